// The stand-in game's start: loads the mod, then plays one action a line from standard input and prints what happens.
package standin;

import java.io.*;
import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.npc.VillagerTrades.ItemListing;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.data.event.GatherDataEvent;

/**
 * Runs the game by hand instead of through a client or a dedicated server: each input line is one
 * action on a single player. A line starting with / goes to the server as a chat command, and a
 * runtime error is printed instead of ending the run.
 */
public class Console {
    private final PrintStream out;
    public final MinecraftServer server;
    private final ServerPlayer player;

    public Console(PrintStream out) throws Exception {
        Loader.load();
        this.out = out;
        this.server = new MinecraftServer(out);
        this.player = server.player;
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && console.act(line.trim()); line = in.readLine()) {
        }
    }

    // Plays one action; false after quit.
    public boolean act(String line) {
        out.println("> " + line);
        String[] a = line.split("\\s+");
        try {
            switch (a[0]) {
                case "give" -> player.m_21008_(InteractionHand.MAIN_HAND,
                        new ItemStack(lookup(BuiltInRegistries.f_257033_, a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
                case "use" -> {
                    InteractionResultHolder<ItemStack> result = held().m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
                    out.println("use: " + result.result() + " " + result.object());
                }
                case "useon" -> out.println("useon: " + held().m_41720_().m_6225_(new UseOnContext(player.m_9236_(), pos(a))));
                case "setblock" -> player.m_9236_().m_46597_(pos(a), lookup(BuiltInRegistries.BLOCKS, a[4]).m_49966_());
                case "block" -> out.println("block: " + BuiltInRegistries.BLOCKS.m_7981_(player.m_9236_().m_8055_(pos(a)).m_60734_()));
                case "tp" -> player.m_8999_(server.m_129880_(a[1].equals("the_nether") ? Level.f_46429_ : Level.f_46428_),
                        Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), player.m_146908_(), player.m_146909_());
                case "tick" -> IntStream.range(0, a.length > 1 ? Integer.parseInt(a[1]) : 1).forEach(i -> server.tick());
                case "op" -> player.permission = Integer.parseInt(a[1]);
                case "creative" -> player.m_150110_().f_35937_ = Boolean.parseBoolean(a[1]);
                case "console" -> server.runCommand(line.substring("console ".length()).trim(), false);
                case "where" -> out.println("where: " + player.m_9236_().m_46472_() + " " + player.position() + " " + held());
                case "data" -> out.println("data: " + player.getPersistentData());
                case "tooltip" -> {
                    List<Component> tooltip = new ArrayList<>();
                    held().m_41720_().m_7373_(held(), player.m_9236_(), tooltip, TooltipFlag.NORMAL);
                    tooltip.forEach(c -> out.println("tooltip: " + c.getString() + (c.getStyle().color() == null ? "" : " " + c.getStyle().color())));
                    out.println("glint: " + held().m_41720_().m_5812_(held()));
                }
                case "trades" -> Loader.TRADES.values().forEach(trades -> {
                    for (int level = 1; level <= 5; level++) {
                        for (ItemListing listing : trades.get(level)) {
                            // The real game passes the trading villager to each listing here, so a
                            // listing that reads its trader gets null in this harness.
                            out.println("trade " + level + ": " + listing.m_213663_(null, RandomSource.m_216327_()));
                        }
                    }
                });
                case "loot" -> loot(new ResourceLocation(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1);
                case "tab" -> BuiltInRegistries.CREATIVE_MODE_TAB.entries.values().forEach(tab -> {
                    out.println("tab: " + tab.title().getString());
                    tab.items().forEach(item -> out.println("tab: " + BuiltInRegistries.f_257033_.m_7981_(item)));
                });
                case "jobsite" -> {
                    ResourceLocation profession = Loader.jobSite(lookup(BuiltInRegistries.BLOCKS, a[1]));
                    out.println("jobsite: " + (profession == null ? "none" : profession));
                }
                case "datagen" -> datagen();
                case "quit" -> {
                    return false;
                }
                default -> {
                    if (line.startsWith("/")) {
                        server.runCommand(line, true);
                    } else {
                        out.println("[error] Unknown action: " + line);
                    }
                }
            }
        } catch (RuntimeException e) {
            out.println("[error] " + e);
        }
        return true;
    }

    private ItemStack held() { return player.m_21120_(InteractionHand.MAIN_HAND); }

    private static BlockPos pos(String[] a) { return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }

    // An id without a namespace means bopmod, else minecraft.
    private static <T> T lookup(Registry<T> registry, String id) {
        T value = registry.get(new ResourceLocation(id.contains(":") ? id : "bopmod:" + id));
        value = value != null ? value : registry.get(new ResourceLocation(id));
        if (value == null) {
            throw new IllegalArgumentException("Unknown id: " + id);
        }
        return value;
    }

    private void loot(ResourceLocation table, int rolls) {
        Map<ResourceLocation, Integer> added = new LinkedHashMap<>();
        RandomSource random = RandomSource.m_216327_();
        for (int i = 0; i < rolls; i++) {
            for (ItemStack stack : Loader.modifyLoot(new LootContext(table, random))) {
                added.merge(BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()), 1, Integer::sum);
            }
        }
        added.forEach((item, count) -> out.println("loot: " + item + " x" + count + " in " + rolls + " rolls"));
        if (added.isEmpty()) {
            out.println("loot: nothing in " + rolls + " rolls");
        }
    }

    private void datagen() {
        DataGenerator generator = new DataGenerator();
        Loader.MOD_BUS.post(new GatherDataEvent(generator, new ExistingFileHelper()));
        generator.run();
        generator.providers.forEach(provider -> {
            out.println("datagen: " + provider.getClass().getSimpleName());
            if (provider instanceof GlobalLootModifierProvider lootModifiers) {
                lootModifiers.entries.keySet().forEach(name -> out.println("datagen: loot modifier " + name));
            }
        });
    }
}
