/*
 * Registers the mod's only packet with NeoForge when the payload registration event fires on the
 * mod event bus during startup.
 */
package dev.caltato.dndesires_ie_compat.network;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "dndesires_ie_compat", bus = EventBusSubscriber.Bus.MOD)
public final class ModNetwork {

    private ModNetwork() {}

    @SubscribeEvent
    public static void registerPayloads(final RegisterPayloadHandlersEvent event) {
        final PayloadRegistrar registrar = event.registrar("dndesires_ie_compat");
        // playToServer binds the type id, codec and handler together so that clients send this
        // packet and only the server runs handle on it.
        registrar.playToServer(
                ToggleHammerModePayload.TYPE,
                ToggleHammerModePayload.STREAM_CODEC,
                ToggleHammerModePayload::handle
        );
    }
}
