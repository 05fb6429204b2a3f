// Stand-in for Minecraft's MerchantOffer.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public record MerchantOffer(ItemStack baseCostA, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
    public MerchantOffer(ItemStack baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this(baseCostA, ItemStack.EMPTY, result, maxUses, xp, priceMultiplier);
    }

    @Override
    public String toString() {
        return baseCostA + (costB.isEmpty() ? "" : " + " + costB) + " -> " + result + " (" + maxUses + " uses, " + xp + " xp, x" + priceMultiplier + ")";
    }
}
