// Stand-in for Minecraft's ServerPlayer: teleports between levels, has a permission level.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    /**
     * Stub-only field; Minecraft takes a player's permission level from the server's operator
     * list.
     */
    public int permission;

    public ServerPlayer(MinecraftServer server, ServerLevel level, double x, double y, double z) {
        super(level, x, y, z);
        this.f_8924_ = server;
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
        f_8924_.log("[teleport] " + level.m_46472_() + " " + position());
    }

    public ServerLevel m_284548_() { return (ServerLevel) level; }
}
