// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;

public abstract class PlayerInteractEvent extends net.neoforged.bus.api.Event {
    public static class RightClickBlock extends PlayerInteractEvent implements net.neoforged.bus.api.ICancellableEvent {
        private final Player player;
        private final InteractionHand hand;
        private final BlockHitResult hit;
        public InteractionResult result = InteractionResult.PASS;

        public RightClickBlock(Player player, InteractionHand hand, BlockHitResult hit) {
            this.player = player;
            this.hand = hand;
            this.hit = hit;
        }

        public Player getEntity() { return player; }
        public InteractionHand getHand() { return hand; }
        public BlockHitResult getHitVec() { return hit; }
        public void setCancellationResult(InteractionResult result) { this.result = result; }
    }
}
