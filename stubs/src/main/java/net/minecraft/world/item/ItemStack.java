// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return item; }

    public void m_41774_(int amount) { count -= amount; }

    /**
     * A stack holding the air item still counts as non-empty in this stub, unlike Minecraft, where
     * air also makes a stack empty.
     */
    public boolean isEmpty() { return item == null || count <= 0; }

    @Override
    public String toString() { return count + " " + (item == null ? "minecraft:air" : BuiltInRegistries.f_257033_.m_7981_(item)); }
}
