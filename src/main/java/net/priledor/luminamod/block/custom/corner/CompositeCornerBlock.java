package net.priledor.luminamod.block.custom.corner;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8567;
import net.priledor.luminamod.block.custom.guest.GuestHost;
import net.priledor.luminamod.block.custom.guest.Guests;
import net.priledor.luminamod.block.custom.layer.LayerFill;
import net.priledor.luminamod.block.custom.layer.MaterialHost;

import org.jetbrains.annotations.Nullable;

/**
 * A block holding up to four corner quarters plus a lower and an upper
 * material layer in one position. The block state records which corners
 * exist; the quarters and layers themselves are kept in the
 * {@link CompositeCornerBlockEntity block entity}.
 */
public class CompositeCornerBlock extends class_2248 implements class_3737, class_2343, MaterialHost {

    /**
     * Default state of the first registered corner block, used for a corner
     * without a stored quarter when the content stores no quarter at all.
     */
    @Nullable
    private static class_2680 fallback;

    /** Light emitted by the stored quarters and materials. */
    public static final class_2758 LIGHT = class_2758.method_11867("light", 0, 15);

    public CompositeCornerBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564()
                .method_11657(CornerBlock.NORTH_WEST, false)
                .method_11657(CornerBlock.NORTH_EAST, false)
                .method_11657(CornerBlock.SOUTH_EAST, false)
                .method_11657(CornerBlock.SOUTH_WEST, false)
                .method_11657(CornerBlock.WATERLOGGED, false)
                .method_11657(CornerBlock.AXIS, class_2350.class_2351.field_11052)
                .method_11657(LIGHT, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(CornerBlock.NORTH_WEST, CornerBlock.NORTH_EAST,
                CornerBlock.SOUTH_EAST, CornerBlock.SOUTH_WEST,
                CornerBlock.WATERLOGGED, CornerBlock.AXIS, LIGHT);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CompositeCornerBlockEntity(pos, state);
    }

    /**
     * The content at a position, resolved against the corners the state has.
     * Without a composite block entity the stored content counts as empty.
     */
    public static CornerContent contentAt(class_1922 world, class_2338 pos, class_2680 state) {
        class_2586 blockEntity = world.method_8321(pos);
        return resolve(blockEntity instanceof CompositeCornerBlockEntity be
                        ? be.getContent() : CornerContent.EMPTY,
                state);
    }

    /**
     * Drops whatever no longer has a corner to stand on, and gives a present
     * corner without a quarter any stored quarter, or else the fallback.
     */
    public static CornerContent resolve(CornerContent stored, class_2680 state) {
        CornerContent resolved = CornerContent.EMPTY;
        // Corners without their own quarter borrow any stored quarter. Only when nothing at all is
        // stored do they take the fallback, which is null while no corner block is registered.
        class_2680 substitute = stored.any() != null ? stored.any() : fallback();
        for (Corner corner : Corner.values()) {
            // A corner the state lacks is skipped, so a quarter stored for it is left out of the
            // result.
            if (!state.method_11654(CornerBlock.propertyOf(corner))) continue;
            class_2680 quarter = stored.get(corner);
            resolved = resolved.with(corner, quarter != null ? quarter : substitute);
        }
        // The layers are copied from the stored content as they are, whichever corners the state
        // has.
        return new CornerContent(resolved.northWest(), resolved.northEast(),
                resolved.southEast(), resolved.southWest(),
                stored.layer(), stored.topLayer());
    }

    @Nullable
    private static class_2680 fallback() {
        // The fallback is cached once it has been found. While no corner block is registered the
        // lookup is tried again on every call.
        if (CompositeCornerBlock.fallback == null && !CornerBlocks.entries().isEmpty()) {
            CompositeCornerBlock.fallback = CornerBlocks.entries().getFirst().block().method_9564();
        }
        return CompositeCornerBlock.fallback;
    }

    /** Stores the content and brings the emitted light in line with it. */
    public static void setContentAt(class_1937 world, class_2338 pos, CornerContent content) {
        if (world.method_8321(pos) instanceof CompositeCornerBlockEntity be) {
            be.setContent(content);
            // Light is taken from the content as given, not resolved against the state, and
            // changes only when a composite block entity is present.
            keepLightInStep(world, pos, lightOf(content));
        }
    }

    /** The brightest of what the content brings with it: quarters and layers. */
    public static int lightOf(CornerContent content) {
        int light = 0;
        for (Corner corner : Corner.values()) {
            class_2680 quarter = content.get(corner);
            if (quarter != null) light = Math.max(light, quarter.method_26213());
        }
        for (boolean onTop : new boolean[] { false, true }) {
            class_2680 material = content.at(onTop);
            if (material != null) light = Math.max(light, material.method_26213());
        }
        return light;
    }

    private static void keepLightInStep(class_1937 world, class_2338 pos, int light) {
        if (world.field_9236) return;
        class_2680 state = world.method_8320(pos);
        // The property check guards against the block at pos no longer carrying LIGHT. Writing
        // only on a real change avoids a state update each time content is stored.
        if (state.method_28498(LIGHT) && state.method_11654(LIGHT) != light) {
            world.method_8652(pos, state.method_11657(LIGHT, light), 2);
        }
    }

    // The host side of MaterialHost, answered from the stored content

    @Nullable
    @Override
    public class_2680 materialIn(class_1922 world, class_2338 pos, class_2680 state) {
        CornerContent content = contentAt(world, pos, state);
        // The lower layer wins; the top layer is reported only when there is no lower one.
        return content.layer() != null ? content.layer() : content.topLayer();
    }

    @Override
    public void setMaterialIn(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_2680 layer) {
        setContentAt(world, pos, contentAt(world, pos, state).withLayer(layer));
    }

    @Override
    public class_265 materialBase(class_1922 world, class_2338 pos, class_2680 state) {
        return quartersShape(state);
    }

    @Override
    public boolean catchesOn(class_2680 layer) {
        // Every layer lands in this block.
        return true;
    }

    /** The quarters only, the shape of the bare corners. */
    private static class_265 quartersShape(class_2680 state) {
        class_265 shape = class_259.method_1073();
        for (Corner corner : Corner.values()) {
            if (state.method_11654(CornerBlock.propertyOf(corner))) {
                shape = class_259.method_1084(shape, CornerBlock.quarterShape(state, corner));
            }
        }
        return shape;
    }

    // The guest slot maps onto the material layers

    @Nullable
    @Override
    public class_2680 guestIn(class_1922 world, class_2338 pos, class_2680 state) {
        return materialIn(world, pos, state);
    }

    @Override
    public void setGuestIn(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_2680 guest) {
        setMaterialIn(world, pos, state, guest);
    }

    @Override
    public void setGuestIn(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_2680 guest, @Nullable class_1657 by) {
        CornerContent content = contentAt(world, pos, state);
        // When a player removes the guest and both layers are filled, only the layer aimed at is
        // cleared. Every other case falls through to setMaterialIn.
        if (guest == null && by != null && content.holds(true) && content.holds(false)) {
            // Both places are filled: clear only the one the player aims at.
            setContentAt(world, pos, content.without(Guests.aimsHigh(by, pos)));
            return;
        }
        setGuestIn(world, pos, state, guest);
    }

    @Override
    public boolean hasRoomForGuest(class_2680 state) {
        // There is room while at least one of the four corners is missing; a full set has none.
        for (Corner corner : Corner.values()) {
            if (!state.method_11654(CornerBlock.propertyOf(corner))) return true;
        }
        return false;
    }

    // The guest room is the whole block and the guest sits unshifted.
    @Override
    public class_265 guestRoom(class_2680 state) {
        return class_259.method_1077();
    }

    @Override
    public class_243 guestOffset(class_2680 state, class_2338 pos, class_2680 guest) {
        return class_243.field_1353;
    }

    @Nullable
    @Override
    public class_265 guestShape(class_1922 world, class_2338 pos, class_2680 state) {
        return materialShape(world, pos, state);
    }

    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        return quartersShape(state);
    }

    @Override
    public boolean acceptsGuest(class_4538 world, class_2338 pos, class_2680 state) {
        return false;
    }

    @Override
    @Nullable
    public Object previewWith(class_1922 world, class_2338 pos, class_2680 state, class_2680 layer, boolean onTop) {
        return contentAt(world, pos, state).withLayer(layer, onTop);
    }

    @Override
    public boolean flatPicksAPlace() {
        return true;
    }

    @Override
    public boolean flatFillsBothPlaces() {
        return true;
    }

    @Nullable
    @Override
    public class_2680 materialAt(class_1922 world, class_2338 pos, class_2680 state, boolean onTop) {
        return contentAt(world, pos, state).at(onTop);
    }

    @Override
    public void setMaterialIn(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_2680 layer, boolean onTop) {
        setContentAt(world, pos, contentAt(world, pos, state).withLayer(layer, onTop));
    }

    @Override
    public void clearMaterialAt(class_1937 world, class_2338 pos, class_2680 state, boolean onTop) {
        setContentAt(world, pos, contentAt(world, pos, state).without(onTop));
    }

    // The whole content is captured and restored at once

    @Nullable
    @Override
    public GuestHost.Contents capture(class_1922 world, class_2338 pos, class_2680 state) {
        return contentAt(world, pos, state);
    }

    @Override
    public void restore(class_1937 world, class_2338 pos, class_2680 state, @Nullable GuestHost.Contents captured) {
        // The state goes in first so that setContentAt finds a composite block entity here, since
        // otherwise it stores nothing.
        world.method_8652(pos, state, 3);
        // A capture of any other type restores the state alone, with no quarters or layers.
        if (captured instanceof CornerContent content) {
            setContentAt(world, pos, content);
        }
    }

    @Override
    protected boolean method_9526(class_2680 state) {
        return true;
    }

    @Override
    protected int method_9505(class_2680 state, class_1922 world, class_2338 pos) {
        // Only a full set blocks light, as much as its least opaque quarter
        if (CornerBlock.filledQuarters(state) < Corner.values().length) return 0;
        CornerContent content = contentAt(world, pos, state);
        // MAX_VALUE marks that no quarter has been seen yet. For quarters with opacities 15 and 1
        // the result is 1; with no quarters stored it is 0.
        int opacity = Integer.MAX_VALUE;
        for (Corner corner : Corner.values()) {
            class_2680 quarter = content.get(corner);
            if (quarter != null) opacity = Math.min(opacity, quarter.method_26193(world, pos));
        }
        return opacity == Integer.MAX_VALUE ? 0 : opacity;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return Guests.outline(world, pos, state, quartersShape(state));
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_265 quarters = quartersShape(state);
        class_265 material = walkableMaterial(world, pos, state);
        // An empty material adds nothing, so the union is skipped.
        return material.method_1110() ? quarters : class_259.method_1084(quarters, material);
    }

    @Override
    protected boolean method_9616(class_2680 state, class_1750 context) {
        // Replaceable while another quarter can be added.
        if (CornerPlacement.canAddQuarter(state, context)) return true;
        return super.method_9616(state, context);
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(CornerBlock.WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public boolean method_10310(@Nullable class_1657 player, class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) {
        // A full set is solid, the rest still takes water
        return CornerBlock.filledQuarters(state) < Corner.values().length
                && class_3737.super.method_10310(player, world, pos, state, fluid);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(CornerBlock.WATERLOGGED)) {
            // A waterlogged block schedules a water tick on every neighbour change, using water's
            // own tick delay.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // One item per stored quarter.
        CornerContent content = builder.method_51876(class_181.field_1228) instanceof CompositeCornerBlockEntity be
                ? resolve(be.getContent(), state) : contentAt(builder.method_51870(), positionOf(builder), state);
        List<class_1799> drops = new ArrayList<>();
        // Drops come from the resolved content, so a present corner without its own quarter drops
        // the substitute. For example, three corners with one stored quarter give three items of
        // that block. Layers are not dropped here.
        for (Corner corner : Corner.values()) {
            class_2680 quarter = content.get(corner);
            if (quarter != null) drops.add(new class_1799(quarter.method_26204()));
        }
        return drops;
    }

    private static class_2338 positionOf(class_8567.class_8568 builder) {
        class_243 origin = builder.method_51876(class_181.field_24424);
        // Without an origin in the builder, content is read at class_2338.field_10980 instead.
        return origin != null ? class_2338.method_49638(origin) : class_2338.field_10980;
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        class_2680 quarter = contentAt(world, pos, state).any();
        // Any one quarter stands for the whole block; with none, the pick is
        // class_1799.field_8037.
        return quarter != null ? new class_1799(quarter.method_26204()) : class_1799.field_8037;
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return CornerBlock.rotateQuarters(state, rotation);
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return CornerBlock.mirrorQuarters(state, mirror);
    }

    /**
     * Content waiting to be stored in the block entity once the block is
     * placed, keyed by position.
     */
    private static final ThreadLocal<PendingPlacement> PENDING = new ThreadLocal<>();

    private record PendingPlacement(class_2338 pos, CornerContent content) {
    }

    /** Parks the content for the block about to be placed here, on this thread only. */
    public static void setPendingPlacement(class_2338 pos, CornerContent content) {
        PENDING.set(new PendingPlacement(pos.method_10062(), content));
    }

    /** Drops any parked placement. */
    public static void clearPendingPlacement() {
        PENDING.remove();
    }

    /** What is parked for this position, if anything. */
    @Nullable
    public static CornerContent peekPendingPlacement(class_2338 pos) {
        PendingPlacement pending = PENDING.get();
        // A parked placement for another position is not returned, but it stays parked.
        return pending != null && pending.pos().equals(pos) ? pending.content() : null;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        super.method_9567(world, pos, state, placer, stack);
        // The parked entry is removed before the position check, so a stale entry for some other
        // position never carries over to the next placement on this thread.
        PendingPlacement pending = PENDING.get();
        PENDING.remove();
        if (pending == null || !pending.pos().equals(pos)) return;
        CornerContent content = pending.content();
        // A full set of four corners has no room for layers.
        if (!hasRoomForGuest(state)) {
            // A full set has no room for materials: hand them back as items
            handOut(world, pos, content.layer());
            // Both layers are handed out before being cleared, so neither is lost.
            handOut(world, pos, content.topLayer());
            content = content.withLayer(null);
        }
        setContentAt(world, pos, content);
    }

    /** Gives a material back as an item when nothing could take it in. */
    private static void handOut(class_1937 world, class_2338 pos, @Nullable class_2680 held) {
        if (held == null || world.field_9236) return;
        // The stack count comes from LayerFill.depth for that layer.
        method_9577(world, pos, new class_1799(held.method_26204(), LayerFill.depth(held)));
    }
}
