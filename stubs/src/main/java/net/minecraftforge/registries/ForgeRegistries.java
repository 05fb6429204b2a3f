// Stand-in for Forge's ForgeRegistries: the same registries as BuiltInRegistries.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public class ForgeRegistries extends BuiltInRegistries {
    public static class Keys {
        public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
                new ResourceKey<>(new ResourceLocation("forge:global_loot_modifier_serializers"));
    }
}
