/*
 * Sends a server player in the Nether back to a stored Overworld position when they use the item,
 * then consumes the item. The position comes from RETURN_LOCATIONS, keyed by the player's UUID.
 * This class only reads and clears that map, so the entry must be stored beforehand by other code.
 * The landing spot is chosen by findSafePosition, which tests each y in the stored column with
 * isSafe. After a return, both map entries for the player are removed and the held stack is
 * replaced with a PORTAL_RETURNER_OFF item.
 */
package com.welrivik.mod.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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

public class ReturnerItem extends Item {

    /**
     * Static, so one map is shared by every player and every ReturnerItem instance in the running
     * server. It is an unsynchronised HashMap held only in memory.
     */
    public static final Map<UUID, BlockPos> RETURN_LOCATIONS = new HashMap<>();
    /**
     * This class never reads it and only removes the player's entry after a return.
     */
    public static final Map<UUID, Integer> PORTAL_TIMERS = new HashMap<>();

    public ReturnerItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Everything below runs only for a ServerPlayer on the server side. Any other call
        // passes with the stack untouched.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            // Each failure branch returns early with the stack unchanged and the stored location
            // kept, so the player can try again.
            if (!level.m_46472_().equals(Level.f_46429_)) {
                serverPlayer.m_5661_(Component.m_237113_("§cThis only works in the Nether!"), true);
                return InteractionResultHolder.m_19100_(stack);
            }

            UUID uuid = serverPlayer.m_20148_();
            BlockPos returnPos = RETURN_LOCATIONS.get(uuid);

            if (returnPos == null) {
                serverPlayer.m_5661_(Component.m_237113_("§cNo return location stored!"), true);
                return InteractionResultHolder.m_19100_(stack);
            }

            // The Overworld level is looked up on the player's server, and a missing level stops
            // the return before anything changes.
            ServerLevel overworld = serverPlayer.f_8924_.m_129880_(Level.f_46428_);
            if (overworld == null) {
                serverPlayer.m_5661_(Component.m_237113_("§cOverworld not found!"), true);
                return InteractionResultHolder.m_19100_(stack);
            }

            BlockPos safePos = findSafePosition(overworld, returnPos);

            // Adding 0.5 to x and z puts the player at the centre of the block. The player's
            // current rotation is passed through, so their facing stays the same.
            serverPlayer.m_8999_(overworld, safePos.m_123341_() + 0.5, safePos.m_123342_(),
                    safePos.m_123343_() + 0.5, serverPlayer.m_146908_(), serverPlayer.m_146909_());

            // Clearing motion and fall distance keeps speed or a fall built up before the teleport
            // from carrying over to the landing.
            serverPlayer.m_20334_(0.0, 0.0, 0.0);
            serverPlayer.f_19789_ = 0f;

            // Removing the entries means a second use finds no location until one is stored again.
            RETURN_LOCATIONS.remove(uuid);
            PORTAL_TIMERS.remove(uuid);

            serverPlayer.m_5661_(Component.m_237113_("§aReturned to Overworld safely!"), true);

            // The whole held stack becomes one OFF item, whatever its count, e.g. a stack of 3 ON
            // items becomes 1 OFF item.
            ItemStack usedStack = new ItemStack(ModItem.PORTAL_RETURNER_OFF.get());
            player.m_21008_(hand, usedStack);
            return InteractionResultHolder.m_19090_(usedStack);
        }

        // Client calls and players that are not ServerPlayer instances get a pass result with the
        // stack untouched.
        return InteractionResultHolder.m_19098_(stack);
    }

    /**
     * Scans the column at originalPos, first down to the bottom and then up to the top, both
     * inclusive, so the starting y is tested twice. Starting from y=64 it tries 64, 63, ... and
     * then 64, 65, .... If nothing qualifies, y=80 is returned without any check.
     */
    private BlockPos findSafePosition(ServerLevel world, BlockPos originalPos) {
        for (int y = originalPos.m_123342_(); y >= world.m_141937_(); y--) {
            BlockPos checkPos = new BlockPos(originalPos.m_123341_(), y, originalPos.m_123343_());
            if (isSafe(world, checkPos)) {
                return checkPos;
            }
        }

        for (int y = originalPos.m_123342_(); y <= world.m_151558_(); y++) {
            BlockPos checkPos = new BlockPos(originalPos.m_123341_(), y, originalPos.m_123343_());
            if (isSafe(world, checkPos)) {
                return checkPos;
            }
        }

        return new BlockPos(originalPos.m_123341_(), 80, originalPos.m_123343_());
    }

    /**
     * A cell is safe only if it and the cell above are air and the block below passes all three
     * ground tests; for pos y=64 it reads y=63, 64 and 65.
     */
    private boolean isSafe(ServerLevel world, BlockPos pos) {
        BlockPos head = pos.m_7494_();
        BlockPos ground = pos.m_7495_();

        BlockState state = world.m_8055_(pos);
        BlockState stateAbove = world.m_8055_(head);
        BlockState groundState = world.m_8055_(ground);

        return state.m_60795_() &&
                stateAbove.m_60795_() &&
                groundState.m_60804_(world, ground) &&
                !groundState.m_60713_(Blocks.f_49991_) &&
                !groundState.m_60819_().m_76170_();
    }

    /**
     * Adds the same two lines for every stack, and level may be null here.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("§7Returns you to the Overworld where you used the Portal Sender."));
        tooltip.add(Component.m_237113_("§eUse only in the Nether."));
    }
}
