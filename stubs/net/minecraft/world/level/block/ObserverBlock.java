// Stand-in for Minecraft's ObserverBlock, made wrenchable as Create: Dreams & Desires does.
package net.minecraft.world.level.block;

import com.simibubi.create.content.equipment.wrench.IWrenchable;

public class ObserverBlock extends DirectionalBlock implements IWrenchable {
    public net.minecraft.world.InteractionResult onWrenched(net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.item.context.UseOnContext context) {
        return IWrenchable.super.onWrenched(state, context);
    }
}
