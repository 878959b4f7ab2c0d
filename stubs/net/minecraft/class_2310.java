package net.minecraft;

/** Stand-in for Minecraft's HorizontalConnectingBlock. */
public abstract class class_2310 extends class_2248 implements class_3737 {
    public static final class_2746 field_10905 = class_2741.field_12489, field_10907 = class_2741.field_12487, field_10904 = class_2741.field_12540, field_10903 = class_2741.field_12527; // NORTH EAST SOUTH WEST
    public static final class_2746 field_10900 = class_2741.field_12508; // WATERLOGGED
    private final float r1, r2, outlineHeight, collisionHeight;
    protected class_2310(float radius1, float radius2, float boundingHeight1, float boundingHeight2, float collisionHeight, class_4970.class_2251 settings) {
        // boundingHeight1 is never stored, so the outline's centre post uses boundingHeight2, the
        // arm height, in this stub; Minecraft builds the outline post up to boundingHeight1 and
        // only the arms up to boundingHeight2.
        super(settings); this.r1 = radius1; this.r2 = radius2; this.outlineHeight = boundingHeight2; this.collisionHeight = collisionHeight;
    }
    @Override protected abstract com.mojang.serialization.MapCodec<? extends class_2310> method_53969();
    public static class_2746 sideProperty(class_2350 d) {
        return switch (d) { case field_11043 -> field_10905; case field_11034 -> field_10907; case field_11035 -> field_10904; case field_11039 -> field_10903; default -> null; };
    }
    private class_265 shape(class_2680 s, float height) {
        float lo = 8 - r1, hi = 8 + r1, alo = 8 - r2, ahi = 8 + r2;
        class_265 v = class_2248.method_9541(lo, 0, lo, hi, height, hi);
        if (s.method_11654(field_10905)) v = class_259.method_1084(v, class_2248.method_9541(alo, 0, 0, ahi, height, ahi));
        if (s.method_11654(field_10904)) v = class_259.method_1084(v, class_2248.method_9541(alo, 0, alo, ahi, height, 16));
        if (s.method_11654(field_10903)) v = class_259.method_1084(v, class_2248.method_9541(0, 0, alo, ahi, height, ahi));
        if (s.method_11654(field_10907)) v = class_259.method_1084(v, class_2248.method_9541(alo, 0, alo, 16, height, ahi));
        return v;
    }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return shape(s, outlineHeight); }
    @Override protected class_265 method_9549(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return shape(s, collisionHeight); }
    @Override protected class_3610 method_9545(class_2680 state) { return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state); }
    @Override protected class_2680 method_9598(class_2680 state, class_2470 r) {
        class_2680 out = state;
        for (class_2350 d : class_2350.class_2353.field_11062) out = out.method_11657(sideProperty(r.method_10503(d)), state.method_11654(sideProperty(d)));
        return out;
    }
}
