package net.minecraft;

/** Stand-in for Minecraft's TallPlantBlock. */
public class class_2320 extends class_2261 {
    public static final com.mojang.serialization.MapCodec<class_2320> field_46432 = method_54094(class_2320::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2320> method_53969() { return field_46432; }
    public class_2320(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_10929, class_2756.field_12607)); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_259.method_1077(); }
    public static final class_2754<class_2756> field_10929 = class_2741.field_12533; // HALF
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_10929); }
    @Override public class_2680 method_9605(class_1750 ctx) {
        class_2338 pos = ctx.method_8037();
        return pos.method_10264() < ctx.method_8045().method_31600() - 1 && ctx.method_8045().method_8320(pos.method_10084()).method_26166(ctx) ? super.method_9605(ctx) : null;
    }
    /**
     * The upper half is set straight from the given state, without the waterlogging adjustment
     * Minecraft applies to the upper half of tall plants.
     */
    @Override public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) { world.method_8652(pos.method_10084(), state.method_11657(field_10929, class_2756.field_12609), 3); }
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        if (state.method_11654(field_10929) != class_2756.field_12609) return super.method_9558(state, world, pos);
        class_2680 below = world.method_8320(pos.method_10074());
        return below.method_27852(this) && below.method_11654(field_10929) == class_2756.field_12607;
    }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        class_2756 half = state.method_11654(field_10929);
        if (dir.method_10166() == class_2350.class_2351.field_11052 && (half == class_2756.field_12607) == (dir == class_2350.field_11036) && (!n.method_27852(this) || n.method_11654(field_10929) == half)) return class_2246.field_10124.method_9564();
        return half == class_2756.field_12607 && dir == class_2350.field_11033 && !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, dir, n, world, pos, np);
    }
}
