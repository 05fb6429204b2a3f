// Stand-in for Minecraft's CommandSourceStack: the player's source, or the console's with no player.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public record CommandSourceStack(MinecraftServer server, ServerPlayer m_230896_, int permission) {
    public boolean m_6761_(int level) { return permission >= level; }

    public Entity m_81373_() { return m_230896_; }

    /**
     * allowLogging is ignored in this stub, unlike Minecraft, which with it also relays the
     * message to operators.
     */
    public void m_288197_(Supplier<Component> message, boolean allowLogging) {
        if (m_230896_ != null) {
            m_230896_.m_213846_(message.get());
        } else {
            server.log("[console] " + message.get().getString());
        }
    }
}
