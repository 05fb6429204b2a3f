// Stand-in for Minecraft's BuiltInRegistries and the Forge registries; they fire in this order.
package net.minecraft.core.registries;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class BuiltInRegistries {
    public static final List<Registry<?>> ALL = new ArrayList<>();
    public static final Registry<Block> BLOCKS = create(new ResourceKey<>(new ResourceLocation("block")));
    public static final Registry<Item> f_257033_ = create(new ResourceKey<>(new ResourceLocation("item"))), ITEMS = f_257033_;
    public static final Registry<PoiType> POI_TYPES = create(new ResourceKey<>(new ResourceLocation("point_of_interest_type")));
    public static final Registry<VillagerProfession> VILLAGER_PROFESSIONS = create(new ResourceKey<>(new ResourceLocation("villager_profession")));
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.f_279569_);
    /**
     * Minecraft's BuiltInRegistries has no loot modifier registry; Forge holds it among its own
     * registries.
     */
    public static final Registry<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);

    private static <T> Registry<T> create(ResourceKey<Registry<T>> key) {
        Registry<T> registry = new Registry<>(key);
        ALL.add(registry);
        return registry;
    }
}
