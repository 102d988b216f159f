// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public interface PacketDistributor {
    java.util.Map<CustomPacketPayload.Type<?>, java.util.function.Consumer<CustomPacketPayload>> TO_SERVER = new java.util.HashMap<>();

    /**
     * Handled here; NeoForge sends packets.
     */
    static void sendToServer(CustomPacketPayload payload) { TO_SERVER.get(payload.type()).accept(payload); }
}
