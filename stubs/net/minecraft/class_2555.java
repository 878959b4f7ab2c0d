/*
 * Wall torch that faces away from its support and becomes air once that support no longer holds
 * it.
 */
package net.minecraft;

/** Stand-in for Minecraft's WallTorchBlock. */
public class class_2555 extends class_2527 {
    /**
     * The codec always builds with one fixed particle, whereas the game's codec reads the particle
     * type from the data.
     */
    public static final com.mojang.serialization.MapCodec<class_2555> field_46502 = method_54094(s -> new class_2555(class_2398.field_11240, s)); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2555> method_53969() { return field_46502; }
    public static final class_2753 field_11731 = class_2383.field_11177; // FACING
    public class_2555(class_2400 particle, class_4970.class_2251 settings) { super(particle, settings); method_9590(method_9564().method_11657(field_11731, class_2350.field_11043)); }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11731); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) {
        return switch (s.method_11654(field_11731)) {
            case field_11043 -> class_2248.method_9541(5.5, 3, 11, 10.5, 13, 16);
            case field_11035 -> class_2248.method_9541(5.5, 3, 0, 10.5, 13, 5);
            case field_11039 -> class_2248.method_9541(11, 3, 5.5, 16, 13, 10.5);
            default -> class_2248.method_9541(0, 3, 5.5, 5, 13, 10.5);
        };
    }
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 f = state.method_11654(field_11731);
        class_2338 on = pos.method_10093(f.method_10153());
        return world.method_8320(on).method_26206(world, on, f);
    }
    @Override public class_2680 method_9605(class_1750 ctx) {
        for (class_2350 d : ctx.method_7718()) {
            if (!d.method_10166().method_10179()) continue;
            class_2680 s = method_9564().method_11657(field_11731, d.method_10153());
            if (s.method_26184(ctx.method_8045(), ctx.method_8037())) return s;
        }
        return null;
    }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        return dir.method_10153() == state.method_11654(field_11731) && !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : state;
    }
    @Override protected class_2680 method_9598(class_2680 state, class_2470 r) { return state.method_11657(field_11731, r.method_10503(state.method_11654(field_11731))); }
}
