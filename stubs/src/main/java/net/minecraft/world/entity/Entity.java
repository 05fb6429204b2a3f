// Stand-in for Minecraft's Entity: level, position, rotation, id and Forge's persistent data.
package net.minecraft.world.entity;

import java.util.Locale;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;

public class Entity {
    protected Level level;
    protected double x, y, z;
    protected float yRot, xRot;
    public float f_19789_;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_213846_(Component message) { level.m_7654_().log("[chat] " + message.getString()); }

    public float m_146908_() { return yRot; }

    public float m_146909_() { return xRot; }

    public Level m_9236_() { return level; }

    public UUID m_20148_() { return uuid; }

    public BlockPos m_20183_() { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    /**
     * Does nothing in this stub, unlike Minecraft, which sets the entity's motion to these three
     * components.
     */
    public void m_20334_(double x, double y, double z) {
    }

    public CompoundTag getPersistentData() { return persistentData; }

    public String position() { return String.format(Locale.ROOT, "%.1f %.1f %.1f", x, y, z); }
}
