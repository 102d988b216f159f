// Stand-in for Immersive Engineering's RotationUtil.
package blusunrize.immersiveengineering.common.util.orientation;

import static net.minecraft.world.level.block.DirectionalBlock.FACING;

import java.util.*;
import java.util.function.BiPredicate;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;

public class RotationUtil {
    public static final List<BiPredicate<Level, BlockPos>> blacklist = new ArrayList<>();

    public static boolean rotateBlock(Level level, BlockPos pos, boolean inverse) {
        var state = level.getBlockState(pos);
        return blacklist.stream().allMatch(allowed -> allowed.test(level, pos))
                && level.setBlockAndUpdate(pos, state.setValue(FACING, state.getValue(FACING).getClockWise(Direction.Axis.Y)));
    }
}
