// Stand-in for NeoForge's PayloadRegistrar: a payload for the server is written, read back and handled for the one player.
package net.neoforged.neoforge.network.registration;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
    public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type,
            net.minecraft.network.codec.StreamCodec<? super RegistryFriendlyByteBuf, T> codec, java.util.function.BiConsumer<T, IPayloadContext> handler) {
        net.neoforged.neoforge.network.PacketDistributor.TO_SERVER.put(type, payload -> {
            RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
            codec.encode(buffer, (T) payload);
            handler.accept(codec.decode(buffer), () -> net.minecraft.client.Minecraft.getInstance().player);
        });
    }
}
