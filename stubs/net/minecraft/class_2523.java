/*
 * Sugar cane whose survival needs cane below, or one of the listed blocks with water or another
 * listed block beside it; a failed check schedules a one-tick break, and random ticks hand growth
 * to a shared helper.
 */
package net.minecraft;

/** Stand-in for Minecraft's SugarCaneBlock. */
public class class_2523 extends class_2248 {
    public static final com.mojang.serialization.MapCodec<class_2523> field_46467 = method_54094(class_2523::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2523> method_53969() { return field_46467; }
    public class_2523(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_11610, 0)); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(2, 0, 2, 14, 16, 14); }
    public static final class_2758 field_11610 = class_2741.field_12498; // AGE
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11610); }
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 down = pos.method_10074();
        class_2680 below = world.method_8320(down);
        if (below.method_27852(this)) return true;
        if (!(below.method_27852(class_2246.field_10102) || below.method_27852(class_2246.field_10534) || class_2261.isSoil(below))) return false;
        for (class_2350 d : class_2350.class_2353.field_11062) if (world.method_8316(down.method_10093(d)).method_15772().method_15780(class_3612.field_15910) || world.method_8320(down.method_10093(d)).method_27852(class_2246.field_10110)) return true;
        return false;
    }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        if (!state.method_26184(world, pos)) world.method_39279(pos, this, 1);
        return super.method_9559(state, dir, n, world, pos, np);
    }
    @Override protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { if (!state.method_26184(world, pos)) world.method_22352(pos, true); }
    @Override protected boolean method_9542(class_2680 state) { return true; }
    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { class_2266.grow(this, field_11610, state, world, pos); }
}
