/*
 * Registers the /skip command, limited to sources with permission level 2, which writes 0 into the
 * calling player's nether_timer and confirms in chat. The tick handler only counts values above 0,
 * so the timer then stays at 0 and never triggers the return teleport.
 */
package com.welrivik.mod.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class SkipCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("skip")
            .requires(source -> source.m_6761_(2))
            .executes(context -> {
                ServerPlayer player = context.getSource().m_230896_();
                if (player != null) {
                    CompoundTag data = player.getPersistentData();
                    data.m_128405_("nether_timer", 0); // Reset timer to 0
                    player.m_213846_(Component.m_237113_("§a[INFO] Your Nether timer has been reset!"));
                }
                return 1;
            }));
    }
}
