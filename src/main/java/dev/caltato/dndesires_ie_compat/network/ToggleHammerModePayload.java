/*
 * Carries a client's request to switch the mode of the hammer held in one hand. The hand travels
 * as an enum ordinal encoded as a variable-length int. On the server, handle moves to the main
 * thread and checks the sender, the ordinal and the held item. It then lets HammerModeHelper
 * toggle the mode on the stack and shows the returned mode to the player on the action bar.
 */
package dev.caltato.dndesires_ie_compat.network;

import blusunrize.immersiveengineering.common.items.HammerItem;

import dev.caltato.dndesires_ie_compat.compat.HammerCompatMode;
import dev.caltato.dndesires_ie_compat.compat.HammerModeHelper;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ToggleHammerModePayload(int handOrdinal) implements CustomPacketPayload {

    public static final Type<ToggleHammerModePayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("dndesires_ie_compat", "toggle_hammer_mode"));

    /**
     * Only the ordinal is encoded, so MAIN_HAND goes over the wire as 0 and OFF_HAND as 1, each a
     * single varint byte.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ToggleHammerModePayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.VAR_INT, ToggleHammerModePayload::handOrdinal,
                    ToggleHammerModePayload::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(ToggleHammerModePayload payload, IPayloadContext context) {
        // The work is queued onto the main server thread, so reading and changing the held stack
        // happens in step with the game tick.
        context.enqueueWork(() -> {
            // If the context's player is not a ServerPlayer, the request is dropped without
            // effect.
            if (!(context.player() instanceof ServerPlayer player)) return;

            // The hand comes from the client, so reject ordinals outside the enum range
            InteractionHand[] hands = InteractionHand.values();
            if (payload.handOrdinal < 0 || payload.handOrdinal >= hands.length) return;

            InteractionHand hand = hands[payload.handOrdinal];
            ItemStack stack = player.getItemInHand(hand);
            // A request for a hand that no longer holds a HammerItem, for example after the player
            // swapped items, changes nothing.
            if (!(stack.getItem() instanceof HammerItem)) return;

            HammerCompatMode newMode = HammerModeHelper.toggleMode(stack);
            // Passing true shows the translated message on the action bar instead of in chat, with
            // the new mode's display name as its argument.
            player.displayClientMessage(
                    Component.translatable("message.dndesires_ie_compat.mode_switched", newMode.displayName()),
                    true
            );
        });
    }
}
