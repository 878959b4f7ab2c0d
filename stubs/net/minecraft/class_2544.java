/*
 * Derives the post and the side heights from the neighbours and the block above, and builds the
 * shapes from that state.
 */
package net.minecraft;

/** Stand-in for Minecraft's WallBlock. */
public class class_2544 extends class_2248 implements class_3737 {
    public static final com.mojang.serialization.MapCodec<class_2544> field_46487 = method_54094(class_2544::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2544> method_53969() { return field_46487; }
    public static final class_2746 field_11717 = class_2741.field_12519; // UP
    public static final class_2754<class_4778> field_22156 = class_2741.field_22144, field_22157 = class_2741.field_22145, field_22158 = class_2741.field_22146, field_22159 = class_2741.field_22147; // EAST NORTH SOUTH WEST shapes
    public static final class_2746 field_22160 = class_2741.field_12508; // WATERLOGGED
    public class_2544(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11717, true).method_11657(field_22157, class_4778.field_22178).method_11657(field_22156, class_4778.field_22178)
                .method_11657(field_22158, class_4778.field_22178).method_11657(field_22159, class_4778.field_22178).method_11657(field_22160, false));
    }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11717, field_22157, field_22156, field_22159, field_22158, field_22160); }
    private static class_2754<class_4778> prop(class_2350 d) {
        return switch (d) { case field_11043 -> field_22157; case field_11034 -> field_22156; case field_11035 -> field_22158; default -> field_22159; };
    }
    private class_265 shape(class_2680 s, float post, float low, float tall) {
        class_265 v = s.method_11654(field_11717) ? class_2248.method_9541(4, 0, 4, 12, post, 12) : class_259.method_1073();
        for (class_2350 d : class_2350.class_2353.field_11062) {
            class_4778 w = s.method_11654(prop(d));
            if (w == class_4778.field_22178) continue;
            float h = w == class_4778.field_22180 ? tall : low;
            class_265 arm = switch (d) {
                case field_11043 -> class_2248.method_9541(5, 0, 0, 11, h, 11);
                case field_11035 -> class_2248.method_9541(5, 0, 5, 11, h, 16);
                case field_11039 -> class_2248.method_9541(0, 0, 5, 11, h, 11);
                default -> class_2248.method_9541(5, 0, 5, 16, h, 11);
            };
            v = class_259.method_1084(v, arm);
        }
        return v;
    }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return shape(s, 16, 14, 16); }
    @Override protected class_265 method_9549(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return shape(s, 24, 24, 24); }
    private boolean method_16704(class_2680 state, boolean faceFullSquare, class_2350 side) { // shouldConnectTo
        class_2248 b = state.method_26204();
        boolean gate = b instanceof class_2349 && class_2349.method_16703(state, side);
        // Walls are matched here by class, whereas the game uses its walls block tag. Here the
        // face-full-square case excludes only one class, whereas the game excludes several blocks.
        return b instanceof class_2544 || (faceFullSquare && !(b instanceof class_2397)) || b instanceof class_2389 || gate;
    }
    @Override public class_2680 method_9605(class_1750 ctx) { // getPlacementState
        class_4538 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        class_2338 n = pos.method_10095(), e = pos.method_10078(), s = pos.method_10072(), w = pos.method_10067(), up = pos.method_10084();
        class_2680 ns = world.method_8320(n), es = world.method_8320(e), ss = world.method_8320(s), ws = world.method_8320(w), us = world.method_8320(up);
        boolean bn = method_16704(ns, ns.method_26206(world, n, class_2350.field_11035), class_2350.field_11035);
        boolean be = method_16704(es, es.method_26206(world, e, class_2350.field_11039), class_2350.field_11039);
        boolean bs = method_16704(ss, ss.method_26206(world, s, class_2350.field_11043), class_2350.field_11043);
        boolean bw = method_16704(ws, ws.method_26206(world, w, class_2350.field_11034), class_2350.field_11034);
        class_2680 st = method_9564().method_11657(field_22160, ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910);
        return withConnections(world, st, up, us, bn, be, bs, bw);
    }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        if (state.method_11654(class_2741.field_12508)) world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        if (dir == class_2350.field_11033) return super.method_9559(state, dir, n, world, pos, np);
        if (dir == class_2350.field_11036) return withConnections(world, state, np, n, state.method_11654(field_22157) != class_4778.field_22178, state.method_11654(field_22156) != class_4778.field_22178, state.method_11654(field_22158) != class_4778.field_22178, state.method_11654(field_22159) != class_4778.field_22178);
        return method_24423(world, pos, state, np, n, dir);
    }
    private class_2680 method_24423(class_4538 world, class_2338 pos, class_2680 state, class_2338 neighborPos, class_2680 neighborState, class_2350 dir) { // getStateWithNeighbor
        class_2350 o = dir.method_10153();
        boolean bn = dir == class_2350.field_11043 ? method_16704(neighborState, neighborState.method_26206(world, neighborPos, o), o) : state.method_11654(field_22157) != class_4778.field_22178;
        boolean be = dir == class_2350.field_11034 ? method_16704(neighborState, neighborState.method_26206(world, neighborPos, o), o) : state.method_11654(field_22156) != class_4778.field_22178;
        boolean bs = dir == class_2350.field_11035 ? method_16704(neighborState, neighborState.method_26206(world, neighborPos, o), o) : state.method_11654(field_22158) != class_4778.field_22178;
        boolean bw = dir == class_2350.field_11039 ? method_16704(neighborState, neighborState.method_26206(world, neighborPos, o), o) : state.method_11654(field_22159) != class_4778.field_22178;
        class_2338 up = pos.method_10084();
        return withConnections(world, state, up, world.method_8320(up), bn, be, bs, bw);
    }
    private class_2680 withConnections(class_4538 world, class_2680 state, class_2338 abovePos, class_2680 above, boolean n, boolean e, boolean s, boolean w) {
        // A single test of the block above sets tall or low for all four sides at once, whereas
        // the game tests the shape above against each side's tall box.
        boolean tallAbove = !above.method_26215() && !(above.method_26204() instanceof class_2544) && above.method_26234(world, abovePos);
        class_4778 on = tallAbove ? class_4778.field_22180 : class_4778.field_22179;
        class_2680 st = state.method_11657(field_22157, n ? on : class_4778.field_22178).method_11657(field_22156, e ? on : class_4778.field_22178)
                .method_11657(field_22158, s ? on : class_4778.field_22178).method_11657(field_22159, w ? on : class_4778.field_22178);
        boolean straightNS = n && s && !e && !w, straightEW = e && w && !n && !s;
        // The game also adds a post for blocks in its wall post override tag, or for a shape above
        // that reaches the post's top. Here, any non-air block above that fails the tall test adds
        // a post.
        boolean post = (above.method_26204() instanceof class_2544 && above.method_11654(field_11717)) || !(straightNS || straightEW) || (!above.method_26215() && !tallAbove);
        return st.method_11657(field_11717, post);
    }
    @Override protected class_3610 method_9545(class_2680 state) { return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state); }
}
