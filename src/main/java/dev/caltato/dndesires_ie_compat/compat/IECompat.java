/*
 * Adds a predicate to Immersive Engineering's RotationUtil.blacklist that tells apart blocks
 * implementing Create's IWrenchable. init is meant to run once, from the common setup queued by
 * the mod class.
 */
package dev.caltato.dndesires_ie_compat.compat;

import blusunrize.immersiveengineering.common.util.orientation.RotationUtil;

import com.simibubi.create.content.equipment.wrench.IWrenchable;

import dev.caltato.dndesires_ie_compat.DnDesiresIECompat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public final class IECompat {
    private IECompat() {
    }

    public static void init() {
        RotationUtil.blacklist.add(IECompat::allowHammerRotation);
        DnDesiresIECompat.LOGGER.info(
                "Registered Immersive Engineering hammer rotation blacklist for Create wrenchable blocks");
    }

    /**
     * Looks up the block at the position and answers false for any IWrenchable block and true for
     * every other block.
     */
    private static boolean allowHammerRotation(Level level, BlockPos pos) {
        Block block = level.getBlockState(pos).getBlock();
        return !(block instanceof IWrenchable);
    }
}
