// Stand-in for Minecraft's Player: two hands, abilities, chat and action-bar messages.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private final Abilities abilities = new Abilities();

    public Player(Level level, double x, double y, double z) { super(level, x, y, z); }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }

    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    /**
     * This stub only writes a tagged line to the server log, while Minecraft shows the message to
     * the player in chat or above the hotbar.
     */
    public void m_5661_(Component message, boolean actionBar) {
        level.m_7654_().log((actionBar ? "[actionbar] " : "[chat] ") + message.getString());
    }

    public Abilities m_150110_() { return abilities; }

    public static class Abilities {
        public boolean f_35937_;
    }
}
