package net.minecraft;

/** Stand-in for Minecraft's SnowBlock. */
public class class_2488 extends class_2248 {
    public static final com.mojang.serialization.MapCodec<class_2488> field_46447 = method_54094(class_2488::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2488> method_53969() { return field_46447; }
    public class_2488(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_11518, 1)); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(0, 0, 0, 16, s.method_11654(field_11518) * 2, 16); }
    public static final class_2758 field_11518 = class_2741.field_12536; // LAYERS
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11518); }
    @Override protected class_265 method_9549(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(0, 0, 0, 16, (s.method_11654(field_11518) - 1) * 2, 16); }
    @Override protected boolean method_9526(class_2680 state) { return true; }
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2680 below = world.method_8320(pos.method_10074());
        // Rejects three fixed blocks and accepts any class_2397 below. Minecraft instead reads two
        // block tags, one for surfaces snow cannot survive on and one for surfaces it can, before
        // the same full-top or eight-layer check.
        if (below.method_27852(class_2246.field_10295) || below.method_27852(class_2246.field_10225) || below.method_27852(class_2246.field_10110)) return false;
        return class_2248.method_9501(below.method_26220(world, pos.method_10074()), class_2350.field_11036) || below.method_26204() instanceof class_2397 || (below.method_27852(this) && below.method_11654(field_11518) == 8);
    }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, dir, n, world, pos, np);
    }
    @Override protected boolean method_9542(class_2680 state) { return true; }
    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { // randomTick
        if (world.method_8314(class_1944.field_9282, pos) > 11) { class_2248.method_9497(state, world, pos); world.method_8650(pos, false); }
    }
    @Override protected boolean method_9616(class_2680 state, class_1750 ctx) {
        int layers = state.method_11654(field_11518);
        if (!ctx.method_8041().method_31574(method_8389()) || layers >= 8) return layers == 1;
        return !ctx.method_7717() || ctx.method_8038() == class_2350.field_11036;
    }
    @Override public class_2680 method_9605(class_1750 ctx) {
        class_2680 here = ctx.method_8045().method_8320(ctx.method_8037());
        return here.method_27852(this) ? here.method_11657(field_11518, Math.min(8, here.method_11654(field_11518) + 1)) : super.method_9605(ctx);
    }
}
