// Stand-in for Minecraft's ByteBufCodecs: a var-int, seven bits a byte.
package net.minecraft.network.codec;

import net.minecraft.network.RegistryFriendlyByteBuf;

public interface ByteBufCodecs {
    StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        public Integer decode(RegistryFriendlyByteBuf buffer) {
            int value = 0;
            // No five-byte limit; Minecraft throws once a var-int runs longer.
            for (int shift = 0; ; shift += 7) {
                byte b = buffer.readByte();
                value |= (b & 0x7F) << shift;
                if (b >= 0) return value;
            }
        }

        public void encode(RegistryFriendlyByteBuf buffer, Integer value) {
            for (; (value & ~0x7F) != 0; value >>>= 7) buffer.writeByte(value & 0x7F | 0x80);
            buffer.writeByte(value);
        }
    };
}
