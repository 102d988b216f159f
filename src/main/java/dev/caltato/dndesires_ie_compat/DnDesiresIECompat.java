/*
 * Mod entry point that wires up the hammer compatibility. The constructor subscribes common setup
 * on the mod bus and registers the static handlers of HammerCompatEvents on the game bus. Common
 * setup then queues IECompat.init onto the main thread.
 */
package dev.caltato.dndesires_ie_compat;

import com.mojang.logging.LogUtils;

import dev.caltato.dndesires_ie_compat.compat.HammerCompatEvents;
import dev.caltato.dndesires_ie_compat.compat.IECompat;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(DnDesiresIECompat.MOD_ID)
public class DnDesiresIECompat {
    public static final String MOD_ID = "dndesires_ie_compat";
    public static final Logger LOGGER = LogUtils.getLogger();

    public DnDesiresIECompat(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        NeoForge.EVENT_BUS.register(HammerCompatEvents.class);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers init to the main thread instead of the parallel setup phase, so
        // RotationUtil.blacklist is modified from a single thread.
        event.enqueueWork(IECompat::init);
    }
}
