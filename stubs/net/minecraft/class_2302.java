/*
 * Crop stub on farmland; age rises to 7 by random chance at light 9 or more.
 */
package net.minecraft;

/** Stand-in for Minecraft's CropBlock. */
public class class_2302 extends class_2261 {
    public static final com.mojang.serialization.MapCodec<class_2302> field_46317 = method_54094(class_2302::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2302> method_53969() { return field_46317; }
    public class_2302(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(method_9824(), 0)); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(0, 0, 0, 16, 2 + 2 * s.method_11654(method_9824()), 16); }
    public static final class_2758 field_10835 = class_2741.field_12550; // AGE
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_10835); }
    @Override protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) { return floor.method_27852(class_2246.field_10362); }
    protected class_2758 method_9824() { return field_10835; } // getAgeProperty
    public int method_9827() { return 7; } // getMaxAge
    public int method_9829(class_2680 state) { return state.method_11654(method_9824()); } // getAge
    public class_2680 method_9828(int age) { return method_9564().method_11657(method_9824(), age); } // withAge
    public final boolean method_9825(class_2680 state) { return method_9829(state) >= method_9827(); } // isMature
    @Override protected boolean method_9542(class_2680 state) { return !method_9825(state); } // hasRandomTicks
    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { // randomTick
        if (world.method_22335(pos, 0) < 9) return;
        int age = method_9829(state);
        if (age < method_9827()) {
            float f = method_9830(this, world, pos);
            // Wet farmland below with eight wet neighbours gives f = 1 + 3 + 8 × 0.75 = 10, so
            // (int) 2.5 + 1 = 3: a one-in-three roll.
            if (random.method_43048((int) (25.0F / f) + 1) == 0) world.method_8652(pos, method_9828(age + 1), 2);
        }
    }
    public void method_9826(class_1937 world, class_2338 pos, class_2680 state) { // applyGrowth
        world.method_8652(pos, method_9828(Math.min(method_9829(state) + 2 + world.field_9229.method_43048(4), method_9827())), 2);
    }
    /**
     * Never halved for crowded rows, unlike the game.
     */
    protected static float method_9830(class_2248 block, class_1922 world, class_2338 pos) { // getAvailableMoisture
        float f = 1.0F;
        class_2338 below = pos.method_10074();
        for (int i = -1; i <= 1; i++) for (int j = -1; j <= 1; j++) {
            class_2680 s = world.method_8320(below.method_10069(i, 0, j));
            float g = 0.0F;
            if (s.method_27852(class_2246.field_10362)) g = s.method_11654(class_2344.field_11009) > 0 ? 3.0F : 1.0F;
            if (i != 0 || j != 0) g /= 4.0F;
            f += g;
        }
        return f;
    }
}
