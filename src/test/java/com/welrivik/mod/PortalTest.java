/*
 * Drives the portal senders, the returner, the Nether timer and the /timer and /skip commands
 * through the console, checking printed lines, persistent data and particle tallies. Most tests
 * start with trip, and later actions in that play see its Nether state.
 */
package com.welrivik.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.welrivik.mod.item.PortalSenderItem;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import org.junit.jupiter.api.Test;

class PortalTest extends ConsoleTest {
    // Uses one of two portal_sender_5 at the overworld spawn; the first tick ends in the Nether.
    String trip(String[] expected, String... more) throws Exception {
        return play(expected, Stream.concat(Stream.of("give portal_sender_5 2", "use", "tick"), Stream.of(more)).toArray(String[]::new));
    }

    @Test
    void senderStoresTheReturnPointAndSendsThePlayerToTheNether() throws Exception {
        // After the trip's single tick nether_timer holds 5999, and the stored point is the spawn
        // position 0.5 64.0 0.5 the player left from.
        trip(expect("use: SUCCESS 1 bopmod:portal_sender_5", "data: {overworld_x=0.5, overworld_y=64.0, overworld_z=0.5, nether_timer=5999}",
                "[teleport] minecraft:the_nether 0.5 40.0 0.5", "where: minecraft:the_nether 0.5 40.0 0.5 1 bopmod:portal_sender_5"), "data", "where");
        assertEquals(240, console.server.m_129880_(Level.f_46428_).particles);
    }

    @Test
    void creativeAndTheInfiniteSenderKeepTheSender() throws Exception {
        // Creative play keeps both senders after use; the next play is a fresh console, where
        // portal_sender_inf still keeps its one item.
        play(expect("use: SUCCESS 2 bopmod:portal_sender_5"), "creative true", "give portal_sender_5 2", "use");
        play(expect("use: SUCCESS 1 bopmod:portal_sender_inf"), "give portal_sender_inf", "use");
    }

    @Test
    void senderLandsOnABuiltPlatformOrInThePlayersColumn() throws Exception {
        // Lava at 0 39 0, under the Nether landing at y 40, moves the landing to y 70 with stone
        // placed one block below, at 0 69 0.
        play(expect("where: minecraft:the_nether 0.5 70.0 0.5", "block: minecraft:stone"), "tp the_nether 0.5 40 0.5",
                "setblock 0 39 0 lava", "tp overworld 0.5 64 0.5", "give portal_sender_5", "use", "tick", "where", "block 0 69 0");
        // x -3.7 lies in block column -4, so stone at y 40 and 41 there lifts the landing to 42.
        play(expect("where: minecraft:the_nether -3.7 42.0 -3.7"), "tp the_nether -3.7 64 -3.7", "setblock -4 40 -4 stone",
                "setblock -4 41 -4 stone", "tp overworld -3.7 64 -3.7", "give portal_sender_5", "use", "tick", "where");
    }

    @Test
    void inTheNetherOnlyTheInfiniteSenderWithATimerWorks() throws Exception {
        play(expect("use: FAIL 1 bopmod:portal_sender_inf"), "tp the_nether 0.5 40 0.5", "give portal_sender_inf", "use");
        // After a trip, portal_sender_10 is refused, while portal_sender_inf returns to 0.5 64.0
        // 0.5 and clears nether_timer.
        String out = trip(expect("[actionbar] §cThis item can't be used in the Nether!\nuse: FAIL 1 bopmod:portal_sender_10",
                "[teleport] minecraft:overworld 0.5 64.0 0.5\nuse: SUCCESS 1 bopmod:portal_sender_inf"),
                "give portal_sender_10", "use", "give portal_sender_inf", "use", "data");
        assertFalse(out.contains("nether_timer"), out);
    }

    @Test
    void timerCountsDownInTheNetherOnlyAndSendsThePlayerBack() throws Exception {
        trip(expect("nether_timer=5999}"), "tp overworld 0.5 64 0.5", "tick 100", "data");
        trip(expect());
        // A START-phase tick leaves 5999 unchanged; MinecraftServer.tick posts END-phase ticks,
        // and those drive the countdown.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, console.server.player));
        assertEquals(5999, console.server.player.getPersistentData().m_128451_("nether_timer"));
        // 5999 = 4799 + 1 + 1199: after 4799 ticks 1200 remain, which is 60 seconds at 20 ticks
        // each, announced in the next tick; the last 1199 ticks empty the timer, which sends the
        // player back and drops nether_timer from the data.
        trip(expect("§e5 minutes left!", "> tick 1\n[chat] §6[LOG] §e60 seconds left!",
                "§e1 seconds left!\n[chat] §c[ERROR] Timer expired! Teleporting back to the Overworld...\n[teleport] minecraft:overworld 0.5 64.0 0.5",
                "data: {overworld_x=0.5, overworld_y=64.0, overworld_z=0.5}\n"), "tick 4799", "tick 1", "tick 1199", "data");
    }

    @Test
    void timerCommandReportsSecondsLeftOrWhyNot() throws Exception {
        play(expect("[chat] §c[ERROR] No active timer found!", "[console] Only players can use this command!"), "/timer", "console /timer");
        // 5999 ticks left at 20 ticks a second gives 299 whole seconds.
        trip(expect("[chat] §6[LOG] §eTime left: 299 seconds"), "/timer");
    }

    @Test
    void skipNeedsPermissionTwoAndWritesZero() throws Exception {
        // At the default permission 0, /skip is rejected; after op 2 it sets the time left to 0,
        // yet 100 more ticks leave the player in the Nether.
        trip(expect("> /skip\n[error]", "[chat] §a[INFO] Your Nether timer has been reset!", "Time left: 0 seconds", "where: minecraft:the_nether"),
                "/skip", "op 2", "/skip", "/timer", "tick 100", "where");
    }

    @Test
    void returnerWorksOnlyInTheNetherWithAStoredLocation() throws Exception {
        play(expect("[actionbar] §cThis only works in the Nether!\nuse: FAIL"), "give portal_returner_on", "use");
        play(expect("[actionbar] §cNo return location stored!\nuse: FAIL"), "tp the_nether 0.5 40 0.5", "give portal_returner_on", "use");
        // Stone at 0 64 0 makes the return land at y 65 instead of the stored 64, and the held
        // stack becomes one portal_returner_off, though three were given.
        trip(expect("[teleport] minecraft:overworld 0.5 65.0 0.5\n[actionbar] §aReturned to Overworld safely!",
                "where: minecraft:overworld 0.5 65.0 0.5 1 bopmod:portal_returner_off"), "tp overworld 0.5 70 0.5",
                "setblock 0 64 0 stone", "tp the_nether 0.5 40 0.5", "give portal_returner_on 3", "use", "where");
    }

    @Test
    void portalSenderLightsObsidianAndRemoveFireClearsOnlyFire() throws Exception {
        // portal_sender on the obsidian at 2 63 0 lights fire at 2 64 0 and schedules it 200 ticks
        // ahead; at 0 63 0 it fails and 0 64 0 stays air.
        play(expect("[schedule] minecraft:fire 2 64 0 in 200 ticks\nuseon: SUCCESS\n> block 2 64 0\nblock: minecraft:fire",
                "useon: FAIL\n> block 0 64 0\nblock: minecraft:air"),
                "give portal_sender", "setblock 2 63 0 obsidian", "useon 2 63 0", "block 2 64 0", "useon 0 63 0", "block 0 64 0");
        Level level = console.server.m_129880_(Level.f_46428_);
        // removeFire changes the fire position but leaves the non-fire block at 0 63 0 as it was.
        PortalSenderItem.removeFire(level, new BlockPos(2, 64, 0));
        PortalSenderItem.removeFire(level, new BlockPos(0, 63, 0));
        assertEquals(Blocks.f_50016_, level.m_8055_(new BlockPos(2, 64, 0)).m_60734_());
        assertEquals(Blocks.f_50069_, level.m_8055_(new BlockPos(0, 63, 0)).m_60734_());
    }
}
