// Stand-in for Minecraft's CreativeModeTab, with Forge's builder().
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public record CreativeModeTab(Supplier<ItemStack> icon, Component title, DisplayItemsGenerator displayItems) {
    public static Builder builder() { return new Builder(); }

    /**
     * Exists only in this stub: it runs the display generator with empty parameters and collects
     * each item it outputs.
     */
    public List<Item> items() {
        List<Item> items = new ArrayList<>();
        displayItems.accept(new ItemDisplayParameters(), item -> items.add(item.m_5456_()));
        return items;
    }

    public static class Builder {
        private Supplier<ItemStack> icon;
        private Component title;
        private DisplayItemsGenerator displayItems;

        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }

        public Builder m_257941_(Component title) { this.title = title; return this; }

        public Builder m_257501_(DisplayItemsGenerator displayItems) { this.displayItems = displayItems; return this; }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(icon, title, displayItems); }
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public record ItemDisplayParameters() {
    }

    public interface Output {
        void m_246326_(ItemLike item);
    }
}
