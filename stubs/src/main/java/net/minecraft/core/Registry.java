// Stand-in for Minecraft's Registry and Forge's IForgeRegistry: entries by id, in registration order.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    public final ResourceKey<Registry<T>> key;
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<Registry<T>> key) { this.key = key; }

    public T get(ResourceLocation id) { return entries.get(id); }

    public ResourceLocation m_7981_(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    /**
     * An unknown id decodes to null here; Minecraft's codec reports an error.
     */
    public Codec<T> getCodec() { return json -> get(new ResourceLocation(json.getAsString())); }
}
