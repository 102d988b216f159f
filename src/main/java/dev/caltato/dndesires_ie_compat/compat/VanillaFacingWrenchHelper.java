/*
 * Rotates a block's direction property around the axis of the clicked face, much like a wrench.
 * The new state is applied only if it can survive at that position. The server alone changes the
 * block and plays the sound, while both sides report SUCCESS.
 */
package dev.caltato.dndesires_ie_compat.compat;

import com.simibubi.create.content.equipment.wrench.IWrenchable;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public final class VanillaFacingWrenchHelper {
    private VanillaFacingWrenchHelper() {
    }

    public static InteractionResult onWrenched(BlockState state, UseOnContext context, DirectionProperty facingProperty) {
        Level level = context.getLevel();
        Direction targetedFace = context.getClickedFace();
        Direction currentFacing = state.getValue(facingProperty);

        Direction newFacing;
        // Clicking the top or bottom face turns the facing clockwise around Y; for example, NORTH
        // becomes EAST.
        if (targetedFace.getAxis() == Direction.Axis.Y) {
            newFacing = currentFacing.getClockWise(targetedFace.getAxis());
        } else {
            // For side faces the loop keeps turning around the clicked face's axis and stops once
            // the result lies off that axis or has come back around to the starting facing.
            newFacing = currentFacing;
            do {
                newFacing = newFacing.getClockWise(targetedFace.getAxis());
            } while (newFacing.getAxis().equals(targetedFace.getAxis()) && newFacing != currentFacing);
        }

        BlockState rotated = state.setValue(facingProperty, newFacing);
        // PASS leaves the block untouched when the rotated state could not stay at that position.
        if (!rotated.canSurvive(level, context.getClickedPos())) {
            return InteractionResult.PASS;
        }

        // The client skips the world change but still returns SUCCESS below, so both sides agree
        // that the use was handled.
        if (!level.isClientSide()) {
            level.setBlockAndUpdate(context.getClickedPos(), rotated);
            IWrenchable.playRotateSound(level, context.getClickedPos());
        }

        return InteractionResult.SUCCESS;
    }
}
