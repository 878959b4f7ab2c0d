package net.priledor.luminamod.block.custom.layer;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2199;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2260;
import net.minecraft.class_2269;
import net.minecraft.class_2281;
import net.minecraft.class_2323;
import net.minecraft.class_2336;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2362;
import net.minecraft.class_238;
import net.minecraft.class_2389;
import net.minecraft.class_2440;
import net.minecraft.class_2482;
import net.minecraft.class_2488;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2544;
import net.minecraft.class_2577;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2745;
import net.minecraft.class_2756;
import net.minecraft.class_2758;
import net.minecraft.class_2771;
import net.minecraft.class_3709;
import net.minecraft.class_3713;
import net.minecraft.class_3718;
import net.minecraft.class_5546;
import net.minecraft.class_8168;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.block.custom.corner.Corner;
import net.priledor.luminamod.block.custom.corner.CornerBlock;
import net.priledor.luminamod.fluid.cauldron.BaseFluidCauldron;

import org.jetbrains.annotations.Nullable;

/**
 * Stacking a layer of material onto a block. Blocks that are {@link MaterialHost}s take the
 * material directly; other blocks are first wrapped in a layered host whose entity keeps the
 * original block and the material.
 */
public final class LayerFill {

    /**
     * Depth of a full block: eight layers of 0.125 make a height of 1.0.
     */
    public static final int FULL = 8;

    private LayerFill() {}

    /** The material stored in {@code stack}, or {@code null} if the stack is not a material. */
    @Nullable
    public static class_2680 layerFrom(class_1799 stack) {
        // Only block items can carry a material. A stack of any other item gives null.
        if (stack.method_7909() instanceof class_1747 item) {
            // Any block of this class maps to the one default state used for snow, whatever block
            // the item places.
            if (item.method_7711() instanceof class_2488) return class_2246.field_10477.method_9564();
            if (item.method_7711() instanceof class_2577 carpet) return carpet.method_9564();
            // A layer block gives its default state, so the depth is whatever that state starts
            // with.
            return item.method_7711() instanceof LayerBlock layer ? layer.method_9564() : null;
        }
        return null;
    }

    /** Carpets lie flat. */
    public static boolean liesFlat(class_2680 layer) {
        return layer.method_26204() instanceof class_2577;
    }

    /** Thickness a single layer adds to the collision.  */
    public static double layerHeight(class_2680 layer) {
        // A flat layer adds 1/16 and any other layer adds 1/8. Eight non-flat layers make 1.0.
        return liesFlat(layer) ? 0.0625 : MaterialHost.LAYER_HEIGHT;
    }

    /**
     * The depth a walker stands on: a flat material counts its one layer, any other material one
     * layer less than its depth.
     */
    public static int walkableDepth(class_2680 layer) {
        // Example: a non-flat material 3 deep counts 2, so the top layer is walked into. A carpet
        // always counts 1.
        return liesFlat(layer) ? depth(layer) : depth(layer) - 1;
    }

    /** The deepest a material can go. */
    public static int deepest(class_2680 layer) {
        return liesFlat(layer) ? 1 : FULL;
    }

    /** The property holding the depth: snow's own layers, or ours. */
    public static class_2758 depthOf(class_2680 layer) {
        // Snow keeps its depth in its own property and every other material uses
        // LayerBlock.LAYERS. Reading the wrong one would fail on states without it.
        return layer.method_27852(class_2246.field_10477) ? class_2488.field_11518 : LayerBlock.LAYERS;
    }

    /** The amount of material in layers; a flat material always counts one. */
    public static int depth(class_2680 layer) {
        // Flat materials never read a depth property, so carpets need none.
        return liesFlat(layer) ? 1 : layer.method_11654(depthOf(layer));
    }

    /**
     * The same material {@code by} layers deeper, capped at a full block. A flat material stays
     * as it is.
     */
    public static class_2680 deeper(class_2680 layer, int by) {
        // Example: depth 6 made 3 deeper gives min(8, 9) = 8. Anything past a full block is
        // dropped here.
        return liesFlat(layer) ? layer : layer.method_11657(depthOf(layer), Math.min(FULL, depth(layer) + by));
    }

    /**
     * The layered host a block is wrapped in when it takes a layer, or {@code null} if it can not.
     * Blocks that already are a layered host are left out.
     */
    @Nullable
    public static class_2248 hostFor(class_2680 state) {
        class_2248 block = state.method_26204();
        // Must come first: LayeredAnvilBlock extends the anvil class, so without this check a
        // wrapped anvil would be wrapped again.
        if (block instanceof LayeredHost) return null;
        if (block instanceof class_2510) return ModBlocks.LAYERED_STAIRS;
        if (block instanceof class_2354) return ModBlocks.LAYERED_FENCE;
        if (block instanceof class_2544) return ModBlocks.LAYERED_WALL;
        // A slab whose type is field_12682 takes no layer.
        if (block instanceof class_2482 && state.method_11654(class_2482.field_11501) != class_2771.field_12682) return ModBlocks.LAYERED_SLAB;
        if (block instanceof class_2349) return ModBlocks.LAYERED_FENCE_GATE;
        if (block instanceof class_2389) return ModBlocks.LAYERED_PANE;
        if (block instanceof class_2199) return ModBlocks.LAYERED_ANVIL;
        // Tested ahead of the cauldron checks below, so a block matching both gets the fluid host.
        if (block instanceof BaseFluidCauldron) return ModBlocks.LAYERED_FLUID_CAULDRON;
        if (block instanceof class_5546) return ModBlocks.LAYERED_CAULDRON;
        if (state.method_27852(class_2246.field_27097)) return ModBlocks.LAYERED_WATER_CAULDRON;
        if (state.method_27852(class_2246.field_27878)) return ModBlocks.LAYERED_POWDER_SNOW_CAULDRON;
        if (state.method_27852(class_2246.field_27098)) return ModBlocks.LAYERED_LAVA_CAULDRON;
        if (block instanceof class_2533) return ModBlocks.LAYERED_TRAPDOOR;
        if (block instanceof class_2269) return ModBlocks.LAYERED_BUTTON;
        if (block instanceof class_2440) return ModBlocks.LAYERED_PRESSURE_PLATE;
        if (block instanceof class_3718) return ModBlocks.LAYERED_STONECUTTER;
        if (block instanceof class_3713) return ModBlocks.LAYERED_GRINDSTONE;
        if (block instanceof class_2362) return ModBlocks.LAYERED_FLOWER_POT;
        if (block instanceof class_2323) return ModBlocks.LAYERED_DOOR;
        if (block instanceof class_3709) return ModBlocks.LAYERED_BELL;
        if (block instanceof class_2336) return ModBlocks.LAYERED_ENDER_CHEST;
        if (block instanceof class_8168) return ModBlocks.LAYERED_DECORATED_POT;
        if (block instanceof class_2260) return ModBlocks.LAYERED_BREWING_STAND;
        if (block instanceof class_2281) return ModBlocks.LAYERED_CHEST;
        // Corners only while a quarter is still open.
        if (block instanceof CornerBlock && openQuarter(state)) return ModBlocks.LAYERED_CORNER;
        return null;
    }

    /** Whether a corner quarter is left open. */
    private static boolean openQuarter(class_2680 state) {
        for (Corner corner : Corner.values()) {
            // Any corner whose property is false counts as open.
            if (!state.method_11654(CornerBlock.propertyOf(corner))) return true;
        }

        return false;
    }

    /** Whether a material host holds material in either of its places. */
    public static boolean holdsMaterial(class_1922 world, class_2338 pos, class_2680 state) {
        if (state.method_26204() instanceof MaterialHost host) {
            // Both the bottom and the top place are asked. Material in either one is enough.
            return host.materialAt(world, pos, state, false) != null || host.materialAt(world, pos, state, true) != null;
        }

        return false;
    }

    /** Whether the material of the host below reaches up past its top into {@code pos}. */
    public static boolean reachesInto(class_1922 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        class_2680 state = world.method_8320(below);
        if (state.method_26204() instanceof MaterialHost host) {
            class_265 material = host.materialShape(world, below, state);
            if (material == null) return false;

            for (class_238 box : material.method_1090()) {
                // The small margin above 1.0 keeps boxes that end at the block top, within
                // rounding, from counting as reaching into the block above.
                if (box.field_1325 > 1.0000001) return true;
            }
        }

        return false;
    }

    /** Whether the block can be wrapped in a layered host. */
    public static boolean holdsLayers(class_2680 state) {
        return hostFor(state) != null;
    }

    /** A door is two blocks tall: anything offered to its upper half is offered to its lower half. */
    public static class_2338 footOf(class_2338 pos, class_2680 state) {
        // A state without the half property is taken as a foot, so it is never moved.
        boolean upperHalf = state.method_26204() instanceof class_2323
            && state.method_28498(class_2323.field_10946)
            && state.method_11654(class_2323.field_10946) == class_2756.field_12609;
        return upperHalf ? pos.method_10074() : pos;
    }

    /** Whether {@code stack} would add a layer to the block at {@code pos}. */
    public static boolean canFill(class_1922 world, class_2338 pos, class_2680 state, class_1799 stack) {
        return canFill(world, pos, state, stack, false);
    }

    public static boolean canFill(class_1922 world, class_2338 pos, class_2680 state, class_1799 stack, boolean onTop) {
        class_2680 layer = layerFrom(stack);
        if (layer == null) return false;

        class_2338 foot = footOf(pos, state);
        // When offered to an upper door half, the lower half's state is read from the world
        // instead of using the passed state.
        class_2680 at = foot.equals(pos) ? state : world.method_8320(foot);

        return placeIn(world, foot, at, layer, onTop) != null;
    }

    /**
     * The place a layer lands in at {@code pos} ({@code true} on top), or {@code null} if nothing
     * fits there. When the chosen place does not fit, the other place is tried.
     */
    @Nullable
    private static Boolean placeIn(class_1922 world, class_2338 pos, class_2680 state, class_2680 layer, boolean onTop) {
        if (state.method_26204() instanceof MaterialHost host) {
            // A host with no room for a guest takes no layer in either place.
            if (!host.hasRoomForGuest(state)) return null;

            for (boolean place : placesFor(host, layer, onTop)) {
                // A place counts only if the base gives footing and the place still has room.
                if (hasFooting(world, pos, state, host, layer, place) && hasPlaceFor(world, pos, state, host, layer, place)) return place;
            }

            return null;
        }

        // A plain block is judged as the wrapper it would become. Only footing is checked, because
        // a fresh wrapper holds no material yet.
        if (hostFor(state) instanceof LayeredHost layeredHost) {
            class_2680 stood = layeredHost.asHosted((class_2248) layeredHost, state);
            for (boolean place : placesFor(layeredHost, layer, onTop)) {
                if (hasFooting(world, pos, stood, layeredHost, layer, place)) return place;
            }

            return null;
        }

        return null;
    }

    /**
     * The places to try: the chosen one first and then the other, or only the bottom when the
     * host does not pick a place for this layer.
     */
    private static boolean[] placesFor(MaterialHost host, class_2680 layer, boolean onTop) {
        // Example: with onTop true the order is {true, false}. A host that does not pick a place
        // only ever fills the bottom.
        return host.picksAPlace(layer) ? new boolean[]{ onTop, !onTop } : new boolean[]{ false };
    }

    /** Whether a place in the host can still take another layer of {@code material}. */
    private static boolean hasPlaceFor(class_1922 world, class_2338 pos, class_2680 state, MaterialHost host, class_2680 material, boolean onTop) {
        // A guest with no material blocks any layer.
        if (host.guestIn(world, pos, state) != null && host.materialIn(world, pos, state) == null) return false;

        if (!host.picksAPlace(material)) {
            return host.materialIn(world, pos, state) == null || roomForMore(world, pos, state, material);
        }

        class_2680 there = host.materialAt(world, pos, state, onTop);
        // An occupied place only grows with the same block and stays below the host's own depth
        // limit.
        if (there != null) return there.method_27852(material.method_26204()) && depth(there) < host.deepestHere(there);

        // An empty place is fine when the host lets a flat fill take both places, or when it holds
        // no material at all.
        return host.flatFillsBothPlaces() || host.materialIn(world, pos, state) == null;
    }

    /** Whether the material being held has room for one more layer of {@code material}. */
    private static boolean roomForMore(class_1922 world, class_2338 pos, class_2680 state, class_2680 material) {
        if (state.method_26204() instanceof MaterialHost host) {
            class_2680 lying = host.materialIn(world, pos, state);
            // False when nothing lies there, so this never starts a new layer. It only deepens a
            // matching one.
            return lying != null && lying.method_27852(material.method_26204()) && depth(lying) < host.deepestHere(lying);
        }

        return false;
    }

    /** Whether the host's base gives the layer something to drape over in this place. */
    private static boolean hasFooting(class_1922 world, class_2338 pos, class_2680 state, MaterialHost host, class_2680 layer, boolean onTop) {
        // Footing means the drape shape for this base, floor and room above is not empty.
        return !host.drapes(host.materialBase(world, pos, state), layer, onTop, MaterialHost.floorSupported(world, pos), MaterialHost.roomAbove(world, pos)).isEmpty();
    }

    /**
     * Feed one layer of {@code stack} into the block at {@code pos}, wrapping the block in its
     * layered host first when it is not a material host itself.
     */
    public static boolean fill(class_1937 world, class_2338 pos, class_2680 state, class_1799 stack) {
        return fill(world, pos, state, stack, false);
    }

    public static boolean fill(class_1937 world, class_2338 pos, class_2680 state, class_1799 stack, boolean onTop) {
        class_2680 layer = layerFrom(stack);
        // canFill is checked first so that nothing is read or written for stacks that cannot land.
        if (layer == null || !canFill(world, pos, state, stack, onTop)) return false;

        // The foot is found with the state as passed, before the state is re-read at the new
        // position.
        pos = footOf(pos, state);
        state = world.method_8320(pos); // re-read the state at the foot
        Boolean place = placeIn(world, pos, state, layer, onTop);
        if (place == null) return false;
        // The chosen place may have been swapped for the other one, so the layer goes where it
        // actually fits.
        onTop = place;

        if (state.method_26204() instanceof MaterialHost host) {
            class_2680 there = host.materialAt(world, pos, state, onTop);
            // A new place gets the stack's layer as is. A filled place grows by one, capped at a
            // full block.
            class_2680 after = there == null ? layer : deeper(there, 1);
            host.setMaterialIn(world, pos, state, after, onTop);
        } else {
            takeOver(world, pos, state, layer, onTop);
        }

        return true;
    }

    /** Whether {@link #catchFalling} can take a falling layer at {@code pos}. */
    public static boolean canCatch(class_1922 world, class_2338 pos, class_2680 state, class_2680 falling) {
        // Blocks that already are a layered host give no host from hostFor. For them, only room in
        // the matching material decides.
        return holdsLayers(state) || roomForMore(world, pos, state, falling);
    }

    /**
     * Stack a falling layer onto whatever is at {@code pos}: onto the layer a layered host already
     * holds, or as the first layer of a freshly wrapped block. Returns the layers that did not fit.
     */
    public static int catchFalling(class_1937 world, class_2338 pos, class_2680 state, class_2680 falling) {
        // Falling layers can arrive several deep at once.
        int coming = depth(falling);

        if (state.method_26204() instanceof LayeredHost host) {
            class_2680 lying = LayeredHost.layerAt(world, pos);
            // Example: 5 lying, 6 coming and room for 8 sets the depth to 8 and returns 3 left
            // over.
            int total = depth(lying) + coming;
            int room = host.deepestHere(lying);
            host.setLayerAt(world, pos, state, lying.method_11657(depthOf(lying), Math.min(room, total)));
            return Math.max(0, total - room);
        }

        if (hostFor(state) instanceof MaterialHost materialHost) {
            int room = materialHost.deepestHere(falling);
            // A freshly wrapped block always takes the falling layer in its bottom place.
            takeOver(world, pos, state, falling.method_11657(depthOf(falling), Math.min(room, coming)), false);
            // Example: room 8 and 3 coming sets 3 and returns 0.
            return Math.max(0, coming - room);
        }

        // A block that can be neither filled nor wrapped gives back every layer.
        return coming;
    }

    /** Wrap the block, and the other half of a door or double chest, in its layered host. */
    private static void takeOver(class_1937 world, class_2338 pos, class_2680 state, class_2680 layer, boolean onTop) {
        // Material hosts that are not layered hosts are never wrapped here.
        if (!(hostFor(state) instanceof LayeredHost)) return;

        class_2338 twin = twinOf(state, pos);
        if (twin != null) {
            // The other half is wrapped too, but it holds no material and is set with flags 2
            // rather than 3.
            standIn(world, twin, world.method_8320(twin), null, 2, false);
        }

        standIn(world, pos, state, layer, 3, onTop);
    }

    /**
     * Put the layered host in place of the block, in the matching state, with its entity holding
     * the replaced block and the layer.
     */
    private static void standIn(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_2680 layer, int flags, boolean onTop) {
        if (hostFor(state) instanceof LayeredHost host) {
            class_2248 taken = state.method_26204();
            // The block is replaced before its entity is looked up, so the entity found is the one
            // the new host created.
            world.method_8652(pos, host.asHosted((class_2248) host, state), flags);
            if (world.method_8321(pos) instanceof MaterialKeeper entity) {
                // The layer goes into exactly one slot: the top slot when onTop is set, otherwise
                // the bottom slot.
                entity.hold(taken, onTop ? null : layer, onTop ? layer : null);
            }
        }
    }

    /**
     * The other half of a door or a double chest, or {@code null} for a block that is whole on
     * its own.
     */
    @Nullable
    public static class_2338 twinOf(class_2680 state, class_2338 pos) {
        if (state.method_26204() instanceof class_2323 && state.method_28498(class_2323.field_10946)) {
            // One half points up and the other down, depending on which half this is.
            return state.method_11654(class_2323.field_10946) == class_2756.field_12607 ? pos.method_10084() : pos.method_10074();
        }

        // A chest whose type is anything but field_12569 has its partner one step in the direction
        // the chest block reports.
        if (state.method_26204() instanceof class_2281 && state.method_28498(class_2281.field_10770)
                && state.method_11654(class_2281.field_10770) != class_2745.field_12569) {
            return pos.method_10093(class_2281.method_9758(state));
        }

        return null;
    }
}
