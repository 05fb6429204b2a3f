package com.welrivik.mod.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;

public class PortalSenderItem extends Item {
    public PortalSenderItem(Properties properties) {
        super(properties);
    }

    /**
     * Returns SUCCESS whenever the clicked block is obsidian, even if createFire places
     * nothing. Any other block gives FAIL.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos clickedPos = context.m_8083_();

        if (level.m_8055_(clickedPos).m_60734_() == Blocks.f_50080_) {
            createFire(clickedPos, level);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }

    /**
     * Acts on the position above pos. The fire and the timer are set only if that spot is air,
     * and the game event is raised at pos, not firePos.
     */
    public void createFire(BlockPos pos, Level level) {
        BlockPos firePos = pos.m_7494_();

        if (level.m_8055_(firePos).m_60795_()) {
            level.m_46597_(firePos, Blocks.f_50083_.m_49966_());
            level.m_142346_(null, GameEvent.f_157797_, pos);

            startFireRemovalTimer(firePos, level);
        }
    }

    private void startFireRemovalTimer(BlockPos firePos, Level level) {
        // 200 ticks: 20 * 10, which is ten seconds at 20 ticks per second.
        int delayTicks = 20 * 10;

        // Scheduling runs only on a ServerLevel, so on a client level no removal is queued.
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_186460_(firePos, Blocks.f_50083_, delayTicks);
        }
    }

    /**
     * Clears the spot only if it still holds fire, so a block that has replaced it is
     * left as is.
     */
    public static void removeFire(Level level, BlockPos firePos) {
        if (level.m_8055_(firePos).m_60734_() == Blocks.f_50083_) {
            level.m_46597_(firePos, Blocks.f_50016_.m_49966_());
            level.m_5594_(null, firePos, SoundEvents.f_11937_, SoundSource.BLOCKS, 1.0f, 1.0f);
        }
    }
}
