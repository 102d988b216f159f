/*
 * Intercepts onWrenched on piston bases and returns PASS before the method body when an Immersive
 * Engineering hammer in Immersive Engineering mode makes the call. Every other item and mode
 * reaches the original method. require = 0 means a missing onWrenched target on PistonBaseBlock
 * does not stop loading.
 */
package dev.caltato.dndesires_ie_compat.mixins;

import blusunrize.immersiveengineering.common.items.HammerItem;

import dev.caltato.dndesires_ie_compat.compat.HammerCompatMode;
import dev.caltato.dndesires_ie_compat.compat.HammerModeHelper;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PistonBaseBlock.class)
public class PistonBaseBlockCompatMixin {

    @Inject(method = "onWrenched", at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private void dndesires_ie_compat$skipIEDnDRotation(BlockState state, UseOnContext context, CallbackInfoReturnable<InteractionResult> cir) {
        // Calls without a player skip the hammer check and continue to the original method.
        if (context.getPlayer() == null) {
            return;
        }

        ItemStack stack = context.getItemInHand();
        if (!(stack.getItem() instanceof HammerItem)) {
            return;
        }

        // Only Immersive Engineering mode is cancelled; in Create mode CreateWrenchActions handles
        // pistons through VanillaFacingWrenchHelper instead of this method.
        if (HammerModeHelper.getMode(stack) == HammerCompatMode.IMMERSIVE_ENGINEERING) {
            cir.setReturnValue(InteractionResult.PASS);
        }
    }
}
