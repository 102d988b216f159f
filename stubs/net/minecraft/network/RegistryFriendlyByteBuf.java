// Stand-in for Minecraft's RegistryFriendlyByteBuf: bytes written, then read back in order.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends java.io.ByteArrayOutputStream {
    private int read;

    public void writeByte(int value) { write(value); }
    /**
     * Reads past the end unchecked; Netty throws.
     */
    public byte readByte() { return buf[read++]; }
}
