// Stand-in for Minecraft's Level: stone from the bottom up to the ground height, air above, unless set.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvents.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class Level {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = new ResourceKey<>(new ResourceLocation("the_nether"));
    /**
     * Fixed at false, so every level in this stub acts as a server level.
     */
    public final boolean f_46443_ = false;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final MinecraftServer server;
    private final ResourceKey<Level> dimension;
    private final int minY, maxY, groundY;

    public Level(MinecraftServer server, ResourceKey<Level> dimension, int minY, int maxY, int groundY) {
        this.server = server;
        this.dimension = dimension;
        this.minY = minY;
        this.maxY = maxY;
        this.groundY = groundY;
    }

    public boolean m_5776_() { return f_46443_; }

    public ResourceKey<Level> m_46472_() { return dimension; }

    public BlockState m_8055_(BlockPos pos) {
        Block terrain = pos.m_123342_() >= minY && pos.m_123342_() < groundY ? Blocks.f_50069_ : Blocks.f_50016_;
        return blocks.getOrDefault(pos, terrain.m_49966_());
    }

    public void m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); }

    /**
     * Does nothing here, unlike Minecraft, which passes the event on to nearby game event
     * listeners.
     */
    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        server.log("[sound] " + sound.location());
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        server.log("[sound] " + sound.location());
    }

    public int m_141937_() { return minY; }

    public int m_151558_() { return maxY; }

    public MinecraftServer m_7654_() { return server; }

    /**
     * Only logs the request, unlike Minecraft, which queues a block tick to run after the delay.
     */
    public void m_186460_(BlockPos pos, Block block, int delay) {
        server.log("[schedule] " + BuiltInRegistries.BLOCKS.m_7981_(block) + " " + pos + " in " + delay + " ticks");
    }
}
