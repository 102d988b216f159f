/*
 * Declares the client key mapping for toggling the hammer mode. It is registered during the
 * mod-bus key mapping event so it appears in the controls screen, and ClientEvents polls this same
 * static instance every tick.
 */
package dev.caltato.dndesires_ie_compat.client;

import com.mojang.blaze3d.platform.InputConstants;

import dev.caltato.dndesires_ie_compat.DnDesiresIECompat;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.settings.KeyConflictContext;

@EventBusSubscriber(modid = DnDesiresIECompat.MOD_ID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public final class HammerKeybinds {
    /**
     * Unbound by default because it uses the UNKNOWN key, so a player must assign it; the IN_GAME
     * conflict context limits clashes to other in-game bindings.
     */
    public static final KeyMapping TOGGLE_HAMMER_MODE = new KeyMapping(
            "key.dndesires_ie_compat.toggle_hammer_mode",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            InputConstants.UNKNOWN.getValue(),
            "key.categories.dndesires_ie_compat"
    );

    private HammerKeybinds() {
    }

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(TOGGLE_HAMMER_MODE);
    }
}
