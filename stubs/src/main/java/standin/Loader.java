// Stand-in for Forge's mod loader: finds the mod beside META-INF/mods.toml, builds, subscribes and registers it,
// collects villager trades, and reads the language, loot modifiers and job-site tag from the class path.
package standin;

import com.google.gson.*;
import it.unimi.dsi.fastutil.ints.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades.ItemListing;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Does Forge's start-up in one static pass on first use, instead of Forge's staged loading with
 * annotation scan data and data-pack reloads.
 */
public class Loader {
    public static final IEventBus MOD_BUS = new IEventBus.EventBus();
    public static final List<Class<?>> SUBSCRIBERS = new ArrayList<>();
    public static final Map<VillagerProfession, Int2ObjectMap<List<ItemListing>>> TRADES = new LinkedHashMap<>();
    public static final List<IGlobalLootModifier> LOOT_MODIFIERS = new ArrayList<>();
    public static final Set<ResourceLocation> JOB_SITES = new HashSet<>();
    private static boolean loaded;

    // Loads once per run: the mod's registries and buses are static, as in the game.
    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        Blocks.f_50016_.m_49966_(); // registers the vanilla blocks
        FMLJavaModLoadingContext.set(MOD_BUS);
        ClassLoader classLoader = Loader.class.getClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (URL toml : Collections.list(classLoader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader));
            }
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) {
                type.getConstructor().newInstance();
                for (JsonObject lang : resources("assets/" + type.getAnnotation(Mod.class).value() + "/lang/en_us.json")) {
                    lang.entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
                }
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
                SUBSCRIBERS.add(type);
            }
        }
        BuiltInRegistries.ALL.forEach(registry -> MOD_BUS.post(new RegisterEvent(registry)));
        for (VillagerProfession profession : BuiltInRegistries.VILLAGER_PROFESSIONS.entries.values()) {
            Int2ObjectMap<List<ItemListing>> trades = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++) {
                trades.put(level, new ArrayList<>());
            }
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            TRADES.put(profession, trades);
        }
        // Every copy of the list on the class path is read and merged, and the list's replace flag
        // is ignored, whereas Forge loads these lists through data-pack reloading.
        for (JsonObject list : resources("data/forge/loot_modifiers/global_loot_modifiers.json")) {
            for (JsonElement entry : list.getAsJsonArray("entries")) {
                ResourceLocation id = new ResourceLocation(entry.getAsString());
                for (JsonObject json : resources("data/" + id.namespace() + "/loot_modifiers/" + id.m_135815_() + ".json")) {
                    ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
                    LOOT_MODIFIERS.add(BuiltInRegistries.LOOT_MODIFIER_SERIALIZERS.get(type).parse(json));
                }
            }
        }
        for (JsonObject tag : resources("data/minecraft/tags/point_of_interest_type/acquirable_job_site.json")) {
            tag.getAsJsonArray("values").forEach(value -> JOB_SITES.add(new ResourceLocation(value.getAsString())));
        }
    }

    private static List<JsonObject> resources(String path) throws Exception {
        List<JsonObject> found = new ArrayList<>();
        for (URL url : Collections.list(Loader.class.getClassLoader().getResources(path))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                found.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        return found;
    }

    // What the global loot modifiers add to one roll of a table.
    public static ObjectArrayList<ItemStack> modifyLoot(LootContext context) {
        // Forge passes each modifier the drops the table itself generated, but here the list
        // starts empty, so a modifier that only filters or changes existing drops shows nothing.
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        for (IGlobalLootModifier modifier : LOOT_MODIFIERS) {
            loot = modifier.apply(loot, context);
        }
        return loot;
    }

    // The profession a villager takes at this block: a registered POI type in the job-site tag holds its state and the profession accepts it.
    public static ResourceLocation jobSite(Block block) {
        for (var poi : BuiltInRegistries.POI_TYPES.entries.entrySet()) {
            if (poi.getValue().matchingStates().contains(block.m_49966_()) && JOB_SITES.contains(poi.getKey())) {
                for (var profession : BuiltInRegistries.VILLAGER_PROFESSIONS.entries.entrySet()) {
                    if (profession.getValue().acquirableJobSite().test(poi::getValue)) {
                        return profession.getKey();
                    }
                }
            }
        }
        return null;
    }
}
