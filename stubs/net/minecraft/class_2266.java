/*
 * Cactus stub: a random tick with air above adds one to AGE; at 15 it places a cactus on top and
 * resets, unless the column is already three tall.
 */
package net.minecraft;

/** Stand-in for Minecraft's CactusBlock. */
public class class_2266 extends class_2248 {
    public static final com.mojang.serialization.MapCodec<class_2266> field_46300 = method_54094(class_2266::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2266> method_53969() { return field_46300; }
    public class_2266(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_10709, 0)); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(1, 0, 1, 15, 16, 15); }
    public static final class_2758 field_10709 = class_2741.field_12498; // AGE
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_10709); }
    @Override protected class_265 method_9549(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(1, 0, 1, 15, 15, 15); }
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        for (class_2350 d : class_2350.class_2353.field_11062) { class_2680 s = world.method_8320(pos.method_10093(d)); if (s.method_51367() || world.method_8316(pos.method_10093(d)).method_15767(class_3486.field_15518)) return false; }
        class_2680 below = world.method_8320(pos.method_10074());
        // Support is cactus or a fixed pair of blocks, where the game reads the sand tag.
        return (below.method_27852(this) || below.method_27852(class_2246.field_10102) || below.method_27852(class_2246.field_10534)) && !world.method_8320(pos.method_10084()).method_51176();
    }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        if (!state.method_26184(world, pos)) world.method_39279(pos, this, 1);
        return super.method_9559(state, dir, n, world, pos, np);
    }
    @Override protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { if (!state.method_26184(world, pos)) world.method_22352(pos, true); }
    @Override protected boolean method_9542(class_2680 state) { return true; }
    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { grow(this, field_10709, state, world, pos); }
    static void grow(class_2248 self, class_2758 age, class_2680 state, class_3218 world, class_2338 pos) {
        class_2338 up = pos.method_10084();
        if (!world.method_22347(up)) return;
        int h = 1;
        while (world.method_8320(pos.method_10087(h)).method_27852(self)) h++;
        if (h >= 3) return;
        int a = state.method_11654(age);
        if (a == 15) { world.method_8501(up, self.method_9564()); world.method_8652(pos, state.method_11657(age, 0), 4); }
        else world.method_8652(pos, state.method_11657(age, a + 1), 4);
    }
    @Override protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) { entity.method_5643(world.method_48963().method_48826(), 1.0F); }
}
