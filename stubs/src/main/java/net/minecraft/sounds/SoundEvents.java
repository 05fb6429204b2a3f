// Stand-in for Minecraft's SoundEvents and SoundEvent: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11937_ = new SoundEvent(new ResourceLocation("block.fire.extinguish"));
    public static final SoundEvent f_12287_ = new SoundEvent(new ResourceLocation("entity.enderman.teleport"));
    public static final SoundEvent f_12510_ = new SoundEvent(new ResourceLocation("entity.villager.work_armorer"));

    public record SoundEvent(ResourceLocation location) {
    }
}
