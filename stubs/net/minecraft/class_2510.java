/*
 * Stairs whose state carries facing, half, shape and waterlogging; placement and horizontal
 * neighbour changes recompute the shape from the stairs in front and behind, and the outline is a
 * half-height slab plus one eighth-block step per quadrant the shape covers.
 */
package net.minecraft;

/** Stand-in for Minecraft's StairsBlock. */
public class class_2510 extends class_2248 implements class_3737 {
    /**
     * The codec always builds stairs on one fixed base state and reads none from data, unlike the
     * game's codec, which stores the base state.
     */
    public static final com.mojang.serialization.MapCodec<class_2510> field_46460 = method_54094(s -> new class_2510(class_2246.field_10340.method_9564(), s)); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2510> method_53969() { return field_46460; }
    public static final class_2753 field_11571 = class_2383.field_11177; // FACING
    public static final class_2754<class_2760> field_11572 = class_2741.field_12518; // HALF
    public static final class_2754<class_2778> field_11565 = class_2741.field_12503; // SHAPE
    public static final class_2746 field_11573 = class_2741.field_12508; // WATERLOGGED
    protected final class_2248 field_11574; // baseBlock
    protected final class_2680 field_11575; // baseBlockState
    public class_2510(class_2680 baseBlockState, class_4970.class_2251 settings) {
        super(settings);
        this.field_11575 = baseBlockState; this.field_11574 = baseBlockState.method_26204();
        method_9590(method_9564().method_11657(field_11571, class_2350.field_11043).method_11657(field_11572, class_2760.field_12617).method_11657(field_11565, class_2778.field_12710).method_11657(field_11573, false));
    }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11571, field_11572, field_11565, field_11573); }
    @Override protected boolean method_9526(class_2680 state) { return true; }
    @Override protected class_265 method_9530(class_2680 state, class_1922 w, class_2338 p, class_3726 c) { // getOutlineShape
        boolean top = state.method_11654(field_11572) == class_2760.field_12619;
        class_265 shape = top ? class_2248.method_9541(0, 8, 0, 16, 16, 16) : class_2248.method_9541(0, 0, 0, 16, 8, 16);
        class_2350 f = state.method_11654(field_11571), l = f.method_10160(), r = f.method_10170();
        class_2778 sh = state.method_11654(field_11565);
        java.util.List<class_2350[]> q = new java.util.ArrayList<>();
        if (sh != class_2778.field_12709) q.add(new class_2350[]{f, l});
        if (sh != class_2778.field_12708) q.add(new class_2350[]{f, r});
        if (sh == class_2778.field_12712) q.add(new class_2350[]{f.method_10153(), l});
        if (sh == class_2778.field_12713) q.add(new class_2350[]{f.method_10153(), r});
        for (class_2350[] c2 : q) {
            double x0 = 0, z0 = 0;
            for (class_2350 d : c2) { if (d == class_2350.field_11034) x0 = 8; if (d == class_2350.field_11035) z0 = 8; }
            shape = class_259.method_1084(shape, class_2248.method_9541(x0, top ? 0 : 8, z0, x0 + 8, top ? 8 : 16, z0 + 8));
        }
        return shape;
    }
    @Override public class_2680 method_9605(class_1750 ctx) { // getPlacementState
        class_2350 side = ctx.method_8038();
        class_2338 pos = ctx.method_8037();
        class_2680 s = method_9564().method_11657(field_11571, ctx.method_8042())
                .method_11657(field_11572, side != class_2350.field_11033 && (side == class_2350.field_11036 || !(ctx.method_17698().field_1351 - pos.method_10264() > 0.5)) ? class_2760.field_12617 : class_2760.field_12619)
                .method_11657(field_11573, ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910);
        return s.method_11657(field_11565, shapeOf(s, ctx.method_8045(), pos));
    }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        if (state.method_11654(class_2741.field_12508)) world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        return dir.method_10166().method_10179() ? state.method_11657(field_11565, shapeOf(state, world, pos)) : super.method_9559(state, dir, n, world, pos, np);
    }
    private static class_2778 shapeOf(class_2680 state, class_1922 world, class_2338 pos) {
        class_2350 d = state.method_11654(field_11571);
        class_2680 front = world.method_8320(pos.method_10093(d));
        if (method_10676(front) && state.method_11654(field_11572) == front.method_11654(field_11572)) {
            class_2350 d2 = front.method_11654(field_11571);
            if (d2.method_10166() != d.method_10166() && differs(state, world, pos, d2.method_10153())) return d2 == d.method_10160() ? class_2778.field_12708 : class_2778.field_12709;
        }
        class_2680 back = world.method_8320(pos.method_10093(d.method_10153()));
        if (method_10676(back) && state.method_11654(field_11572) == back.method_11654(field_11572)) {
            class_2350 d3 = back.method_11654(field_11571);
            if (d3.method_10166() != d.method_10166() && differs(state, world, pos, d3)) return d3 == d.method_10160() ? class_2778.field_12712 : class_2778.field_12713;
        }
        return class_2778.field_12710;
    }
    private static boolean differs(class_2680 state, class_1922 world, class_2338 pos, class_2350 dir) {
        class_2680 s = world.method_8320(pos.method_10093(dir));
        return !method_10676(s) || s.method_11654(field_11571) != state.method_11654(field_11571) || s.method_11654(field_11572) != state.method_11654(field_11572);
    }
    public static boolean method_10676(class_2680 state) { return state.method_26204() instanceof class_2510; } // isStairs
    /**
     * Only rotation is overridden; the game's stairs also mirror facing and shape, which here
     * falls to the default.
     */
    @Override protected class_2680 method_9598(class_2680 state, class_2470 r) { return state.method_11657(field_11571, r.method_10503(state.method_11654(field_11571))); }
    @Override protected class_3610 method_9545(class_2680 state) { return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state); }
}
