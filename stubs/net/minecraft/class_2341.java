package net.minecraft;

/** Stand-in for Minecraft's WallMountedBlock. */
public abstract class class_2341 extends class_2383 {
    public static final class_2754<class_2738> field_11007 = class_2741.field_12555; // FACE
    protected class_2341(class_4970.class_2251 settings) { super(settings); }
    @Override protected abstract com.mojang.serialization.MapCodec<? extends class_2341> method_53969();
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { // canPlaceAt
        class_2350 d = method_10119(state).method_10153();
        class_2338 on = pos.method_10093(d);
        return world.method_8320(on).method_26206(world, on, d.method_10153());
    }
    @Override public class_2680 method_9605(class_1750 ctx) { // getPlacementState
        for (class_2350 d : ctx.method_7718()) {
            class_2680 s = d.method_10166() == class_2350.class_2351.field_11052
                    ? method_9564().method_11657(field_11007, d == class_2350.field_11036 ? class_2738.field_12473 : class_2738.field_12475).method_11657(field_11177, ctx.method_8042())
                    : method_9564().method_11657(field_11007, class_2738.field_12471).method_11657(field_11177, d.method_10153());
            if (s.method_26184(ctx.method_8045(), ctx.method_8037())) return s;
        }
        return null;
    }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        return method_10119(state).method_10153() == dir && !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, dir, n, world, pos, np);
    }
    protected static class_2350 method_10119(class_2680 state) { // getDirection
        return switch (state.method_11654(field_11007)) { case field_12473 -> class_2350.field_11033; case field_12475 -> class_2350.field_11036; default -> state.method_11654(field_11177); };
    }
}
