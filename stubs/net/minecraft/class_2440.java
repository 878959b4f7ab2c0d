package net.minecraft;

/** Stand-in for Minecraft's PressurePlateBlock. */
public class class_2440 extends class_2248 {
    public static final com.mojang.serialization.MapCodec<class_2440> field_46418 = method_54094(s -> new class_2440(class_8177.field_42823, s)); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2440> method_53969() { return field_46418; }
    public static final class_2746 field_11358 = class_2741.field_12484; // POWERED
    protected final class_8177 field_42720; // blockSetType
    public class_2440(class_8177 type, class_4970.class_2251 settings) { super(settings); this.field_42720 = type; method_9590(method_9564().method_11657(field_11358, false)); }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11358); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return s.method_11654(field_11358) ? class_2248.method_9541(1, 0, 1, 15, 0.5, 15) : class_2248.method_9541(1, 0, 1, 15, 1, 15); }
    @Override protected class_265 method_9549(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_259.method_1073(); }
    /**
     * Needs a full solid top on the block below, while Minecraft also accepts a top rim or a small
     * centred support.
     */
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { class_2338 b = pos.method_10074(); return world.method_8320(b).method_26206(world, b, class_2350.field_11036); }
    @Override protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) { // onEntityCollision
        // Any entity powers it here, while Minecraft checks the activation rule, plays a sound and
        // also updates the block below.
        if (!world.field_9236 && !state.method_11654(field_11358)) { world.method_8652(pos, state.method_11657(field_11358, true), 3); world.method_8452(pos, this); world.method_39279(pos, this, 20); }
    }
    @Override protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (!state.method_11654(field_11358)) return;
        boolean occupied = !world.method_8390(class_1297.class, new class_238(pos).method_35582(pos.method_10264() + 0.25), e -> true).isEmpty();
        if (occupied) world.method_39279(pos, this, 20);
        else { world.method_8652(pos, state.method_11657(field_11358, false), 3); world.method_8452(pos, this); }
    }
    @Override protected boolean method_9506(class_2680 state) { return true; }
    @Override protected int method_9524(class_2680 s, class_1922 w, class_2338 p, class_2350 d) { return s.method_11654(field_11358) ? 15 : 0; }
}
