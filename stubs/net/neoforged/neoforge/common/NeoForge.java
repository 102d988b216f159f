// Stand-in for NeoForge's NeoForge, whose game bus is a real bus.
package net.neoforged.neoforge.common;

public interface NeoForge {
    net.neoforged.bus.api.IEventBus EVENT_BUS = net.neoforged.bus.api.BusBuilder.builder().build();
}
