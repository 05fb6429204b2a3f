package com.welrivik.mod.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Portal sender. Outside the Nether it records the return point, starts the timer and sends the
 * player to the Nether after a particle ring. Inside, only PORTAL_SENDER_INF with a running timer
 * works, as an early return.
 */
public class GoldCoinItem extends Item {
    /**
     * Shared by every instance, filled from the constructor and keyed by item instance.
     */
    private static final Map<Item, Integer> PORTAL_DURATIONS = new HashMap<>();
    private final int durationTicks;
    private final boolean hasGlint;
    private final int color;

    public GoldCoinItem(Properties properties, int durationTicks, int color) {
        this(properties, durationTicks, false, color);
    }

    public GoldCoinItem(Properties properties, int durationTicks, boolean hasGlint, int color) {
        super(properties);
        this.durationTicks = durationTicks;
        this.hasGlint = hasGlint;
        this.color = color;

        PORTAL_DURATIONS.put(this, durationTicks);
    }

    public int getColor() {
        return color;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        String translationKey = "tooltip.bopmod." + BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).m_135815_();
        tooltip.add(Component.m_237115_(translationKey)
                .m_130938_(style -> style.m_131148_(TextColor.m_131266_(getColor()))));
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return hasGlint;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // The client side changes nothing; all state lives on the server.
        if (world.m_5776_()) {
            return InteractionResultHolder.m_19098_(stack);
        }

        ServerPlayer serverPlayer = (ServerPlayer) player;
        CompoundTag data = serverPlayer.getPersistentData();

        // If player is in the Nether
        if (player.m_9236_().m_46472_() == Level.f_46429_) {
            // If infinite portal coin is used and a timer is active, return to Overworld
            if (stack.m_41720_() == ModItem.PORTAL_SENDER_INF.get() && data.m_128441_("nether_timer")) {
                returnToOverworld(serverPlayer, data);
                return InteractionResultHolder.m_19090_(stack);
            }
            // All other coins are blocked in the Nether
            player.m_5661_(Component.m_237113_("§cThis item can't be used in the Nether!"), true);
            return InteractionResultHolder.m_19100_(stack);
        }

        // Outside the Nether — start portal logic
        int ticks = PORTAL_DURATIONS.getOrDefault(stack.m_41720_(), durationTicks);

        // The stack's item is normally this instance, so the lookup above yields durationTicks.
        // The timer is set now, but the tick handler counts it only once the player is in the
        // Nether.
        ReturnerItem.RETURN_LOCATIONS.put(player.m_20148_(), player.m_20183_());
        data.m_128347_("overworld_x", player.m_20185_());
        data.m_128347_("overworld_y", player.m_20186_());
        data.m_128347_("overworld_z", player.m_20189_());
        data.m_128405_("nether_timer", ticks);

        startParticleAnimation(serverPlayer, ticks);

        // PORTAL_SENDER_INF, and players in creative mode, keep the coin.
        if (stack.m_41720_() != ModItem.PORTAL_SENDER_INF.get() && !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }

        return InteractionResultHolder.m_19090_(stack);
    }

    /**
     * If the overworld level is missing, this returns with the timer still set.
     */
    private void returnToOverworld(ServerPlayer player, CompoundTag data) {
        ServerLevel overworld = player.f_8924_.m_129880_(Level.f_46428_);
        if (overworld == null) return;

        double x = data.m_128459_("overworld_x");
        double y = data.m_128459_("overworld_y");
        double z = data.m_128459_("overworld_z");

        player.m_8999_(overworld, x, y, z, player.m_146908_(), player.m_146909_());
        data.m_128473_("nether_timer");
    }

    /**
     * Queues 20 tasks on the server executor. Each draws 12 particles, one every 30 degrees at
     * radius 1.5, around the player's position when it runs. The last task plays the sound and
     * teleports.
     */
    private void startParticleAnimation(ServerPlayer player, int ticks) {
        ServerLevel world = player.m_284548_();
        for (int i = 0; i < 20; i++) {
            int particleIndex = i;
            world.m_7654_().execute(() -> {
                double radius = 1.5;

                for (int j = 0; j < 360; j += 30) {
                    double angle = Math.toRadians(j);
                    double x = player.m_20185_() + radius * Math.cos(angle);
                    double z = player.m_20189_() + radius * Math.sin(angle);
                    double y = player.m_20186_() + 0.5;
                    world.m_8767_(ParticleTypes.f_123760_, x, y, z, 1, 0, 0, 0, 0);
                }

                if (particleIndex == 19) {
                    world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            SoundEvents.f_12287_, SoundSource.PLAYERS, 1.0F, 1.0F);
                    teleportPlayerToNether(player, ticks);
                }
            });
        }
    }

    /**
     * Keeps the player's x and z; only y is searched, in the column the player stands in: x = -3.7
     * checks column -4.
     */
    private void teleportPlayerToNether(ServerPlayer player, int ticks) {
        ServerLevel nether = player.f_8924_.m_129880_(Level.f_46429_);
        if (nether == null) return;
        double x = player.m_20185_();
        double z = player.m_20189_();
        double y = findSafeYLevel(nether, Mth.m_14107_(x), Mth.m_14107_(z));
        player.m_8999_(nether, x, y, z, player.m_146908_(), player.m_146909_());

        // Create new solid platform
        if (!isSafeLocation(nether, Mth.m_14107_(x), (int)y, Mth.m_14107_(z))) {
            // Runs when the landing spot fails the check: it puts a base under the feet and clears
            // the feet and head blocks.
            BlockPos pos = new BlockPos(Mth.m_14107_(x), (int)y, Mth.m_14107_(z));
            nether.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_()); // solid base
            nether.m_46597_(pos, Blocks.f_50016_.m_49966_());
            nether.m_46597_(pos.m_7494_(), Blocks.f_50016_.m_49966_());
        }
    }

    /* Finds a safe Y level starting from the top (y=120) and going down to 32 */
    private double findSafeYLevel(ServerLevel nether, int x, int z) {
        // The first match scanning down from 120 wins, so the highest qualifying spot in range is
        // used.
        for (int y = 120; y >= 32; y--) {
            if (isSafeLocation(nether, x, y, z)) {
                return y;
            }
        }

        // Fall back to the column at the level's shared spawn position
        BlockPos spawnPos = nether.m_220360_();
        for (int y = 120; y >= 32; y--) {
            if (isSafeLocation(nether, spawnPos.m_123341_(), y, spawnPos.m_123343_())) {
                return y;
            }
        }
        // Last resort: build a solid base with clear space above it at y=70
        BlockPos pos = new BlockPos(x, 70, z);
        // Places a base at y 69 and clears y 70 and 71 in the player's column.
        nether.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
        nether.m_46597_(pos, Blocks.f_50016_.m_49966_());
        nether.m_46597_(pos.m_7494_(), Blocks.f_50016_.m_49966_());
        return 70;
    }

    /* Checks if a location is safe for teleportation */
    private boolean isSafeLocation(ServerLevel world, int x, int y, int z) {
        // Feet and head blocks must both be air, and the block below must pass every ground test.
        BlockPos feet = new BlockPos(x, y, z);
        BlockPos head = feet.m_7494_();
        BlockPos ground = feet.m_7495_();

        BlockState groundState = world.m_8055_(ground);

        boolean isGroundSafe = groundState.m_280296_() &&
                !groundState.m_60713_(Blocks.f_49991_) &&
                !groundState.m_60713_(Blocks.f_50450_) &&
                groundState.m_60819_().m_76178_();

        return world.m_8055_(feet).m_60795_() &&
                world.m_8055_(head).m_60795_() &&
                isGroundSafe;
    }
}
