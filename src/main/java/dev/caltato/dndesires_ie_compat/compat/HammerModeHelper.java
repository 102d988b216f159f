/*
 * Stores the hammer mode as one string entry in the stack's custom data component. A stack without
 * the component or without the entry counts as Immersive Engineering mode. Toggling reads the
 * current mode, writes the next one and returns it.
 */
package dev.caltato.dndesires_ie_compat.compat;

import dev.caltato.dndesires_ie_compat.DnDesiresIECompat;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public final class HammerModeHelper {
    /**
     * Resolves to dndesires_ie_compat_hammer_mode, a key prefixed with the mod id.
     */
    private static final String TAG = DnDesiresIECompat.MOD_ID + "_hammer_mode";

    private HammerModeHelper() {
    }

    public static HammerCompatMode getMode(ItemStack stack) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        if (data == null) {
            return HammerCompatMode.IMMERSIVE_ENGINEERING;
        }

        // copyTag works on a copy, so reading the mode never changes the stack.
        CompoundTag tag = data.copyTag();
        if (!tag.contains(TAG)) {
            return HammerCompatMode.IMMERSIVE_ENGINEERING;
        }

        return HammerCompatMode.fromId(tag.getString(TAG));
    }

    public static void setMode(ItemStack stack, HammerCompatMode mode) {
        // Starts from CustomData.EMPTY when the component is absent, and keeps any other keys
        // already present by copying the tag, adding the entry and wrapping it in a new
        // CustomData.
        stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, data -> {
            CompoundTag tag = data.copyTag();
            tag.putString(TAG, mode.getId());
            return CustomData.of(tag);
        });
    }

    public static HammerCompatMode toggleMode(ItemStack stack) {
        HammerCompatMode next = getMode(stack).next();
        setMode(stack, next);
        return next;
    }
}
