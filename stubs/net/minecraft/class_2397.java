package net.minecraft;

/** Stand-in for Minecraft's LeavesBlock. */
public class class_2397 extends class_2248 implements class_3737 {
    public static final com.mojang.serialization.MapCodec<class_2397> field_46380 = method_54094(class_2397::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2397> method_53969() { return field_46380; }
    public class_2397(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_11199, 7).method_11657(field_11200, false).method_11657(field_34099, false)); }
    public static final class_2758 field_11199 = class_2741.field_12541; // DISTANCE
    public static final class_2746 field_11200 = class_2741.field_12514; // PERSISTENT
    public static final class_2746 field_34099 = class_2741.field_12508; // WATERLOGGED
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11199, field_11200, field_34099); }
    @Override protected class_265 method_9584(class_2680 s, class_1922 w, class_2338 p) { return class_259.method_1073(); }
    @Override protected boolean method_9542(class_2680 state) { return state.method_11654(field_11199) == 7 && !state.method_11654(field_11200); }
    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { // randomTick
        if (method_9542(state)) { class_2248.method_9497(state, world, pos); world.method_8650(pos, false); }
    }
    @Override protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { world.method_8652(pos, withDistance(state, world, pos), 3); }
    @Override protected int method_9505(class_2680 s, class_1922 w, class_2338 p) { return 1; }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        if (state.method_11654(class_2741.field_12508)) world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        int d = distanceOf(n) + 1;
        if (d != 1 || state.method_11654(field_11199) != d) world.method_39279(pos, this, 1);
        return state;
    }
    private static class_2680 withDistance(class_2680 state, class_1936 world, class_2338 pos) {
        int d = 7;
        for (class_2350 dir : class_2350.values()) { d = Math.min(d, distanceOf(world.method_8320(pos.method_10093(dir))) + 1); if (d == 1) break; }
        return state.method_11657(field_11199, d);
    }
    /**
     * A log is recognised here by its class and the end of its registry path. Minecraft uses the
     * logs block tag, and takes the distance from any block that has the property, so other blocks
     * can give different results.
     */
    private static int distanceOf(class_2680 s) {
        if (s.method_26204() instanceof class_2465) {
            class_2960 id = class_7923.field_41175.method_10221(s.method_26204());
            String p = id == null ? "" : id.method_12832();
            if (p.endsWith("_log") || p.endsWith("_wood") || p.endsWith("_stem") || p.endsWith("_hyphae")) return 0;
        }
        return s.method_26204() instanceof class_2397 ? s.method_11654(field_11199) : 7;
    }
    @Override public class_2680 method_9605(class_1750 ctx) {
        return withDistance(method_9564().method_11657(field_11200, true).method_11657(field_34099, ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910), ctx.method_8045(), ctx.method_8037());
    }
    @Override protected class_3610 method_9545(class_2680 state) { return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state); }
}
