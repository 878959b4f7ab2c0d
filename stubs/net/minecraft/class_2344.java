package net.minecraft;

/** Stand-in for Minecraft's FarmlandBlock. */
public class class_2344 extends class_2248 {
    public static final com.mojang.serialization.MapCodec<class_2344> field_46338 = method_54094(class_2344::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2344> method_53969() { return field_46338; }
    public class_2344(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_11009, 0)); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(0, 0, 0, 16, 15, 16); }
    public static final class_2758 field_11009 = class_2741.field_12510; // MOISTURE
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11009); }
    @Override protected boolean method_9526(class_2680 state) { return true; }
    /**
     * Only fence gates count as an exception for a solid block above, whereas Minecraft also
     * accepts a moving piston block there.
     */
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { class_2680 up = world.method_8320(pos.method_10084()); return !up.method_51367() || up.method_26204() instanceof class_2349; }
    @Override public class_2680 method_9605(class_1750 ctx) { return !method_9564().method_26184(ctx.method_8045(), ctx.method_8037()) ? class_2246.field_10566.method_9564() : super.method_9605(ctx); }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        if (dir == class_2350.field_11036 && !state.method_26184(world, pos)) world.method_39279(pos, this, 1);
        return super.method_9559(state, dir, n, world, pos, np);
    }
    @Override protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { if (!state.method_26184(world, pos)) method_10125(null, state, world, pos); }
    @Override protected boolean method_9542(class_2680 state) { return true; }
    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { // randomTick
        int m = state.method_11654(field_11009);
        if (!isWaterNearby(world, pos) && !world.method_8520(pos.method_10084())) {
            if (m > 0) world.method_8652(pos, state.method_11657(field_11009, m - 1), 2);
            else if (!(world.method_8320(pos.method_10084()).method_26204() instanceof class_2302)) method_10125(null, state, world, pos);
        } else if (m < 7) world.method_8652(pos, state.method_11657(field_11009, 7), 2);
    }
    private static boolean isWaterNearby(class_4538 world, class_2338 pos) {
        for (class_2338 p : class_2338.method_10097(pos.method_10069(-4, 0, -4), pos.method_10069(4, 1, 4))) if (world.method_8316(p).method_15772().method_15780(class_3612.field_15910)) return true;
        return false;
    }
    public static void method_10125(class_1297 entity, class_2680 state, class_1937 world, class_2338 pos) { // setToDirt
        // Only swaps in dirt and ignores the entity argument; Minecraft also pushes entities on
        // the block upward before the change and emits a game event.
        world.method_8501(pos, class_2246.field_10566.method_9564());
    }
}
