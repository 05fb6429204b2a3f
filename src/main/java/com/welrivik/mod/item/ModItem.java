/*
 * Declares the item register for the "bopmod" namespace and one entry per item: coin and orb items
 * built from a colour, a pair of portal returner items, timed portal senders and a plain portal
 * sender. Each entry only stores a supplier, and the item object is built when the register runs
 * on the event bus, so register must be called during mod setup before any entry's get is used.
 * ReturnerItem reads PORTAL_RETURNER_OFF from here to swap a used returner in the player's hand.
 */
package com.welrivik.mod.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItem {

    /**
     * All entries below get ids of the form bopmod:<name>, e.g. bopmod:gold_coin, so each name
     * passed to register must be unique within this register.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "bopmod");


    /**
     * GOLD_COIN and every ORB entry stack to 64 and share the colour 0xFFD700.
     */
    public static final RegistryObject<Item> GOLD_COIN = ITEMS.register("gold_coin", () -> new CoinItem(
            new Item.Properties()
                    .m_41487_(64), 0xFFD700));


    /**
     * Unlike GOLD_COIN, the other coins set no stack size, so they keep the Item.Properties
     * defaults.
     */
    public static final RegistryObject<Item> LEMON_COIN = ITEMS.register("lemon_coin", () -> new CoinItem(
            new Item.Properties(), 0xFFF44F));

    /**
     * The coin entries differ only in id and in the colour passed to CoinItem.
     */
    public static final RegistryObject<Item> SHROOM_COIN = ITEMS.register("shroom_coin", () -> new CoinItem(
            new Item.Properties(), 0xA52A2A));

    public static final RegistryObject<Item> SOOF_COIN = ITEMS.register("soof_coin", () -> new CoinItem(
            new Item.Properties(), 0x00FFFF));

    public static final RegistryObject<Item> NETHERITE_COIN = ITEMS.register("netherite_coin", () -> new CoinItem(
            new Item.Properties(), 0x808080));

    public static final RegistryObject<Item> PRISMATIC_COIN = ITEMS.register("prismatic_coin", () -> new CoinItem(
            new Item.Properties(), 0xFF00FF));

    /**
     * The ORB entries are built exactly like GOLD_COIN and differ only in their registry name.
     */
    public static final RegistryObject<Item> KING_ORB = ITEMS.register("king_orb", () -> new CoinItem(
            new Item.Properties()
                    .m_41487_(64), 0xFFD700));

    public static final RegistryObject<Item> KNIGHT_ORB = ITEMS.register("knight_orb", () -> new CoinItem(
            new Item.Properties()
                    .m_41487_(64), 0xFFD700));

    public static final RegistryObject<Item> ASSASSIN_ORB = ITEMS.register("assassin_orb", () -> new CoinItem(
            new Item.Properties()
                    .m_41487_(64), 0xFFD700));

    public static final RegistryObject<Item> WIZARD_ORB = ITEMS.register("wizard_orb", () -> new CoinItem(
            new Item.Properties()
                    .m_41487_(64), 0xFFD700));

    public static final RegistryObject<Item> PRINCE_ORB = ITEMS.register("prince_orb", () -> new CoinItem(
            new Item.Properties()
                    .m_41487_(64), 0xFFD700));

    public static final RegistryObject<Item> PIRATE_ORB = ITEMS.register("pirate_orb", () -> new CoinItem(
            new Item.Properties()
                    .m_41487_(64), 0xFFD700));

    public static final RegistryObject<Item> DENDRO_ORB = ITEMS.register("dendro_orb", () -> new CoinItem(
            new Item.Properties()
                    .m_41487_(64), 0xFFD700));

    public static final RegistryObject<Item> HYDRO_ORB = ITEMS.register("hydro_orb", () -> new CoinItem(
            new Item.Properties()
                    .m_41487_(64), 0xFFD700));

    public static final RegistryObject<Item> ANIMAL_ORB = ITEMS.register("animal_orb", () -> new CoinItem(
            new Item.Properties()
                    .m_41487_(64), 0xFFD700));

    public static final RegistryObject<Item> BARD_ORB = ITEMS.register("bard_orb", () -> new CoinItem(
            new Item.Properties()
                    .m_41487_(64), 0xFFD700));

    /**
     * OFF and ON are separate items with the same stack size of 16; ReturnerItem turns a used ON
     * stack into a new OFF stack, and this class adds nothing that turns OFF back into ON.
     */
    public static final RegistryObject<Item> PORTAL_RETURNER_OFF = ITEMS.register("portal_returner_off", () -> new ReturnerItemOff(
            new Item.Properties()
                    .m_41487_(16)));

    public static final RegistryObject<Item> PORTAL_RETURNER_ON = ITEMS.register("portal_returner_on", () -> new ReturnerItem(
            new Item.Properties()
                    .m_41487_(16)));

    /**
     * Each sender passes a multiple of 3000 as its second GoldCoinItem argument, e.g. 2 * 3000 =
     * 6000 here, then 12000, 24000, 36000 and 54000 for the later senders, along with true and a
     * colour.
     */
    public static final RegistryObject<Item> PORTAL_SENDER_5 = ITEMS.register("portal_sender_5", () -> new GoldCoinItem(
            new Item.Properties()
                    .m_41487_(16),
            2 * 3000, true, 0xFFD700));

    public static final RegistryObject<Item> PORTAL_SENDER_10 = ITEMS.register("portal_sender_10", () -> new GoldCoinItem(
            new Item.Properties()
                    .m_41487_(16),
            4 * 3000, true, 0xFFF44F));

    public static final RegistryObject<Item> PORTAL_SENDER_30 = ITEMS.register("portal_sender_30", () -> new GoldCoinItem(
            new Item.Properties()
                    .m_41487_(16),
            8 * 3000, true, 0xA52A2A));

    public static final RegistryObject<Item> PORTAL_SENDER_1h = ITEMS.register("portal_sender_1h", () -> new GoldCoinItem(
            new Item.Properties()
                    .m_41487_(16),
            12 * 3000, true, 0x00FFFF));

    public static final RegistryObject<Item> PORTAL_SENDER_2h = ITEMS.register("portal_sender_2h", () -> new GoldCoinItem(
            new Item.Properties()
                    .m_41487_(16),
            18 * 3000, true, 0x808080));

    /**
     * Integer.MAX_VALUE is passed directly rather than as a product, so no multiplication here can
     * overflow it.
     */
    public static final RegistryObject<Item> PORTAL_SENDER_INF = ITEMS.register("portal_sender_inf", () -> new GoldCoinItem(
            new Item.Properties()
                    .m_41487_(16),
            Integer.MAX_VALUE, true, 0x814D4D));

    /**
     * Lights a fire on obsidian; it has no creative tab entry.
     */
    public static final RegistryObject<Item> PORTAL_SENDER = ITEMS.register("portal_sender", () -> new PortalSenderItem(
            new Item.Properties()));

    /**
     * Attaches ITEMS to the given bus, which must be the one that fires the item registry event.
     * Until that event has run, calling get on any field above fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
