/*
 * Declares the mod's creative tabs through a DeferredRegister: a single bop_coin tab with a gold
 * coin icon and a title from the creativetab.bopmod key, listing coins, portal senders, the portal
 * block, orbs and both returner items. register must receive the mod event bus during setup so
 * that the tab is created when registries load.
 */
package com.welrivik.mod.item;

import com.welrivik.mod.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModTabs
{
    /**
     * Entries are only created once this register is attached to the event bus; BOP_COIN.get()
     * fails before that.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.f_279569_, "bopmod");

    /**
     * The icon and item lambdas run only when the tab is built or shown, after item registration,
     * so the ModItem lookups inside them resolve. Items appear in call order: 6 coins, 6 senders,
     * the portal block, 10 orbs, then the 2 returner states.
     */
    public static final RegistryObject<CreativeModeTab> BOP_COIN = CREATIVE_MODE_TAB.register("bop_coin",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItem.GOLD_COIN.get()))
                    .m_257941_(Component.m_237115_("creativetab.bopmod"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        // Coins
                        output.m_246326_(ModItem.GOLD_COIN.get());
                        output.m_246326_(ModItem.LEMON_COIN.get());
                        output.m_246326_(ModItem.SHROOM_COIN.get());
                        output.m_246326_(ModItem.SOOF_COIN.get());
                        output.m_246326_(ModItem.NETHERITE_COIN.get());
                        output.m_246326_(ModItem.PRISMATIC_COIN.get());

                        // Portal senders
                        output.m_246326_(ModItem.PORTAL_SENDER_5.get());
                        output.m_246326_(ModItem.PORTAL_SENDER_10.get());
                        output.m_246326_(ModItem.PORTAL_SENDER_30.get());
                        output.m_246326_(ModItem.PORTAL_SENDER_1h.get());
                        output.m_246326_(ModItem.PORTAL_SENDER_2h.get());
                        output.m_246326_(ModItem.PORTAL_SENDER_INF.get());

                        //Portal Block
                        output.m_246326_(ModBlocks.PORTAL_BLOCK.get());

                        //Orbs
                        output.m_246326_(ModItem.KNIGHT_ORB.get());
                        output.m_246326_(ModItem.KING_ORB.get());
                        output.m_246326_(ModItem.ASSASSIN_ORB.get());
                        output.m_246326_(ModItem.WIZARD_ORB.get());
                        output.m_246326_(ModItem.PRINCE_ORB.get());
                        output.m_246326_(ModItem.PIRATE_ORB.get());
                        output.m_246326_(ModItem.DENDRO_ORB.get());
                        output.m_246326_(ModItem.HYDRO_ORB.get());
                        output.m_246326_(ModItem.ANIMAL_ORB.get());
                        output.m_246326_(ModItem.BARD_ORB.get());

                        //Returner state
                        output.m_246326_(ModItem.PORTAL_RETURNER_ON.get());
                        output.m_246326_(ModItem.PORTAL_RETURNER_OFF.get());
                    }).m_257652_());

    /**
     * Call once with the mod event bus, before registry events fire; the tab's supplier is
     * registered at that point.
     */
    public static void register(IEventBus eventBus)
    {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
