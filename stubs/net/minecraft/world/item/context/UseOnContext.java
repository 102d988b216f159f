// Stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;

public record UseOnContext(Player getPlayer, net.minecraft.world.InteractionHand hand, BlockHitResult hit) {
    public net.minecraft.world.level.Level getLevel() { return getPlayer.level(); }
    /**
     * Read live; Minecraft's keeps the stack held when built.
     */
    public net.minecraft.world.item.ItemStack getItemInHand() { return getPlayer.getItemInHand(hand); }
    public net.minecraft.core.BlockPos getClickedPos() { return hit.getBlockPos(); }
    public net.minecraft.core.Direction getClickedFace() { return hit.getDirection(); }
}
