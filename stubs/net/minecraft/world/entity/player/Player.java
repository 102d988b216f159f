// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Player {
    private final net.minecraft.world.level.Level level;
    public final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    public boolean sneaking;

    public Player(net.minecraft.world.level.Level level) { this.level = level; }
    public net.minecraft.world.level.Level level() { return level; }
    public ItemStack getItemInHand(net.minecraft.world.InteractionHand hand) { return hands[hand.ordinal()]; }
    public ItemStack getMainHandItem() { return hands[0]; }
    public ItemStack getOffhandItem() { return hands[1]; }
    public boolean isShiftKeyDown() { return sneaking; }
    /**
     * Prints the text; Minecraft shows it in chat or above the hotbar.
     */
    public void displayClientMessage(net.minecraft.network.chat.Component message, boolean overlay) { System.out.println("message: " + message.getString()); }
}
