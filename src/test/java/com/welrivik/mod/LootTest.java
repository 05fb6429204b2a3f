/*
 * Checks the gold coin loot modifiers: by table through the console, by a fixed random roll
 * straight through the loader, and the data generation run that lists both modifier entries.
 */
package com.welrivik.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;

import org.junit.jupiter.api.Test;

import standin.Loader;

class LootTest extends ConsoleTest {
    @Test
    void goldCoinIsAddedToJungleTempleChestsOnly() throws Exception {
        // Desert pyramid chests match neither modifier, so ten rolls give nothing.
        play(expect("loot: bopmod:gold_coin x10 in 10 rolls\n> loot minecraft:chests/desert_pyramid 10\nloot: nothing in 10 rolls"),
                "loot minecraft:chests/jungle_temple 10", "loot minecraft:chests/desert_pyramid 10");
    }

    @Test
    void fishingAddsAGoldCoinBelowTheNinetyPercentChance() throws Exception {
        Loader.load();
        ResourceLocation fishing = new ResourceLocation("minecraft:gameplay/fishing");
        // The context's supplier fixes the random float: 0.89 adds one gold coin and 0.91 adds
        // nothing, so the cut-off lies between them.
        assertEquals("[1 bopmod:gold_coin]", Loader.modifyLoot(new LootContext(fishing, () -> 0.89f)).toString());
        assertEquals("[]", Loader.modifyLoot(new LootContext(fishing, () -> 0.91f)).toString());
    }

    @Test
    void dataGenerationRunsBothProviders() throws Exception {
        play(expect("datagen: ModGlobalLootModifiersProvider\ndatagen: loot modifier gold_coin_in_chest\n"
                + "datagen: loot modifier gold_coin_fishing\ndatagen: ModBlockStateProvider"), "datagen");
    }
}
