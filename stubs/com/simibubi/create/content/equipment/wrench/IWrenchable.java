// Stand-in for Create's IWrenchable.
package com.simibubi.create.content.equipment.wrench;

import static net.minecraft.world.level.block.DirectionalBlock.FACING;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;

public interface IWrenchable {
    default InteractionResult onWrenched(BlockState state, UseOnContext context) {
        context.getLevel().setBlockAndUpdate(context.getClickedPos(), state.setValue(FACING, state.getValue(FACING).getClockWise(context.getClickedFace().getAxis())));
        playRotateSound(context.getLevel(), context.getClickedPos());
        return InteractionResult.SUCCESS;
    }

    default InteractionResult onSneakWrenched(BlockState state, UseOnContext context) {
        context.getLevel().removeBlock(context.getClickedPos(), false);
        return InteractionResult.SUCCESS;
    }

    /**
     * Prints a line where Create plays its wrench rotate sound at the position.
     */
    static void playRotateSound(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos) { System.out.println("sound: create:wrench_rotate"); }
}
