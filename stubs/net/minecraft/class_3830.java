package net.minecraft;

/** Stand-in for Minecraft's SweetBerryBushBlock. */
public class class_3830 extends class_2261 {
    public static final com.mojang.serialization.MapCodec<class_3830> field_46466 = method_54094(class_3830::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_3830> method_53969() { return field_46466; }
    public class_3830(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_17000, 0)); }
    /**
     * Age 3 uses the large box here, while Minecraft gives a full-cube outline at that age.
     */
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return s.method_11654(field_17000) == 0 ? class_2248.method_9541(3, 0, 3, 13, 8, 13) : class_2248.method_9541(1, 0, 1, 15, 16, 15); }
    public static final class_2758 field_17000 = class_2741.field_12497; // AGE
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_17000); }
    @Override protected boolean method_9542(class_2680 state) { return state.method_11654(field_17000) < 3; }
    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int age = state.method_11654(field_17000);
        if (age < 3 && random.method_43048(5) == 0 && world.method_22335(pos.method_10084(), 0) >= 9) world.method_8652(pos, state.method_11657(field_17000, age + 1), 2);
    }
}
