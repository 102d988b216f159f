/*
 * Changes the Immersive Engineering hammer's behaviour on blocks that implement Create's
 * IWrenchable, and adds the current mode to its tooltip. Just before the hammer calls
 * RotationUtil.rotateBlock, the injection acts on the stored mode. In Immersive Engineering mode
 * it ends the use with SUCCESS. In Create mode it runs CreateWrenchActions and returns that result
 * when it consumes the action. Blocks that are not wrenchable reach the hammer's own rotation
 * unchanged.
 */
package dev.caltato.dndesires_ie_compat.mixins;

import blusunrize.immersiveengineering.common.items.HammerItem;

import com.simibubi.create.content.equipment.wrench.IWrenchable;

import dev.caltato.dndesires_ie_compat.DnDesiresIECompat;
import dev.caltato.dndesires_ie_compat.compat.CreateWrenchActions;
import dev.caltato.dndesires_ie_compat.compat.HammerCompatMode;
import dev.caltato.dndesires_ie_compat.compat.HammerModeHelper;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(HammerItem.class)
public abstract class HammerItemMixin {

    /**
     * Shift BEFORE puts this check right ahead of the rotateBlock call, so code ahead of that call
     * in onItemUseFirst still runs, and setting a return value skips the rotation.
     */
    @Inject(method = "onItemUseFirst", at = @At(value = "INVOKE", target = "Lblusunrize/immersiveengineering/common/util/orientation/RotationUtil;rotateBlock(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/BlockPos;Z)Z", shift = At.Shift.BEFORE), cancellable = true)
    private void dndesires_ie_compat$handleWrenchableBlocks(ItemStack stack, UseOnContext context, CallbackInfoReturnable<InteractionResult> cir) {
        Block block = context.getLevel().getBlockState(context.getClickedPos()).getBlock();

        if (!(block instanceof IWrenchable)) {
            return;
        }

        // In Immersive Engineering mode a wrenchable block is not rotated at all; the use simply
        // reports SUCCESS.
        if (HammerModeHelper.getMode(stack) == HammerCompatMode.IMMERSIVE_ENGINEERING) {
            cir.setReturnValue(InteractionResult.SUCCESS);
            return;
        }

        BlockState state = context.getLevel().getBlockState(context.getClickedPos());
        InteractionResult result = CreateWrenchActions.useCreateWrench(block, state, context);
        // A result that does not consume the action, such as PASS, is not returned, so execution
        // continues into the hammer's own rotateBlock call.
        if (result.consumesAction()) {
            cir.setReturnValue(result);
        }
    }

    /**
     * Runs when appendHoverText returns, adding the mode line and a hint line after the hammer's
     * own tooltip lines.
     */
    @Inject(method = "appendHoverText", at = @At("RETURN"), remap = false)
    private void dndesires_ie_compat$appendModeTooltip(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag, CallbackInfo ci) {
        tooltip.add(Component.translatable("tooltip." + DnDesiresIECompat.MOD_ID + ".mode", HammerModeHelper.getMode(stack).displayName()));
        tooltip.add(Component.translatable("tooltip." + DnDesiresIECompat.MOD_ID + ".mode_hint"));
    }
}
