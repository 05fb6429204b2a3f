/*
 * Generates global loot modifier data for the bopmod namespace: two AddItemModifier entries that
 * add ModItem.GOLD_COIN, one tied to the jungle temple chest table and one to fishing loot with a
 * random chance condition.
 */
package com.welrivik.mod.datagen;

import com.welrivik.mod.item.ModItem;
import com.welrivik.mod.loot.AddItemModifier;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifiersProvider(PackOutput output) {
        super(output, "bopmod");
    }

    /**
     * Each add call registers one modifier under the given name, and the condition array goes to
     * AddItemModifier as it is. "chests/jungle_temple" has no namespace, so ResourceLocation
     * resolves it to minecraft, the namespace written out for fishing.
     */
    @Override
    protected void start() {
        // Adds a gold coin to Jungle Temple chests
        add("gold_coin_in_chest", new AddItemModifier(new LootItemCondition[]{
                new LootTableIdCondition.Builder(new ResourceLocation("chests/jungle_temple")).m_6409_(),
        }, ModItem.GOLD_COIN.get()));

        // Adds a gold coin to fishing loot at a 90% chance
        add("gold_coin_fishing", new AddItemModifier(new LootItemCondition[]{
                new LootTableIdCondition.Builder(new ResourceLocation("minecraft:gameplay/fishing")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.90f).m_6409_()
        }, ModItem.GOLD_COIN.get()));
    }

}
