/*
 * Mod class for the id bopmod: the constructor takes the mod event bus from the Java loading
 * context and hands it, in this order, to five register methods, of which ModBlocks and
 * ModLootModifiers attach their deferred registers to it.
 */
package com.welrivik.mod;

import com.welrivik.mod.block.ModBlocks;
import com.welrivik.mod.item.ModCreativeModTabs;
import com.welrivik.mod.item.ModItem;
import com.welrivik.mod.loot.ModLootModifiers;
import com.welrivik.mod.villager.ModVillager;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("bopmod")
public class BopMod {
    public BopMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModCreativeModTabs.register(modEventBus);
        ModItem.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModVillager.register(modEventBus);
        ModLootModifiers.register(modEventBus);
    }
}
