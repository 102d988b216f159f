/*
 * Defines the two hammer modes, each with a fixed string id that is stored on the item and used to
 * build translation keys.
 */
package dev.caltato.dndesires_ie_compat.compat;

import dev.caltato.dndesires_ie_compat.DnDesiresIECompat;

import net.minecraft.network.chat.Component;

public enum HammerCompatMode {
    IMMERSIVE_ENGINEERING("immersive_engineering"),
    CREATE("create");

    private final String id;

    HammerCompatMode(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Component displayName() {
        // For CREATE this yields the key mode.dndesires_ie_compat.create.
        return Component.translatable("mode." + DnDesiresIECompat.MOD_ID + "." + id);
    }

    public HammerCompatMode next() {
        // Flips between the two constants only; any further mode would not be reachable by
        // toggling.
        return this == IMMERSIVE_ENGINEERING ? CREATE : IMMERSIVE_ENGINEERING;
    }

    /**
     * An unknown or null id matches no constant and falls back to IMMERSIVE_ENGINEERING instead of
     * throwing.
     */
    public static HammerCompatMode fromId(String id) {
        for (HammerCompatMode mode : values()) {
            if (mode.id.equals(id)) {
                return mode;
            }
        }
        return IMMERSIVE_ENGINEERING;
    }
}
