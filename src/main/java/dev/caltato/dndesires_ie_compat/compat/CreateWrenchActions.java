/*
 * Applies Create-style wrench behaviour to a block clicked with the hammer in Create mode. It
 * returns PASS when the block is not IWrenchable or when no player is present.
 */
package dev.caltato.dndesires_ie_compat.compat;

import com.simibubi.create.content.equipment.wrench.IWrenchable;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ObserverBlock;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockState;

public final class CreateWrenchActions {
    private CreateWrenchActions() {
    }

    public static InteractionResult useCreateWrench(Block block, BlockState state, UseOnContext context) {
        if (!(block instanceof IWrenchable wrenchable)) {
            return InteractionResult.PASS;
        }

        Player player = context.getPlayer();
        if (player == null) {
            return InteractionResult.PASS;
        }

        // Sneaking goes straight to the block's own sneak-wrench handling, before any facing
        // rotation is considered.
        if (player.isShiftKeyDown()) {
            return wrenchable.onSneakWrenched(state, context);
        }

        // Pistons and observers are rotated on their FACING property by VanillaFacingWrenchHelper
        // instead of their own onWrenched; every other wrenchable block uses its own onWrenched.
        if (block instanceof PistonBaseBlock) {
            return VanillaFacingWrenchHelper.onWrenched(state, context, PistonBaseBlock.FACING);
        }

        if (block instanceof ObserverBlock) {
            return VanillaFacingWrenchHelper.onWrenched(state, context, ObserverBlock.FACING);
        }

        return wrenchable.onWrenched(state, context);
    }
}
