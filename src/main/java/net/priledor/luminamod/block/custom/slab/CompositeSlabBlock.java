package net.priledor.luminamod.block.custom.slab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8567;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.block.custom.guest.GuestHost;
import net.priledor.luminamod.block.custom.guest.Guests;
import net.priledor.luminamod.block.custom.layer.LayerFill;
import net.priledor.luminamod.block.custom.layer.MaterialHost;

import org.jetbrains.annotations.Nullable;

/**
 * A slab whose two halves can hold different materials. The content of each half lives in a
 * {@link CompositeSlabBlockEntity}, together with a plant or material in a free half and quarter
 * pieces.
 */
public class CompositeSlabBlock extends class_2248 implements class_3737, class_2343, MaterialHost {
    public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
    public static final class_2754<SlabPart> PART = class_2754.method_11850("part", SlabPart.class);
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public static final class_2758 LIGHT = class_2758.method_11867("light", 0, 15);
    public static final class_2746 QUARTER_FIRST = class_2746.method_11825("quarter_first");
    public static final class_2746 QUARTER_SECOND = class_2746.method_11825("quarter_second");

    /**
     * Stands in when a half is read with nothing in it.
     */
    private static final class_2680 FALLBACK_CONTENT = class_2246.field_10454.method_9564();

    public CompositeSlabBlock(class_4970.class_2251 settings) {
        super(settings);
        // A new cell starts as a full Y-axis slab, unlit, dry and without quarters.
        method_9590(method_9564()
                .method_11657(AXIS, class_2350.class_2351.field_11052)
                .method_11657(PART, SlabPart.BOTH)
                .method_11657(WATERLOGGED, false)
                .method_11657(LIGHT, 0)
                .method_11657(QUARTER_FIRST, false)
                .method_11657(QUARTER_SECOND, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AXIS, PART, WATERLOGGED, LIGHT, QUARTER_FIRST, QUARTER_SECOND);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CompositeSlabBlockEntity(pos, state);
    }

    /**
     * The cell's content, reconciled against the live block state. See {@link #resolve}.
     */
    public static SlabContent contentAt(class_1922 world, class_2338 pos, class_2680 state) {
        // Without a CompositeSlabBlockEntity the cell resolves from SlabContent.EMPTY, so present
        // halves show FALLBACK_CONTENT.
        return resolve(world.method_8321(pos) instanceof CompositeSlabBlockEntity be ? be.getContent() : SlabContent.EMPTY, state);
    }

    /**
     * What the cell's block entity stores, exactly as stored — with no reconciliation against
     * the live state.
     */
    public static SlabContent storedAt(class_1922 world, class_2338 pos) {
        return world.method_8321(pos) instanceof CompositeSlabBlockEntity be ? be.getContent() : SlabContent.EMPTY;
    }

    /**
     * Turns what a cell's block entity stores into what the block state allows right now: a half
     * the part lacks yields nothing, an empty half falls back on the other half's content, a plant
     * only stays in a free half and material only in a half slab.
     */
    public static SlabContent resolve(SlabContent stored, class_2680 state) {
        SlabPart part = state.method_11654(PART);
        // A half the part has is never null after this: an empty half copies the other half, and
        // with both empty it gets FALLBACK_CONTENT. For example, PART=BOTH with only the second
        // half stored shows that block in both halves.
        class_2680 first = part.has(false) ? orFallback(stored.first(), stored.second()) : null;
        class_2680 second = part.has(true) ? orFallback(stored.second(), stored.first()) : null;
        // hasFreeHalf also checks the block. This guards the property reads against a state of
        // another block.
        class_2680 plant = hasFreeHalf(state) ? stored.plant() : null;
        // Material is only kept on a half slab; a full cell has no room for it.
        class_2680 layer = part != SlabPart.BOTH ? stored.layer() : null;
        class_2680 onTop = part != SlabPart.BOTH ? stored.topLayer() : null;
        // A quarter is only kept when its flag is set and it fits the remaining half.
        class_2350.class_2351 axis = state.method_11654(AXIS);
        return new SlabContent(first, second, plant, layer, onTop,
                state.method_11654(QUARTER_FIRST) ? keptQuarter(stored.cornerFirst(), axis, part) : null,
                state.method_11654(QUARTER_SECOND) ? keptQuarter(stored.cornerSecond(), axis, part) : null);
    }

    /**
     * A quarter only survives on a half slab whose remaining half it fits.
     */
    @Nullable
    private static class_2680 keptQuarter(@Nullable class_2680 quarter, class_2350.class_2351 axis, SlabPart part) {
        // A full cell has no remaining half, so every quarter is dropped there.
        if (quarter == null || part == SlabPart.BOTH) return null;
        return SlabQuarters.fitsHalf(axis, part == SlabPart.FIRST, quarter) ? quarter : null;
    }

    /** The occupant when there is one, else whatever filled the other half. */
    private static class_2680 orFallback(@Nullable class_2680 preferred, @Nullable class_2680 other) {
        if (preferred != null) return preferred;
        return other != null ? other : FALLBACK_CONTENT;
    }

    /**
     * Queues {@code content} for the next placement at {@code pos} and returns the matching state.
     */
    public static class_2680 stage(class_2338 pos, SlabContent content, class_2350.class_2351 axis,
                                    SlabPart part, boolean waterlogged) {
        // The pending content is set before the state is returned, so the placement that follows
        // at the same position picks it up in method_9567.
        setPendingPlacement(pos, content);
        return stateFor(content, axis, part, waterlogged);
    }

    /**
     * The composite slab state with quarter flags derived from {@code content}.
     */
    public static class_2680 stateFor(SlabContent content, class_2350.class_2351 axis, SlabPart part,
                                      boolean waterlogged) {
        // LIGHT is left at 0 here. It is set once setContentAt runs after the block is placed.
        return ModBlocks.COMPOSITE_SLAB.method_9564()
                .method_11657(AXIS, axis)
                .method_11657(PART, part)
                .method_11657(WATERLOGGED, waterlogged)
                .method_11657(QUARTER_FIRST, content.cornerFirst() != null)
                .method_11657(QUARTER_SECOND, content.cornerSecond() != null);
    }

    /** Stores the cell's content and keeps the block state in step with it. */
    public static void setContentAt(class_1937 world, class_2338 pos, SlabContent content) {
        if (world.method_8321(pos) instanceof CompositeSlabBlockEntity be) {
            be.setContent(content);
            keepStateInStep(world, pos, content);
        }
    }

    /**
     * The light the cell should give off: the brightest anything in it gives off.
     */
    public static int lightOf(SlabContent content) {
        // Starts at 0, so a cell with nothing in it gives off no light. Otherwise the brightest
        // piece wins, e.g. pieces giving 3 and 12 make 12.
        int light = 0;
        for (class_2680 part : new class_2680[]{content.first(), content.second(), content.plant(),
                content.layer(), content.topLayer(), content.cornerFirst(), content.cornerSecond()}) {
            if (part != null) light = Math.max(light, part.method_26213());
        }
        return light;
    }

    /**
     * Mirrors the content's light and quarter flags into the block state, so they are known
     * from the state alone. Runs on the server only.
     */
    private static void keepStateInStep(class_1937 world, class_2338 pos, SlabContent content) {
        // The client keeps whatever state the server sends.
        if (world.field_9236) return;
        class_2680 state = world.method_8320(pos);
        // The cell may already hold another block by the time content is stored, and that block
        // has no LIGHT property to set.
        if (!state.method_28498(LIGHT)) return;
        class_2680 wanted = state.method_11657(LIGHT, lightOf(content))
                .method_11657(QUARTER_FIRST, content.cornerFirst() != null)
                .method_11657(QUARTER_SECOND, content.cornerSecond() != null);
        // Block states are shared instances, so a reference compare finds whether anything
        // changed. Flag 2 sends the new state to clients without neighbour updates, and an
        // unchanged state is never written again.
        if (wanted != state) world.method_8652(pos, wanted, 2);
    }

    // ============ MaterialHost — guests ============

    /**
     * The plant if there is one, else the material.
     */
    @Nullable
    @Override
    public class_2680 guestIn(class_1922 world, class_2338 pos, class_2680 state) {
        SlabContent content = contentAt(world, pos, state);
        return content.plant() != null ? content.plant() : materialIn(world, pos, state);
    }

    @Override
    public void setGuestIn(class_1937 world, class_2338 pos, class_2680 state,
                           @Nullable class_2680 guest) {
        // This reads the stored content, not the resolved content. Resolving would write fallback
        // halves and hidden quarters back into storage as if they were real.
        SlabContent content = storedAt(world, pos); // content as stored
        if (guest == null) {
            // A null guest clears both plant and material, whichever was held.
            content = content.withPlant(null).withLayer(null);
        } else if (Guests.fits(guest)) {
            content = content.withPlant(guest);
        } else {
            content = content.withLayer(guest);
        }
        setContentAt(world, pos, content);
    }

    @Override
    public void setGuestIn(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_2680 guest,
                           @Nullable class_1657 by) {
        SlabContent content = storedAt(world, pos);
        // Clearing a cell that holds both halves removes only the half the player aims at.
        if (guest == null && by != null && (content.plant() != null || content.holds(true) && content.holds(false))) {
            setContentAt(world, pos, content.plant() != null ? content.withPlant(null) : content.without(Guests.aimsHigh(by, pos)));
            return;
        }
        setGuestIn(world, pos, state, guest);
    }

    // ============ MaterialHost — material ============

    @Nullable
    @Override
    public class_2680 materialIn(class_1922 world, class_2338 pos, class_2680 state) {
        // Own material for preference, otherwise the material on top.
        SlabContent content = contentAt(world, pos, state);
        // Material stored in the slab itself is preferred over material on top.
        return content.layer() != null ? content.layer() : content.topLayer();
    }

    @Override
    public void setMaterialIn(class_1937 world, class_2338 pos, class_2680 state,
                              @Nullable class_2680 layer) {
        setContentAt(world, pos, storedAt(world, pos).withLayer(layer));
    }

    @Nullable
    @Override
    public Object previewWith(class_1922 world, class_2338 pos, class_2680 state, class_2680 layer, boolean onTop) {
        return contentAt(world, pos, state).withLayer(layer, onTop);
    }

    // ============ MaterialHost — the two places ============

    @Override
    public boolean flatPicksAPlace() { return true; }

    @Override
    public boolean flatFillsBothPlaces() { return true; }

    @Nullable
    @Override
    public class_2680 materialAt(class_1922 world, class_2338 pos, class_2680 state, boolean onTop) {
        return contentAt(world, pos, state).at(onTop);
    }

    @Override
    public void setMaterialIn(class_1937 world, class_2338 pos, class_2680 state,
                              @Nullable class_2680 layer, boolean onTop) {
        setContentAt(world, pos, storedAt(world, pos).withLayer(layer, onTop));
    }

    @Override
    public void clearMaterialAt(class_1937 world, class_2338 pos, class_2680 state,
                                boolean onTop) {
        setContentAt(world, pos, storedAt(world, pos).without(onTop));
    }

    // ============ MaterialHost — shapes ============

    @Override
    public class_265 materialBase(class_1922 world, class_2338 pos, class_2680 state) {
        // The material fills exactly the slab's own shape.
        return shapeOf(state.method_11654(AXIS), state.method_11654(PART));
    }

    @Override
    public boolean catchesOn(class_2680 layer) {
        return true;
    }

    @Nullable
    @Override
    public class_265 guestShape(class_1922 world, class_2338 pos, class_2680 state) {
        // Material takes the guest's shape when there is some, otherwise the free room.
        return materialIn(world, pos, state) != null ? materialShape(world, pos, state)
                : Guests.roomShape(this, world, pos, state);
    }

    // ============ MaterialHost — capture ============

    @Nullable
    @Override
    public GuestHost.Contents capture(class_1922 world, class_2338 pos, class_2680 state) {
        // The whole stored content travels with the block.
        return storedAt(world, pos);
    }

    @Override
    public void restore(class_1937 world, class_2338 pos, class_2680 state,
                        @Nullable GuestHost.Contents captured) {
        // The state is placed first so the block entity exists. setContentAt does nothing when
        // there is no CompositeSlabBlockEntity.
        world.method_8652(pos, state, 3);
        if (captured instanceof SlabContent content)
            setContentAt(world, pos, content);
    }

    @Override
    public boolean hasRoomForGuest(class_2680 state) {
        return state.method_11654(PART) != SlabPart.BOTH;
    }

    /**
     * Only a half slab off the Y axis has a free half that may hold a plant.
     */
    private static boolean hasFreeHalf(class_2680 state) {
        // A Y-axis slab has no free half for a plant, so placing one on it is refused.
        return state.method_26204() instanceof CompositeSlabBlock
                && state.method_11654(AXIS) != class_2350.class_2351.field_11052
                && state.method_11654(PART) != SlabPart.BOTH;
    }

    @Override
    public class_265 guestRoom(class_2680 state) {
        return halfShape(state.method_11654(AXIS), plantHalf(state));
    }

    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        return shapeOf(state.method_11654(AXIS), state.method_11654(PART));
    }

    @Override
    public class_243 guestOffset(class_2680 state, class_2338 pos, class_2680 plant) {
        return SlabPlanting.guestOffset(state.method_11654(AXIS), plantHalf(state), plant, pos);
    }

    @Override
    public boolean aimsAtGuestRoom(class_2680 state, class_2350 side) {
        return side == SlabUtil.directionOf(state.method_11654(AXIS), plantHalf(state));
    }

    @Override
    public boolean acceptsGuest(class_4538 world, class_2338 pos, class_2680 state) {
        // A waterlogged slab or a Y-axis slab takes no guest.
        return !state.method_11654(WATERLOGGED) && state.method_11654(AXIS) != class_2350.class_2351.field_11052;
    }

    @Override
    public boolean supportsGuest(class_4538 world, class_2338 pos,
                                 class_2680 state, class_2680 plant) {
        return SlabSoil.isSupported(world, pos, state.method_11654(AXIS), plantHalf(state), plant);
    }

    /**
     * The half a plant goes into: the second half unless the slab part occupies it.
     */
    public static boolean plantHalf(class_2680 state) {
        // true means the second half. For FIRST the plant goes in the second half; for SECOND or
        // BOTH it goes in the first half.
        return !state.method_11654(PART).has(true);
    }


    // ============ Shape ============
    // Half shapes per axis, indexed by the axis ordinal (X, Y, Z).

    private static final class_265[] FIRST_SHAPES = {
            class_2248.method_9541(0, 0, 0, 8, 16, 16),
            class_2248.method_9541(0, 0, 0, 16, 8, 16),
            class_2248.method_9541(0, 0, 0, 16, 16, 8),
    };
    /**
     * The first half spans 0 to 8 along the axis and the second spans 8 to 16. For axis Y, the
     * second half is the top, from y=8 to 16.
     */
    private static final class_265[] SECOND_SHAPES = {
            class_2248.method_9541(8, 0, 0, 16, 16, 16),
            class_2248.method_9541(0, 8, 0, 16, 16, 16),
            class_2248.method_9541(0, 0, 8, 16, 16, 16),
    };

    /** The shape of one half alone, without quarters. */
    public static class_265 halfShape(class_2350.class_2351 axis, boolean second) {
        // Indexing by ordinal relies on the axis order X, Y, Z matching the array order.
        return second ? SECOND_SHAPES[axis.ordinal()] : FIRST_SHAPES[axis.ordinal()];
    }

    /** The shape of a slab part: the full cube for both halves, else the single half. */
    public static class_265 shapeOf(class_2350.class_2351 axis, SlabPart part) {
        return part == SlabPart.BOTH ? class_259.method_1077() : halfShape(axis, part == SlabPart.SECOND);
    }

    /**
     * Slab shape joined with the cell's quarter pieces.
     */
    public static class_265 withQuarters(class_1922 world, class_2338 pos, class_2680 state) {
        class_265 slab = shapeOf(state.method_11654(AXIS), state.method_11654(PART));
        SlabContent content = contentAt(world, pos, state);
        // Quarters widen the shape only when the content has some.
        return content.hasCorners() ? class_259.method_1084(slab, SlabQuarters.shapeOf(content)) : slab;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return Guests.outline(world, pos, state, withQuarters(world, pos, state));
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_265 slab = withQuarters(world, pos, state);
        // The material has to raise the collision box like the outline, or it has no floor.
        class_265 material = walkableMaterial(world, pos, state);
        // An empty material shape adds nothing, so the slab shape is returned unchanged.
        return material.method_1110() ? slab : class_259.method_1084(slab, material);
    }

    // Always treated as transparent.
    @Override
    protected boolean method_9526(class_2680 state) {
        // This always returns true, whatever the content, so the cell counts as transparent.
        return true;
    }

    /**
     * A half slab blocks no light; a full cell blocks as much as its less opaque half.
     */
    @Override
    protected int method_9505(class_2680 state, class_1922 world, class_2338 pos) {
        // A half slab lets light through completely.
        if (state.method_11654(PART) != SlabPart.BOTH) {
            return 0;
        }
        SlabContent content = contentAt(world, pos, state);
        // Each half is taken as its full block, and the lower opacity wins. For example, halves of
        // 15 and 1 make 1.
        return Math.min(SlabUtil.asFullBlock(content.first()).method_26193(world, pos),
                SlabUtil.asFullBlock(content.second()).method_26193(world, pos));
    }

    @Override
    protected boolean method_9616(class_2680 state, class_1750 context) {
        return SlabPlacement.canFillVertical(state, context) || QuarterInSlab.canAddQuarter(state, context);
    }

    // ============ Waterlogging ============

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public boolean method_10310(@Nullable class_1657 player, class_1922 world, class_2338 pos,
                                class_2680 state, class_3611 fluid) {
        // No fluid in a full cell or in a cell holding a plant.
        return state.method_11654(PART) != SlabPart.BOTH
                && contentAt(world, pos, state).plant() == null
                && class_3737.super.method_10310(player, world, pos, state, fluid);
    }

    // ============ Right-click = plant in the free half ============

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // A full cell has no free half, so the default use applies.
        if (!hasRoomForGuest(state)) return super.method_55766(state, world, pos, player, hit);
        SlabContent cell = contentAt(world, pos, state);
        class_1799 held = player.method_6047();
        if (cell.plant() != null && held.method_7960()) {
            // An empty hand picks the plant back up.
            if (!world.field_9236) {
                Guests.removeGuest(world, pos, state);
                method_9577(world, pos, new class_1799(cell.plant().method_26204()));
            }
            // The use counts as handled on both sides, but only the server removes and drops the
            // plant.
            return class_1269.method_29236(world.field_9236);
        }
        // Planting only happens when aiming at the free half.
        if (!aimsAtGuestRoom(state, hit.method_17780()))
            return super.method_55766(state, world, pos, player, hit);
        class_1269 planted = Guests.plant(world, pos, state, player, held);
        // Nothing planted: fall back to the default use.
        return planted == class_1269.field_5811 ? super.method_55766(state, world, pos, player, hit) : planted;
    }

    /**
     * Schedules water ticks and drops a plant that lost its support below.
     */
    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction,
                                     class_2680 neighborState, class_1936 world,
                                     class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            // A waterlogged cell schedules a water tick at the water's own rate so the fluid keeps
            // flowing.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        // Only a change below is checked, and only on the server. The world must be a full
        // class_1937 because dropping items and removing the guest need one.
        if (direction == class_2350.field_11033 && world instanceof class_1937 level && !level.field_9236) {
            SlabContent cell = contentAt(world, pos, state);
            if (cell.plant() != null && !supportsGuest(world, pos, state, cell.plant())) {
                Guests.removeGuest(level, pos, state);
                method_9577(level, pos, new class_1799(cell.plant().method_26204()));
            }
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    // ============ Breaking, drops, pick ============

    /** Breaking speed follows the piece the player aims at. */
    @Override
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        return aimedPieceState(state, player, world, pos).method_26165(player, world, pos);
    }

    private static class_2680 aimedPieceState(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        if (Guests.isAimedAt(player, world, pos, state)) {
            class_2680 plant = contentAt(world, pos, state).plant();
            if (plant != null) {
                return plant;
            }
        }
        class_2680 half = aimedHalf(state, player, world, pos);
        // When the aimed half is empty, breaking speed follows FALLBACK_CONTENT.
        return half != null ? SlabUtil.asFullBlock(half) : FALLBACK_CONTENT;
    }

    /** The content of the half the player aims at, or of the only half there is. */
    @Nullable
    public static class_2680 aimedHalf(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        // In a full cell the aim picks the half. In a half slab it is always the half that is
        // present.
        boolean second = state.method_11654(PART) == SlabPart.BOTH
                ? DoubleSlabSplitter.isAimingAtSecondHalf(player, pos, state.method_11654(AXIS))
                : state.method_11654(PART) == SlabPart.SECOND;
        return contentAt(world, pos, state).get(second);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        SlabContent content = builder.method_51876(class_181.field_1228) instanceof CompositeSlabBlockEntity be
                ? resolve(be.getContent(), state) : contentAt(builder.method_51870(), positionOf(builder), state);
        List<class_1799> drops = new ArrayList<>();
        // Halves drop through their own loot, while plants and quarters drop one item each and
        // material drops as many items as its layer depth.
        if (content.first() != null) drops.addAll(content.first().method_26189(builder));
        if (content.second() != null) drops.addAll(content.second().method_26189(builder));
        if (content.plant() != null) drops.add(new class_1799(content.plant().method_26204()));
        if (content.layer() != null) drops.add(new class_1799(content.layer().method_26204(), LayerFill.depth(content.layer())));
        if (content.topLayer() != null) drops.add(new class_1799(content.topLayer().method_26204(), LayerFill.depth(content.topLayer())));
        for (boolean second : new boolean[]{false, true}) {
            class_2680 piece = content.corner(second);
            // A quarter drops as its own block.
            if (piece != null) drops.add(new class_1799(piece.method_26204()));
        }
        return drops;
    }

    private static class_2338 positionOf(class_8567.class_8568 builder) {
        class_243 origin = builder.method_51876(class_181.field_24424);
        // Without an origin in the loot context, the content is read at 0,0,0.
        return origin != null ? class_2338.method_49638(origin) : class_2338.field_10980;
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        SlabContent content = contentAt(world, pos, state);
        // The first half wins. An empty stack is returned only when neither half holds anything.
        class_2680 occupant = content.first() != null ? content.first() : content.second();
        return occupant != null ? new class_1799(occupant.method_26204()) : class_1799.field_8037;
    }

    // ============ Placement — pending content ============

    /**
     * Pending content for the next placement at {@code pos} — a one-shot ThreadLocal consumed
     * when the block is placed.
     */
    private record PendingPlacement(class_2338 pos, SlabContent content) {}
    private static final ThreadLocal<PendingPlacement> PENDING = new ThreadLocal<>();

    public static void setPendingPlacement(class_2338 pos, SlabContent content) {
        // The position is stored immutable, so a mutable position changed later by the caller
        // cannot make the entry match another cell.
        PENDING.set(new PendingPlacement(pos.method_10062(), content));
    }

    public static void clearPendingPlacement() {
        PENDING.remove();
    }

    @Nullable
    public static SlabContent peekPendingPlacement(class_2338 pos) {
        PendingPlacement pending = PENDING.get();
        // Content staged for another position is not visible here and reads as null.
        return pending != null && pending.pos().equals(pos) ? pending.content() : null;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state,
                            @Nullable class_1309 placer, class_1799 stack) {
        super.method_9567(world, pos, state, placer, stack);
        // The pending entry is cleared before its position is checked. An entry staged for another
        // position is dropped after one placement on this thread and never lingers.
        PendingPlacement pending = PENDING.get();
        PENDING.remove();
        if (pending != null && pending.pos().equals(pos)) {
            SlabContent content = pending.content();
            // No room for free parts: drop them instead of storing them in the block entity.
            if (!hasRoomForGuest(state)) {
                handOut(world, pos, content.plant());
                handOut(world, pos, content.layer());
                handOut(world, pos, content.topLayer());
                content = content.withPlant(null).withLayer(null);
            }
            setContentAt(world, pos, content);
            return;
        }
    }

    /**
     * Drops one free part at {@code pos}: a plant as a single item, material as many items as
     * its layer depth.
     */
    private static void handOut(class_1937 world, class_2338 pos, @Nullable class_2680 held) {
        // Items are dropped on the server only, and nothing is dropped for an empty part.
        if (held == null || world.field_9236) return;
        // A class_2261 plant drops one item. Anything else drops as many items as LayerFill.depth
        // gives for its layers.
        int count = held.method_26204() instanceof class_2261 ? 1
                : LayerFill.depth(held);
        method_9577(world, pos, new class_1799(held.method_26204(), count));
    }

}
