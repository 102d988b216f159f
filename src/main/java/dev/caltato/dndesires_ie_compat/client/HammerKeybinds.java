package dev.caltato.dndesires_ie_compat.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.settings.KeyConflictContext;

public final class HammerKeybinds {
    public static final KeyMapping TOGGLE_HAMMER_MODE = new KeyMapping(
            "key.dndesires_ie_compat.toggle_hammer_mode",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            InputConstants.UNKNOWN.getValue(),
            "key.categories.dndesires_ie_compat"
    );

    private HammerKeybinds() {
    }
}
