// Stand-in for Minecraft's Block, with a single state.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) { super(properties); }

    public BlockState m_49966_() { return defaultState; }

    public BlockState.StateDefinition m_49965_() { return new BlockState.StateDefinition(List.of(defaultState)); }

    /**
     * Gives null for a block with no BlockItem, where Minecraft gives air.
     */
    @Override
    public Item m_5456_() { return Item.BY_BLOCK.get(this); }
}
