/*
 * Loads the mod and checks its content: bopmod ids per registry, subscribed handlers, creative tab
 * order, tooltip colours, the portal master's trades and the portal block as its job site.
 */
package com.welrivik.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welrivik.mod.datagen.DataGenerators;
import com.welrivik.mod.event.ModEvents;
import com.welrivik.mod.event.PlayerTickHandler;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

import org.junit.jupiter.api.Test;

import standin.Loader;

class ContentTest extends ConsoleTest {
    /**
     * Counts only ids in the bopmod namespace, so vanilla entries in a registry are ignored.
     */
    static long bopmodIds(Registry<?> registry) {
        return registry.entries.keySet().stream().filter(id -> id.namespace().equals("bopmod")).count();
    }

    @Test
    void loaderRegistersEverythingAndSubscribesTheHandlers() throws Exception {
        Loader.load();
        // The registry also named ITEMS; its 26 include the BlockItem that registerBlock adds for
        // portal_block.
        assertEquals(26, bopmodIds(BuiltInRegistries.f_257033_));
        // Exactly one mod entry each, so portal_block is the only mod block and add_item the only
        // mod loot codec.
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCKS, BuiltInRegistries.POI_TYPES, BuiltInRegistries.VILLAGER_PROFESSIONS,
                BuiltInRegistries.CREATIVE_MODE_TAB, BuiltInRegistries.LOOT_MODIFIER_SERIALIZERS)) {
            assertEquals(1, bopmodIds(registry));
        }
        assertTrue(Loader.SUBSCRIBERS.containsAll(List.of(ModEvents.class, PlayerTickHandler.class, DataGenerators.class)));
    }

    @Test
    void tabListsItsTitleAndEntriesInOrder() throws Exception {
        // Each piece must appear as one contiguous run, which pins the title line and the order of
        // the entries it lists.
        String out = play(expect("tab: BopMod Coins\ntab: bopmod:gold_coin\ntab: bopmod:lemon_coin\n",
                "tab: bopmod:portal_sender_inf\ntab: bopmod:portal_block\ntab: bopmod:knight_orb\ntab: bopmod:king_orb\n",
                "tab: bopmod:portal_returner_on\ntab: bopmod:portal_returner_off\n"), "tab");
        // The title line counts too, so the tab lists 25 entries.
        assertEquals(26, out.lines().filter(line -> line.startsWith("tab: ")).count());
    }

    @Test
    void tooltipsAreTranslatedInTheItemsColour() throws Exception {
        // Colours print as six hex digits; portal_sender_inf is the only one of these three with
        // glint true.
        play(expect("tooltip: A gold coin. #FFD700\nglint: false", "tooltip: A bard orb. #FFD700\nglint: false",
                "tooltip: Sends you to the Nether; use it there to return. #814D4D\nglint: true"),
                "give gold_coin", "tooltip", "give portal_sender_inf", "tooltip", "give bard_orb", "tooltip");
    }

    @Test
    void portalMasterOffersTheSenderChain() throws Exception {
        // All six trades share this suffix.
        String terms = " (9999 uses, 1000 xp, x0.0)\n";
        // Each trade after the first takes the previous sender plus coins, chaining
        // portal_sender_5 up to portal_sender_inf.
        play(expect("trade 1: 32 bopmod:gold_coin -> 1 bopmod:portal_sender_5" + terms
                + "trade 2: 1 bopmod:portal_sender_5 + 32 bopmod:lemon_coin -> 1 bopmod:portal_sender_10" + terms
                + "trade 3: 1 bopmod:portal_sender_10 + 16 bopmod:shroom_coin -> 1 bopmod:portal_sender_30" + terms
                + "trade 4: 1 bopmod:portal_sender_30 + 16 bopmod:soof_coin -> 1 bopmod:portal_sender_1h" + terms
                + "trade 5: 1 bopmod:portal_sender_1h + 8 bopmod:netherite_coin -> 1 bopmod:portal_sender_2h" + terms
                + "trade 5: 1 bopmod:portal_sender_2h + 2 bopmod:prismatic_coin -> 1 bopmod:portal_sender_inf" + terms), "trades");
    }

    @Test
    void portalBlockIsThePortalMastersJobSite() throws Exception {
        // A block that is no job site prints none.
        play(expect("jobsite: bopmod:portal_master\n> jobsite stone\njobsite: none"), "jobsite portal_block", "jobsite stone");
    }
}
