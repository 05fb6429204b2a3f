/*
 * Subscribes to Forge events to register the /timer and /skip commands and to give the
 * PORTAL_MASTER profession a trade ladder. Each level's trade takes the portal sender from the
 * level below plus coins and returns the next longer one, so a player climbs from 32 gold coins up
 * to PORTAL_SENDER_INF.
 */
package com.welrivik.mod.event;

import com.welrivik.mod.commands.SkipCommand;
import com.welrivik.mod.commands.TimerCommand;
import com.welrivik.mod.item.ModItem;
import com.welrivik.mod.villager.ModVillager;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bopmod")
public class ModEvents {
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        TimerCommand.register(event.getDispatcher());
        SkipCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        if (event.getType() == ModVillager.PORTAL_MASTER.get()) {
            // Trades are keyed by villager level, 1 to 5; each get returns the list already held
            // for that level, and the new listing is appended to it.
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            // MerchantOffer arguments are the cost, the result, then 9999 max uses, 1000 villager
            // experience and a 0.0 price multiplier, so demand and reputation leave the price
            // unchanged.
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItem.GOLD_COIN.get(), 32),
                    new ItemStack(ModItem.PORTAL_SENDER_5.get(), 1),
                    9999, 1000, 0.0f
            ));

            // From level 2 each offer takes two costs, the previous sender and a coin stack; here
            // PORTAL_SENDER_5 plus 32 LEMON_COIN yields PORTAL_SENDER_10.
            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItem.PORTAL_SENDER_5.get(), 1), new ItemStack(ModItem.LEMON_COIN.get(), 32),
                    new ItemStack(ModItem.PORTAL_SENDER_10.get(), 1),
                    9999, 1000, 0.0f
            ));

            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItem.PORTAL_SENDER_10.get(), 1), new ItemStack(ModItem.SHROOM_COIN.get(), 16),
                    new ItemStack(ModItem.PORTAL_SENDER_30.get(), 1),
                    9999, 1000, 0.0f
            ));

            trades.get(4).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItem.PORTAL_SENDER_30.get(), 1), new ItemStack(ModItem.SOOF_COIN.get(), 16),
                    new ItemStack(ModItem.PORTAL_SENDER_1h.get(), 1),
                    9999, 1000, 0.0f
            ));

            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItem.PORTAL_SENDER_1h.get(), 1), new ItemStack(ModItem.NETHERITE_COIN.get(), 8),
                    new ItemStack(ModItem.PORTAL_SENDER_2h.get(), 1),
                    9999, 1000, 0.0f
            ));

            // Level 5 gets a second listing: PORTAL_SENDER_2h plus 2 PRISMATIC_COIN gives
            // PORTAL_SENDER_INF.
            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItem.PORTAL_SENDER_2h.get(), 1), new ItemStack(ModItem.PRISMATIC_COIN.get(), 2),
                    new ItemStack(ModItem.PORTAL_SENDER_INF.get(), 1),
                    9999, 1000, 0.0f
            ));
        }
    }
}
