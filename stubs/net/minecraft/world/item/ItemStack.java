// Stand-in for Minecraft's ItemStack: an item and its data components.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;

/**
 * Equal by item and components here; Minecraft's ItemStack compares by identity.
 */
public record ItemStack(Item getItem, Map<DataComponentType<?>, Object> components) {
    public static final ItemStack EMPTY = new ItemStack(new Item());

    public ItemStack(Item item) { this(item, new HashMap<>()); }
    public net.minecraft.world.InteractionResult onItemUseFirst(net.minecraft.world.item.context.UseOnContext context) { return getItem.onItemUseFirst(this, context); }
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }

    public <T> void update(DataComponentType<T> type, T defaultValue, java.util.function.UnaryOperator<T> updater) {
        components.put(type, updater.apply(Objects.requireNonNullElse(get(type), defaultValue)));
    }
}
