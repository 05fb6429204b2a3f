// Stand-in for Minecraft's BlockState, StateDefinition and FluidState: one state per block, answering from its properties.
package net.minecraft.world.level.block.state;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public record BlockState(Block m_60734_) {
    public boolean m_60795_() { return m_60734_.properties.air(); }

    public boolean m_60804_(Level level, BlockPos pos) { return m_280296_(); }

    public boolean m_60713_(Block block) { return m_60734_ == block; }

    public FluidState m_60819_() { return new FluidState(m_60734_.properties.liquid()); }

    public boolean m_280296_() { return m_60734_.properties.solid(); }

    public record StateDefinition(List<BlockState> m_61056_) {
    }

    public record FluidState(boolean m_76170_) {
        public boolean m_76178_() { return !m_76170_; }
    }
}
