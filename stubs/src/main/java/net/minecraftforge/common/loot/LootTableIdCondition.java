// Stand-in for Forge's LootTableIdCondition.
package net.minecraftforge.common.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record LootTableIdCondition(ResourceLocation targetLootTableId) implements LootItemCondition {
    @Override
    public boolean test(LootContext context) { return targetLootTableId.equals(context.getQueriedLootTableId()); }

    public record Builder(ResourceLocation targetLootTableId) implements LootItemCondition.Builder {
        @Override
        public LootItemCondition m_6409_() { return new LootTableIdCondition(targetLootTableId); }
    }
}
