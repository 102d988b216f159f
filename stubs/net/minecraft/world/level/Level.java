// Stand-in for Minecraft's Level: a server level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final java.util.Map<BlockPos, BlockState> blocks = new java.util.HashMap<>();

    /**
     * Null for an unset position; Minecraft returns air.
     */
    public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); return true; }
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return blocks.remove(pos) != null; }
    public boolean isClientSide() { return false; }
}
