/*
 * Registers one point-of-interest type and one villager profession under "bopmod". The POI type is
 * built from the states of ModBlocks.PORTAL_BLOCK. Both job-site predicates of the profession
 * match only that type.
 */
package com.welrivik.mod.villager;

import com.welrivik.mod.block.ModBlocks;
import com.google.common.collect.ImmutableSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModVillager {
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(ForgeRegistries.POI_TYPES, "bopmod");

    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS =
            DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "bopmod");


    /**
     * Every state of the portal block counts as this POI, with 1 ticket and a valid range of 1.
     * The supplier calls get on PORTAL_BLOCK, so blocks must be registered by the time it runs.
     */
    public static final RegistryObject<PoiType> SOUND_POI = POI_TYPES.register("sound_poi",
            () -> new PoiType(ImmutableSet.copyOf(ModBlocks.PORTAL_BLOCK.get().m_49965_().m_61056_()), 1, 1));

    /**
     * Both predicates compare the holder's value with SOUND_POI. The two empty sets mean the
     * profession lists no special items and no secondary POI blocks.
     */
    public static final RegistryObject<VillagerProfession> PORTAL_MASTER = VILLAGER_PROFESSIONS.register("portal_master",
            () -> new VillagerProfession("portal_master", x -> x.get() == SOUND_POI.get(), x -> x.get() == SOUND_POI.get(),
                    ImmutableSet.of(), ImmutableSet.of(), SoundEvents.f_12510_));

    /**
     * Both registers go on the same bus, and the profession depends on SOUND_POI.
     */
    public static void register(IEventBus eventBus) {
        POI_TYPES.register(eventBus);
        VILLAGER_PROFESSIONS.register(eventBus);
    }
}
