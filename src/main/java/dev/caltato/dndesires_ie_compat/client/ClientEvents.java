/*
 * Client tick handler that turns presses of the hammer mode key into server requests. After each
 * client tick it drains the queued key clicks, and for each one sends a ToggleHammerModePayload
 * naming the hand that holds an Immersive Engineering hammer.
 */
package dev.caltato.dndesires_ie_compat.client;

import blusunrize.immersiveengineering.common.items.HammerItem;

import dev.caltato.dndesires_ie_compat.DnDesiresIECompat;
import dev.caltato.dndesires_ie_compat.network.ToggleHammerModePayload;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.Nullable;

@EventBusSubscriber(modid = DnDesiresIECompat.MOD_ID, value = Dist.CLIENT)
public final class ClientEvents {
    private ClientEvents() {
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        // Nothing is sent while there is no player or while any screen is open, so the key does
        // nothing in menus or chat.
        if (minecraft.player == null || minecraft.screen != null) {
            return;
        }

        // Looping instead of a single check handles several presses buffered within one tick; each
        // press sends its own packet.
        while (HammerKeybinds.TOGGLE_HAMMER_MODE.consumeClick()) {
            InteractionHand hand = getHammerHand(minecraft.player);
            if (hand != null) {
                // The hand travels as its enum ordinal, 0 for MAIN_HAND and 1 for OFF_HAND.
                PacketDistributor.sendToServer(new ToggleHammerModePayload(hand.ordinal()));
            }
        }
    }

    @Nullable
    private static InteractionHand getHammerHand(Player player) {
        if (player.getMainHandItem().getItem() instanceof HammerItem) {
            return InteractionHand.MAIN_HAND;
        }

        if (player.getOffhandItem().getItem() instanceof HammerItem) {
            return InteractionHand.OFF_HAND;
        }

        return null;
    }
}
