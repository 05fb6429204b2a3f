// Stand-in for Minecraft's ServerLevel: counts particles; the spawn is 0 64 0.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /**
     * A stub-only tally of particle counts; Minecraft's levels keep none.
     */
    public int particles;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, int minY, int maxY, int groundY) {
        super(server, dimension, minY, maxY, groundY);
    }

    public void m_8767_(Object type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles += count;
    }

    public BlockPos m_220360_() { return new BlockPos(0, 64, 0); }
}
