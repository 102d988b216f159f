/*
 * Drives the mod's hammer compatibility through the stub game: right clicks in each hammer mode,
 * Create-style wrench turns and pickup, the piston and observer mixin handlers, the toggle key
 * with its payload and tooltip, and bad mode ids and hands. All tests share one static player,
 * level and game bus, so each test sets the origin block and held hammer it needs first. Mixin
 * handlers run by reflection with a fresh callback, and its value, if set, is what the woven
 * method returns.
 */
package dev.caltato.dndesires_ie_compat;

import static dev.caltato.dndesires_ie_compat.compat.HammerCompatMode.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import blusunrize.immersiveengineering.common.items.HammerItem;

import com.simibubi.create.content.equipment.wrench.IWrenchable;

import dev.caltato.dndesires_ie_compat.client.*;
import dev.caltato.dndesires_ie_compat.compat.*;
import dev.caltato.dndesires_ie_compat.mixins.*;
import dev.caltato.dndesires_ie_compat.network.*;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickBlock;

import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// The mod joined as NeoForge joins it: its @Mod class on a mod bus, its subscribers on the buses they name, its setup
// events. A mixin's handler is called as its injection calls it
@Timeout(value = 20, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class HammerCompatTest {
    /**
     * Every test acts through this player; its level holds the blocks and its hands array the held
     * stacks.
     */
    static final net.minecraft.server.level.ServerPlayer PLAYER = new net.minecraft.server.level.ServerPlayer(new net.minecraft.world.level.Level());
    /**
     * Filled by the key-mapping event posted in load; the toggle test takes entry 0 as the mod's
     * key.
     */
    static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();

    @BeforeAll
    static void load() {
        // The mod bus gets the mod's constructor and the MOD-bus subscribers; the rest go on
        // NeoForge.EVENT_BUS, where clicks and ticks are posted.
        IEventBus modBus = BusBuilder.builder().build();
        new DnDesiresIECompat(modBus, new net.neoforged.fml.ModContainer());
        for (Class<?> subscriber : List.of(ClientEvents.class, HammerKeybinds.class, ModNetwork.class)) {
            (subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
        }
        modBus.post(new net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent());
        modBus.post(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
        modBus.post(new net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent(KEY_MAPPINGS));
        Minecraft.getInstance().player = PLAYER;
    }

    // Places the block, and returns the main hand's use on its clicked face
    static UseOnContext place(Block block, Direction facing, Direction clicked) {
        PLAYER.level().setBlockAndUpdate(BlockPos.ZERO, new BlockState(block, facing));
        // The context reads the main hand only when it is used, so the hammer may be set before or
        // after placing.
        return new UseOnContext(PLAYER, InteractionHand.MAIN_HAND, new net.minecraft.world.phys.BlockHitResult(clicked, BlockPos.ZERO));
    }

    static RightClickBlock click(UseOnContext use) { return NeoForge.EVENT_BUS.post(new RightClickBlock(PLAYER, InteractionHand.MAIN_HAND, use.hit())); }

    static BlockState block() { return PLAYER.level().getBlockState(BlockPos.ZERO); }

    // As HammerItemMixin weaves it: its handler, then IE's rotation
    static ItemStack hammer(HammerCompatMode mode) {
        // Subclassed so the mixin's handler runs ahead of the item's own rotation; the stack goes
        // straight into the main hand.
        ItemStack hammer = PLAYER.hands[0] = new ItemStack(new HammerItem() {
            public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
                // A null from inject means no return value was set, and only then does the
                // supplier run the item's rotation.
                return Objects.requireNonNullElseGet(inject(HammerItemMixin.class, stack, context), () -> super.onItemUseFirst(stack, context));
            }
        });
        HammerModeHelper.setMode(hammer, mode);
        return hammer;
    }

    // Calls the handler of the mixin class as its injection does, and returns the value that it sets
    static InteractionResult inject(Class<?> mixin, Object... args) {
        // Found only by parameter count, args plus the callback: two args on HammerItemMixin pick
        // its three-parameter use handler, and four args pick its five-parameter tooltip handler.
        Method handler = Arrays.stream(mixin.getDeclaredMethods()).filter(m -> m.getParameterCount() == args.length + 1).findFirst().orElseThrow();
        // Cancellable, because Mixin's setReturnValue cancels the callback and throws on one that
        // is not; getReturnValue stays null until a value is set.
        CallbackInfoReturnable<InteractionResult> callback = new CallbackInfoReturnable<>(handler.getName(), true);
        List<Object> withCallback = new ArrayList<>(Arrays.asList(args));
        withCallback.add(callback);
        handler.setAccessible(true);
        // HammerItemMixin is built through an empty anonymous subclass, the other mixins through a
        // public no-argument constructor; any exception from the handler fails the test.
        assertDoesNotThrow(() -> handler.invoke(mixin == HammerItemMixin.class ? new HammerItemMixin() {} : mixin.getConstructor().newInstance(), withCallback.toArray()));
        return callback.getReturnValue();
    }

    @Test
    void hammerOnWrenchableBlocksFollowsItsMode() {
        hammer(IMMERSIVE_ENGINEERING);
        RightClickBlock event = click(place(new PistonBaseBlock(), NORTH, UP));
        assertTrue(event.isCanceled());
        assertEquals(SUCCESS, event.result);
        assertEquals(NORTH, block().facing());

        // A plain Block is not IWrenchable, so the event handler ignores the click; used directly,
        // the hammer turns it about Y: NORTH (0,0,-1) × (0,1,0) = (1,0,0), which is EAST.
        UseOnContext use = place(new Block(), NORTH, UP);
        assertFalse(click(use).isCanceled());
        assertEquals(SUCCESS, use.getItemInHand().onItemUseFirst(use));
        assertEquals(EAST, block().facing());

        hammer(CREATE);
        assertEquals(SUCCESS, click(place(new PistonBaseBlock(), NORTH, UP)).result);
        assertEquals(EAST, block().facing());

        // Where the hammer's use passes, the click goes on
        class StuckBlock extends Block implements IWrenchable {
            /**
             * Passes without turning, so with the hammer still in CREATE mode its use passes and
             * the click is not cancelled.
             */
            public InteractionResult onWrenched(BlockState state, UseOnContext context) { return PASS; }
        }
        assertFalse(click(place(new StuckBlock(), NORTH, UP)).isCanceled());
    }

    @Test
    void createWrenchTurnsAboutTheClickedFaceOrPicksUp() {
        class WrenchableBlock extends Block implements IWrenchable {}
        for (Block block : List.of(new PistonBaseBlock(), new ObserverBlock(), new WrenchableBlock())) {
            // Each row is start facing, clicked face, expected facing. NORTH clicked on UP turns
            // about Y to EAST. EAST clicked on EAST lies on the turn axis and stays. UP clicked on
            // NORTH turns about Z: (0,1,0) × (0,0,1) = (1,0,0), which is EAST.
            for (Direction[] turn : new Direction[][] {{NORTH, UP, EAST}, {EAST, EAST, EAST}, {UP, NORTH, EAST}}) {
                UseOnContext use = place(block, turn[0], turn[1]);
                assertEquals(SUCCESS, CreateWrenchActions.useCreateWrench(block, block(), use));
                assertEquals(turn[2], block().facing());
            }
        }
        UseOnContext use = place(new ObserverBlock(), NORTH, UP);
        // Sneaking makes the wrench pick the block up, which empties the origin; it is reset at
        // once because PLAYER is shared.
        PLAYER.sneaking = true;
        CreateWrenchActions.useCreateWrench(block().getBlock(), block(), use);
        PLAYER.sneaking = false;
        assertNull(block());
    }

    @Test
    void wrenchingPistonsAndObserversPassesInImmersiveEngineeringModeOnly() {
        // IMMERSIVE_ENGINEERING sets PASS, so the woven piston or observer wrench call returns
        // PASS; every other mode sets nothing and leaves the woven method to go on.
        for (HammerCompatMode mode : HammerCompatMode.values()) {
            hammer(mode);
            InteractionResult expected = mode == IMMERSIVE_ENGINEERING ? PASS : null;
            assertEquals(expected, inject(PistonBaseBlockCompatMixin.class, null, place(new PistonBaseBlock(), NORTH, UP)));
            assertEquals(expected, inject(ObserverBlockCompatMixin.class, null, place(new ObserverBlock(), NORTH, UP)));
        }
    }

    @Test
    void keySwitchesTheModeOfTheHammerInEitherHandAndTheTooltipShowsIt() {
        KeyMapping key = KEY_MAPPINGS.get(0);
        assertEquals("Toggle Hammer Mode", Component.translatable(key.name).getString());
        PrintStream console = System.out;
        ByteArrayOutputStream messages = new ByteArrayOutputStream();
        System.setOut(new PrintStream(messages));
        // Hand 0 puts the fresh hammer in the main hand, 1 in the off hand and 2 in neither, so
        // only the first two switch it and print a message.
        for (int hand = 0; hand < 3; hand++) {
            ItemStack hammer = hammer(IMMERSIVE_ENGINEERING);
            PLAYER.hands[0] = hand == 0 ? hammer : ItemStack.EMPTY;
            PLAYER.hands[1] = hand == 1 ? hammer : ItemStack.EMPTY;
            key.clicks++;
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            assertEquals(hand < 2 ? CREATE : IMMERSIVE_ENGINEERING, HammerModeHelper.getMode(hammer));
        }
        System.setOut(console);
        assertEquals("message: Hammer mode switched to Create\n".repeat(2), messages.toString());
        List<Component> tooltip = new ArrayList<>();
        inject(HammerItemMixin.class, hammer(CREATE), null, tooltip, null);
        assertEquals("[Mode: Create, Press the Toggle Hammer Mode key to switch modes]", tooltip.stream().map(Component::getString).toList().toString());
    }

    @Test
    void unknownModeIdAndOutOfRangeHandLeaveImmersiveEngineeringMode() {
        assertEquals(IMMERSIVE_ENGINEERING, HammerCompatMode.fromId("unknown"));
        ItemStack hammer = hammer(IMMERSIVE_ENGINEERING);
        // Indexes -1 and 2 fall outside the two hands, 0 for main and 1 for off, so the held
        // hammer keeps its mode.
        ToggleHammerModePayload.handle(new ToggleHammerModePayload(-1), () -> PLAYER);
        ToggleHammerModePayload.handle(new ToggleHammerModePayload(2), () -> PLAYER);
        assertEquals(IMMERSIVE_ENGINEERING, HammerModeHelper.getMode(hammer));
    }
}
