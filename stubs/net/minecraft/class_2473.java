package net.minecraft;

/** Stand-in for Minecraft's SaplingBlock. */
public class class_2473 extends class_2261 implements class_2256 {
    public static final com.mojang.serialization.MapCodec<class_2473> field_46437 = method_54094(class_2473::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2473> method_53969() { return field_46437; }
    public class_2473(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_11476, 0)); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(2, 0, 2, 14, 12, 14); }
    public static final class_2758 field_11476 = class_2741.field_12544; // STAGE
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11476); }
    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (world.method_22335(pos.method_10084(), 0) >= 9 && random.method_43048(7) == 0) method_10507(world, pos, state, random);
    }
    public void method_10507(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) { // generate (tree features are not simulated: stage advances)
        // Only moves stage 0 to 1, and stage 1 does nothing, while Minecraft grows the tree from
        // the sapling's generator at that point.
        if (state.method_11654(field_11476) == 0) world.method_8652(pos, state.method_28493(field_11476), 4);
    }
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) { return true; } // isFertilizable
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) { return random.method_43057() < 0.45; } // canGrow
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) { method_10507(world, pos, state, random); } // grow
}
