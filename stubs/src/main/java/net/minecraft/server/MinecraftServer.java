// Stand-in for Minecraft's server: the overworld, the Nether, one player, queued tasks, ticks, commands and a printed log.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this, Level.f_46428_, -64, 319, 64);
    private final ServerLevel nether = new ServerLevel(this, Level.f_46429_, 0, 255, 40);
    private final List<Runnable> tasks = new ArrayList<>();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final PrintStream out;
    public final List<String> log = new ArrayList<>();
    public final ServerPlayer player = new ServerPlayer(this, overworld, 0.5, 64.0, 0.5);

    public MinecraftServer(PrintStream out) {
        this.out = out;
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public ServerLevel m_129880_(ResourceKey<Level> dimension) {
        return dimension == Level.f_46428_ ? overworld : dimension == Level.f_46429_ ? nether : null;
    }

    public void execute(Runnable task) { tasks.add(task); }

    public void tick() {
        List<Runnable> queued = new ArrayList<>(tasks);
        tasks.clear();
        queued.forEach(Runnable::run);
        // Only the END phase is posted; Forge fires a START and an END player tick each tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }

    // Runs "/command" as the player, or as the console (permission 4, no entity).
    public void runCommand(String line, boolean asPlayer) {
        try {
            dispatcher.execute(line.substring(1), new CommandSourceStack(this, asPlayer ? player : null, asPlayer ? player.permission : 4));
        } catch (IllegalArgumentException e) {
            log("[error] " + e.getMessage());
        }
    }

    public void log(String line) {
        log.add(line);
        out.println(line);
    }
}
