/*
 * Declares the bopmod block register and portal_block, built with properties from Blocks.f_50069_.
 * registerBlock adds each block, then a same-named BlockItem to ModItem.ITEMS; register attaches
 * only the block register, leaving the item register to ModItem.
 */
package com.welrivik.mod.block;

import com.welrivik.mod.item.ModItem;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "bopmod");

    public static final RegistryObject<Block> PORTAL_BLOCK = registerBlock("portal_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // get() sits inside the supplier, so the block is read when the item is built, not before
        // the block registry has filled it.
        ModItem.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
