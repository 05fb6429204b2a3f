/*
 * Plain item with a fixed tooltip colour and an optional enchantment glint; the tooltip text comes
 * from a translation key built from the item's registry path.
 */
package com.welrivik.mod.item;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CoinItem extends Item {

    /**
     * Packed RGB value handed to TextColor for the tooltip line.
     */
    private final int color;
    private final boolean hasGlint;

    public CoinItem(Properties properties, int color) {
        this(properties, color, false);
    }

    public CoinItem(Properties properties, int color, boolean hasGlint) {
        super(properties);
        this.color = color;
        this.hasGlint = hasGlint;
    }

    public int getColor() {
        return color;
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return hasGlint;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // Only the path is used, so an item registered as bopmod:gold_coin reads
        // tooltip.bopmod.gold_coin, and the key carries bopmod whatever the item's namespace.
        String translationKey = "tooltip.bopmod." + BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).m_135815_();
        tooltip.add(Component.m_237115_(translationKey)
                .m_130938_(style -> style.m_131148_(TextColor.m_131266_(getColor()))));
    }
}
