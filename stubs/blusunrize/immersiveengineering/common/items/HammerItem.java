// Stand-in for Immersive Engineering's HammerItem.
package blusunrize.immersiveengineering.common.items;

import blusunrize.immersiveengineering.common.util.orientation.RotationUtil;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;

public class HammerItem extends Item {
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
        // IE's hammer also forms multiblocks; this only rotates.
        return RotationUtil.rotateBlock(context.getLevel(), context.getClickedPos(), false) ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, java.util.List<net.minecraft.network.chat.Component> tooltip, TooltipFlag flag) {}
}
