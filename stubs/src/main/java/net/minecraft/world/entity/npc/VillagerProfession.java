// Stand-in for Minecraft's VillagerProfession; its job-site predicates test a POI type holder.
package net.minecraft.world.entity.npc;

import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvents.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;

public record VillagerProfession(String name, Predicate<Supplier<PoiType>> heldJobSite, Predicate<Supplier<PoiType>> acquirableJobSite,
        Set<?> requestedItems, Set<?> secondaryPoi, SoundEvent workSound) {
}
