// Stand-in for Minecraft's BlockState; its one property here is the facing.
package net.minecraft.world.level.block.state;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public record BlockState(net.minecraft.world.level.block.Block getBlock, Direction facing) {
    public Direction getValue(DirectionProperty property) { return facing; }
    public BlockState setValue(DirectionProperty property, Direction value) { return new BlockState(getBlock, value); }
    /**
     * Always true; Minecraft asks the block.
     */
    public boolean canSurvive(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos) { return true; }
}
