// Stand-in for Forge's IGlobalLootModifier; its conditions codec decodes loot_table_id and random_chance.
package net.minecraftforge.common.loot;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;

public interface IGlobalLootModifier {
    /**
     * Decodes only the two condition types below and throws on any other, unlike Forge, which
     * reads every registered loot condition.
     */
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = json -> json.getAsJsonArray().asList().stream()
            .map(element -> condition(element.getAsJsonObject())).toArray(LootItemCondition[]::new);

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();

    private static LootItemCondition condition(JsonObject json) {
        return switch (json.get("condition").getAsString()) {
            case "forge:loot_table_id" -> new LootTableIdCondition(new ResourceLocation(json.get("loot_table_id").getAsString()));
            case "minecraft:random_chance" -> new LootItemRandomChanceCondition(json.get("chance").getAsFloat());
            default -> throw new IllegalArgumentException("Unknown loot condition: " + json);
        };
    }
}
