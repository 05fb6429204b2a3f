/*
 * Counts down each player's nether_timer while they are in the Nether, posts chat warnings on
 * whole seconds, and when the timer runs out sends a server player to the overworld_x/y/z point
 * stored in persistent data, then removes the key. The portal sender item writes these keys, and
 * /skip and /timer read or overwrite the same timer.
 */
package com.welrivik.mod.event;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bopmod")
public class PlayerTickHandler {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        CompoundTag data = player.getPersistentData();

        // Counting runs once a tick (END phase), only in the Nether and only while the key exists,
        // so the timer pauses anywhere else.
        if (event.phase != TickEvent.Phase.END || player.m_9236_().m_46472_() != Level.f_46429_ || !data.m_128441_("nether_timer")) {
            return;
        }

        int timer = data.m_128451_("nether_timer");

        if (timer > 0) {
            // Only whole seconds announce: every 5 minutes in minutes, then each of the last 60
            // seconds. 6000 ticks is 300 seconds, giving "5 minutes left!"; 1200 ticks is 60
            // seconds, which takes the seconds branch.
            if (timer % 20 == 0) {
                int secondsLeft = timer / 20;
                int minutesLeft = secondsLeft / 60;

                if (secondsLeft % 300 == 0 || secondsLeft <= 60) {
                    if (secondsLeft > 60) {
                        player.m_213846_(Component.m_237113_(String.format("§6[LOG] §e%d minutes left!", minutesLeft)));
                    } else {
                        player.m_213846_(Component.m_237113_(String.format("§6[LOG] §e%d seconds left!", secondsLeft)));
                    }
                }
            }

            data.m_128405_("nether_timer", timer - 1);

            // The value is decremented first, so timer 1 is the tick that stores 0; a stored 0, as
            // /skip writes, never reaches this branch.
            if (timer == 1) {
                // Timer expired — send player back to Overworld
                if (player instanceof ServerPlayer serverPlayer) {
                    // If the overworld is unavailable nothing teleports, but the key is still
                    // removed below.
                    ServerLevel overworld = serverPlayer.f_8924_.m_129880_(Level.f_46428_);
                    if (overworld != null) {
                        double x = data.m_128459_("overworld_x");
                        double y = data.m_128459_("overworld_y");
                        double z = data.m_128459_("overworld_z");

                        serverPlayer.m_213846_(Component.m_237113_("§c[ERROR] Timer expired! Teleporting back to the Overworld..."));
                        serverPlayer.m_8999_(overworld, x, y, z, player.m_146908_(), player.m_146909_());
                    }
                }

                data.m_128473_("nether_timer");
            }
        }
    }
}
