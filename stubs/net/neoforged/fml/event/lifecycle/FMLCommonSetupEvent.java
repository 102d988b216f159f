// Stand-in for FML's FMLCommonSetupEvent; enqueued work runs at once.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends net.neoforged.bus.api.Event {
    public void enqueueWork(Runnable work) { work.run(); }
}
