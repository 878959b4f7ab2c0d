package net.minecraft;

/** Stand-in for Minecraft's AmethystClusterBlock. */
public class class_5542 extends class_2248 implements class_3737 {
    /**
     * The codec always builds a 7-high cluster with offset 3, whereas Minecraft's codec reads
     * height and aabb_offset.
     */
    public static final com.mojang.serialization.MapCodec<class_5542> field_46263 = method_54094(s -> new class_5542(7.0F, 3.0F, s)); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_5542> method_53969() { return field_46263; }
    public static final class_2746 field_27086 = class_2741.field_12508; // WATERLOGGED
    public static final class_2753 field_27087 = class_2741.field_12525; // FACING
    private final float height, xzOffset;
    public class_5542(float height, float xzOffset, class_4970.class_2251 settings) {
        super(settings); this.height = height; this.xzOffset = xzOffset;
        method_9590(method_9564().method_11657(field_27086, false).method_11657(field_27087, class_2350.field_11036));
    }
    /**
     * Minecraft's cluster also overrides rotate and mirror to turn FACING; this stub does not.
     */
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_27086, field_27087); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) {
        double lo = xzOffset, hi = 16 - xzOffset;
        return switch (s.method_11654(field_27087)) {
            case field_11036 -> class_2248.method_9541(lo, 0, lo, hi, height, hi);
            case field_11033 -> class_2248.method_9541(lo, 16 - height, lo, hi, 16, hi);
            case field_11043 -> class_2248.method_9541(lo, lo, 16 - height, hi, hi, 16);
            case field_11035 -> class_2248.method_9541(lo, lo, 0, hi, hi, height);
            case field_11039 -> class_2248.method_9541(16 - height, lo, lo, 16, hi, hi);
            default -> class_2248.method_9541(0, lo, lo, height, hi, hi);
        };
    }
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 d = state.method_11654(field_27087);
        class_2338 on = pos.method_10093(d.method_10153());
        return world.method_8320(on).method_26206(world, on, d);
    }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        if (state.method_11654(class_2741.field_12508)) world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        return dir == state.method_11654(field_27087).method_10153() && !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, dir, n, world, pos, np);
    }
    @Override public class_2680 method_9605(class_1750 ctx) { return method_9564().method_11657(field_27086, ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910).method_11657(field_27087, ctx.method_8038()); }
    @Override protected class_3610 method_9545(class_2680 state) { return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state); }
}
