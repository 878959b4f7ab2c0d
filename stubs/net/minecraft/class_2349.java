package net.minecraft;

/** Stand-in for Minecraft's FenceGateBlock. */
public class class_2349 extends class_2383 {
    public static final com.mojang.serialization.MapCodec<class_2349> field_46351 = method_54094(s -> new class_2349(class_4719.field_21676, s)); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2349> method_53969() { return field_46351; }
    public static final class_2746 field_11026 = class_2741.field_12537, field_11021 = class_2741.field_12484, field_11024 = class_2741.field_12491; // OPEN POWERED IN_WALL
    private final class_4719 type;
    public class_2349(class_4719 type, class_4970.class_2251 settings) {
        super(settings); this.type = type;
        method_9590(method_9564().method_11657(field_11177, class_2350.field_11043).method_11657(field_11026, false).method_11657(field_11021, false).method_11657(field_11024, false));
    }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11177, field_11026, field_11021, field_11024); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) {
        float y0 = s.method_11654(field_11024) ? -3 : 0;
        class_265 v = s.method_11654(field_11177).method_10166() == class_2350.class_2351.field_11051 ? class_2248.method_9541(0, 0, 6, 16, 16, 10) : class_2248.method_9541(6, 0, 0, 10, 16, 16);
        // When in a wall, the whole box is shifted down by 3/16, so it reaches below the block;
        // Minecraft keeps the bottom at 0 and only lowers the top, to 13.
        return y0 == 0 ? v : v.method_1096(0, y0 / 16.0, 0);
    }
    @Override protected class_265 method_9549(class_2680 s, class_1922 w, class_2338 p, class_3726 c) {
        if (s.method_11654(field_11026)) return class_259.method_1073();
        return s.method_11654(field_11177).method_10166() == class_2350.class_2351.field_11051 ? class_2248.method_9541(0, 0, 6, 16, 24, 10) : class_2248.method_9541(6, 0, 0, 10, 24, 16);
    }
    @Override public class_2680 method_9605(class_1750 ctx) { // getPlacementState
        class_1937 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        boolean powered = world.method_49803(pos);
        class_2350 facing = ctx.method_8042();
        class_2350.class_2351 axis = facing.method_10166();
        boolean inWall = axis == class_2350.class_2351.field_11051 && (isWall(world.method_8320(pos.method_10067())) || isWall(world.method_8320(pos.method_10078())))
                || axis == class_2350.class_2351.field_11048 && (isWall(world.method_8320(pos.method_10095())) || isWall(world.method_8320(pos.method_10072())));
        return method_9564().method_11657(field_11177, facing).method_11657(field_11026, powered).method_11657(field_11021, powered).method_11657(field_11024, inWall);
    }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        if (state.method_11654(field_11177).method_10170().method_10166() != dir.method_10166()) return super.method_9559(state, dir, n, world, pos, np);
        boolean inWall = isWall(n) || isWall(world.method_8320(pos.method_10093(dir.method_10153())));
        return state.method_11657(field_11024, inWall);
    }
    private static boolean isWall(class_2680 s) { return s.method_26204() instanceof class_2544; }
    public static boolean method_16703(class_2680 state, class_2350 side) { return state.method_11654(field_11177).method_10166() == side.method_10170().method_10166(); } // canWallConnect
    @Override protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { // onUse
        if (state.method_11654(field_11026)) state = state.method_11657(field_11026, false);
        else {
            class_2350 f = player.method_5735();
            if (state.method_11654(field_11177) == f.method_10153()) state = state.method_11657(field_11177, f);
            state = state.method_11657(field_11026, true);
        }
        // Unlike Minecraft, no open or close sound for the wood type is played and no game event
        // is emitted, and the stored type is not read at all.
        world.method_8652(pos, state, 10);
        return class_1269.method_29236(world.field_9236);
    }
}
