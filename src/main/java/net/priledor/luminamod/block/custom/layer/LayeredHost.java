package net.priledor.luminamod.block.custom.layer;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2682;
import net.minecraft.class_2769;
import net.minecraft.class_4538;
import net.minecraft.class_8567;
import net.priledor.luminamod.block.custom.guest.GuestHost;
import net.priledor.luminamod.block.custom.guest.Guests;

import org.jetbrains.annotations.Nullable;

/**
 * A block that stands in for a plain hosted block while its block entity remembers the hosted block and up to two
 * layers of material: a floor layer and a top layer.
 */
public interface LayeredHost extends MaterialHost {
    /** Block used when no fitting hosted block is remembered. */
    class_2248 fallbackHosted();

    /** Whether the given block can be hosted here. */
    boolean fitsHosted(class_2248 block);

    /** The hosted block's default state with every property it shares with {@code from} copied over. */
    default class_2680 asHosted(class_2248 hosted, class_2680 from) {
        return copyArrangement(from, hosted.method_9564());
    }

    /**
     * Only properties the target state also has are copied. Every other property keeps the
     * target's default, so hosting a block with fewer properties is fine.
     */
    private static class_2680 copyArrangement(class_2680 from, class_2680 to) {
        for (class_2769<?> property : from.method_28501()) {
            if (to.method_28498(property)) {
                to = copyOne(from, to, property);
            }
        }
        return to;
    }

    /** Copies a single property value; generic so the value type matches the property. */
    private static <T extends Comparable<T>> class_2680 copyOne(class_2680 from, class_2680 to, class_2769<T> property) {
        return to.method_11657(property, from.method_11654(property));
    }

    /** The hosted block remembered by the block entity, or the fallback if none fits. */
    default class_2248 hostedAt(class_1922 world, class_2338 pos) {
        // A missing block entity, or one that is not a keeper, counts the same as nothing
        // remembered.
        class_2248 remembered = world.method_8321(pos) instanceof MaterialKeeper entity ? entity.heldHosted() : null;
        // A remembered block that no longer fits is never dressed up. The fallback is used
        // instead.
        return remembered != null && fitsHosted(remembered) ? remembered : fallbackHosted();
    }

    /** The given block if it fits here, otherwise the fallback. */
    default class_2248 hostedOr(@Nullable class_2248 remembered) {
        return remembered != null && fitsHosted(remembered) ? remembered : fallbackHosted();
    }

    /** The host's state dressed as the hosted block at this position. */
    default class_2680 hostedStateAt(class_1922 world, class_2338 pos, class_2680 state) {
        return asHosted(hostedAt(world, pos), state);
    }

    /**
     * The floor layer held at this position, or the top layer if there is no floor.
     * {@code null} if there is no keeper or it holds neither.
     */
    @Nullable
    static class_2680 layerAt(class_1922 world, class_2338 pos) {
        // This checks only that the block entity is a keeper, not that the block here is a layered
        // host.
        if (world.method_8321(pos) instanceof MaterialKeeper entity) {
            class_2680 floor = entity.heldLayer();
            // The floor wins. The top layer is reported only when no floor is held.
            return floor != null ? floor : entity.heldTopLayer();
        }
        return null;
    }

    /** The state other logic should see: the hosted state for a layered host, otherwise the state itself. */
    static class_2680 represented(class_1922 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        return state.method_26204() instanceof LayeredHost host ? host.hostedStateAt(world, pos, state) : state;
    }

    /**
     * Removes a layered host, leaving its floor layer (or its only layer) behind, and drops the top layer as an item
     * when both were held. Returns whether anything was held at all.
     */
    static boolean shedHosted(class_1937 world, class_2338 pos, class_2680 state) {
        if (state.method_26204() instanceof LayeredHost host) {
            class_2680 floor = host.materialAt(world, pos, state, false);
            class_2680 top = host.materialAt(world, pos, state, true);
            // When both layers are held, the floor stays in place and the top goes out as an item.
            class_2680 stays = floor != null ? floor : top;
            // With nothing held, the block is left untouched and the caller is told false.
            if (stays == null) {
                return false;
            }
            // Both layers were read above because the keeper goes away with the block.
            world.method_8650(pos, false);
            Guests.leaveBehind(world, pos, stays);
            if (floor != null && top != null) {
                // One item of the top layer's block, dropped at this position.
                class_2248.method_9577(world, pos, new class_1799(top.method_26204()));
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the floor layer and clears the top one. A {@code null} layer turns the block back into the plain hosted
     * block, together with its twin if it has one.
     */
    default void setLayerAt(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_2680 layer) {
        if (world.method_8321(pos) instanceof MaterialKeeper entity) {
            // Read before the state is replaced below, since it comes from the keeper at this
            // position.
            class_2248 hosted = hostedAt(world, pos);
            // Without a keeper, nothing happens, including this reversion for a null layer.
            if (layer == null) {
                class_2338 twin = LayerFill.twinOf(state, pos);
                if (twin != null) {
                    // The twin goes back before this position is replaced.
                    handBack(world, twin);
                }
                world.method_8652(pos, asHosted(hosted, state), 3);
                return;
            }
            // A non-null layer always becomes the floor. The top is passed as null, which clears
            // it.
            entity.hold(hosted, layer, null);
        }
    }

    /** Turns a layered host at the given position back into its plain hosted state. */
    private static void handBack(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        // Does nothing if the twin is no longer a layered host. The twin's own twin is not
        // followed, so this never recurses.
        if (state.method_26204() instanceof LayeredHost host) {
            world.method_8652(pos, host.asHosted(host.hostedAt(world, pos), state), 2);
        }
    }

    /** Mining speed follows the layer while the player aims at it, otherwise the hosted block. */
    default float breakingDelta(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        // Aiming off the layer, or aiming when no layer is held, mines at the hosted block's
        // speed.
        if (Guests.isAimedAt(player, world, pos, state)) {
            class_2680 layer = layerAt(world, pos);
            if (layer != null) {
                return layer.method_26165(player, world, pos);
            }
        }
        return hostedStateAt(world, pos, state).method_26165(player, world, pos);
    }

    /** Loot of the hosted state at the broken position. */
    default List<class_1799> dropsAsHosted(class_2680 state, class_8567.class_8568 builder) {
        return asHosted(hostedIn(builder), state).method_26189(builder);
    }

    /** A single item of the hosted block. */
    default List<class_1799> dropAsHostedItem(class_8567.class_8568 builder) {
        return List.of(new class_1799(hostedIn(builder)));
    }

    /** The hosted block of the broken keeper the loot is given, since the world no longer holds it. */
    private class_2248 hostedIn(class_8567.class_8568 builder) {
        class_2248 held = builder.method_51876(class_181.field_1228) instanceof MaterialKeeper keeper ? keeper.heldHosted() : null;
        return held != null && fitsHosted(held) ? held : hostedAt(builder.method_51870(), brokenAt(builder));
    }

    /** Block position of the loot origin, or the world origin if none is given. */
    private static class_2338 brokenAt(class_8567.class_8568 builder) {
        class_243 origin = builder.method_51876(class_181.field_24424);
        // Without an origin parameter, hostedAt reads whatever block entity sits at the world
        // origin.
        return origin != null ? class_2338.method_49638(origin) : class_2338.field_10980;
    }

    @Override
    @Nullable
    default class_2680 materialIn(class_1922 world, class_2338 pos, class_2680 state) {
        // Goes through materialAt so that overrides of it are honoured. The floor wins over the
        // top.
        class_2680 floor = materialAt(world, pos, state, false);
        return floor != null ? floor : materialAt(world, pos, state, true);
    }

    @Override
    @Nullable
    default class_2680 materialAt(class_1922 world, class_2338 pos, class_2680 state, boolean onTop) {
        return world.method_8321(pos) instanceof MaterialKeeper entity ? entity.heldLayer(onTop) : null;
    }

    @Override
    default void setMaterialIn(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_2680 layer, boolean onTop) {
        if (world.method_8321(pos) instanceof MaterialKeeper entity) {
            // Only the slot selected by onTop changes. The other slot keeps what the keeper held.
            class_2680 floor = onTop ? entity.heldLayer() : layer;
            class_2680 top = onTop ? layer : entity.heldTopLayer();
            // Clearing the last layer turns the block back into the plain hosted block, twin
            // included.
            if (floor == null && top == null) {
                setLayerAt(world, pos, state, null);
                return;
            }
            // A top layer may be held with no floor beneath it.
            entity.hold(hostedAt(world, pos), floor, top);
        }
    }

    @Override
    default void clearMaterialAt(class_1937 world, class_2338 pos, class_2680 state, boolean onTop) {
        setMaterialIn(world, pos, state, null, onTop);
    }

    @Override
    default void setGuestIn(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_2680 guest, @Nullable class_1657 by) {
        // Any other removal, or one with a single layer held, goes through setLayerAt and clears
        // both layers at once.
        if (guest == null && by != null && materialAt(world, pos, state, false) != null && materialAt(world, pos, state, true) != null) {
            // With both layers present, a player only clears the one aimed at.
            clearMaterialAt(world, pos, state, Guests.aimsHigh(by, pos));
            return;
        }
        setGuestIn(world, pos, state, guest);
    }

    @Override
    default void setMaterialIn(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_2680 layer) {
        setLayerAt(world, pos, state, layer);
    }

    @Override
    default class_265 materialBase(class_1922 world, class_2338 pos, class_2680 state) {
        return blanketBase(hostedStateAt(world, pos, state));
    }

    /**
     * The base shape layers rest on: the hosted state's shape, joined with a floor slab of
     * {@link #standsClearOfFloor()} height when that is positive.
     */
    default class_265 blanketBase(class_2680 hostedState) {
        // Drawn at the origin of a fixed view, so the base does not depend on this position or its
        // neighbours.
        class_265 drawn = hostedState.method_26218(class_2682.field_12294, class_2338.field_10980);
        double clear = standsClearOfFloor();
        // Example: a clearance of 0.125 joins a full-width slab from y 0 to 0.125. A clearance of
        // 0 or less keeps the drawn shape alone.
        return clear <= 0.0 ? drawn
                : class_259.method_1072(drawn, class_259.method_1081(0.0, 0.0, 0.0, 1.0, clear, 1.0), class_247.field_1366);
    }

    /** Height of the floor slab added to the base shape; zero adds none. */
    default double standsClearOfFloor() {
        return 0.0;
    }

    /** Drapes of the layer over this host's base shape. */
    default List<MaterialHost.Drape> drapes(class_2680 hostedState, class_2680 layer) {
        return drapes(blanketBase(hostedState), layer);
    }

    @Override
    @Nullable
    default class_2680 guestIn(class_1922 world, class_2338 pos, class_2680 state) {
        // Guest and material are the same here: the floor, or else the top.
        return materialIn(world, pos, state);
    }

    @Override
    default void setGuestIn(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_2680 layer) {
        setLayerAt(world, pos, state, layer);
    }

    @Override
    default boolean hasRoomForGuest(class_2680 state) {
        return true;
    }

    @Override
    default class_265 guestRoom(class_2680 state) {
        return class_259.method_1077();
    }

    @Override
    default class_243 guestOffset(class_2680 state, class_2338 pos, class_2680 layer) {
        return class_243.field_1353;
    }

    @Override
    default @Nullable class_265 guestShape(class_1922 world, class_2338 pos, class_2680 state) {
        return materialShape(world, pos, state);
    }

    @Override
    default boolean acceptsGuest(class_4538 world, class_2338 pos, class_2680 state) {
        // Always refuses, even though hasRoomForGuest is always true.
        return false;
    }

    @Override
    @Nullable
    default GuestHost.Contents capture(class_1922 world, class_2338 pos, class_2680 state) {
        // The hosted block and both layers are kept, so restore can refill the keeper completely.
        return new LayeredBlockEntity.Contents(hostedAt(world, pos), materialAt(world, pos, state, false),
                materialAt(world, pos, state, true));
    }

    @Override
    default void restore(class_1937 world, class_2338 pos, class_2680 state, @Nullable GuestHost.Contents captured) {
        // Places the state first, then refills its block entity with what was captured.
        world.method_8652(pos, state, 3);
        // If the capture is of another kind or the placed state has no keeper, only the state is
        // placed.
        if (captured instanceof LayeredBlockEntity.Contents held
                && world.method_8321(pos) instanceof MaterialKeeper entity) {
            entity.hold(held.hosted(), held.layer(), held.topLayer());
        }
    }
}
