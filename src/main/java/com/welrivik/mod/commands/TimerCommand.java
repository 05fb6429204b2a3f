/*
 * Registers /timer, open to every source, which reads the caller's nether_timer and reports it in
 * whole seconds, or reports an error when the key is absent.
 */
package com.welrivik.mod.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class TimerCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("timer")
            .executes(context -> {
                CommandSourceStack source = context.getSource();
                if (source.m_81373_() instanceof Player player) {
                    CompoundTag data = player.getPersistentData();
                    if (data.m_128441_("nether_timer")) {
                        // The stored value is in ticks and integer division truncates, so 59 ticks
                        // shows 2 seconds and 19 ticks shows 0.
                        int timeLeft = data.m_128451_("nether_timer") / 20; // Displayed in seconds
                        player.m_213846_(Component.m_237113_("§6[LOG] §eTime left: " + timeLeft + " seconds"));
                    } else {
                        player.m_213846_(Component.m_237113_("§c[ERROR] No active timer found!"));
                    }
                    return 1;
                }
                // Reached when the source is not a player entity, such as the console; the reply
                // is not broadcast, and the command still returns 1.
                source.m_288197_(() -> Component.m_237113_("Only players can use this command!"), false);
                return 1;
            }));
    }
}
