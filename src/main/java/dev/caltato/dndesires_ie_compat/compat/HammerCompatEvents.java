/*
 * Gives an Immersive Engineering hammer, right-clicked on a block that implements Create's
 * IWrenchable, its own first use at highest priority. The handler builds a use context from the
 * event and runs the held stack's onItemUseFirst on it. Any result but PASS cancels the click and
 * makes that result its outcome.
 */
package dev.caltato.dndesires_ie_compat.compat;

import blusunrize.immersiveengineering.common.items.HammerItem;

import com.simibubi.create.content.equipment.wrench.IWrenchable;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public final class HammerCompatEvents {
    private HammerCompatEvents() {
    }

    // Before Create's wrench handler, so that the hammer's own use, and so its mode, decides
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        UseOnContext context = new UseOnContext(event.getEntity(), event.getHand(), event.getHitVec());
        if (context.getItemInHand().getItem() instanceof HammerItem
                && context.getLevel().getBlockState(context.getClickedPos()).getBlock() instanceof IWrenchable) {
            InteractionResult result = context.getItemInHand().onItemUseFirst(context);
            // With PASS the event goes on as if unhandled, so Create's handler and the usual use
            // still get their turn.
            if (result != InteractionResult.PASS) {
                event.setCanceled(true);
                event.setCancellationResult(result);
            }
        }
    }
}
