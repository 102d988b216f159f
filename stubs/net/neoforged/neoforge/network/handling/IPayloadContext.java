// Stand-in for NeoForge's IPayloadContext; enqueued work runs at once.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
    net.minecraft.world.entity.player.Player player();

    default void enqueueWork(Runnable work) { work.run(); }
}
