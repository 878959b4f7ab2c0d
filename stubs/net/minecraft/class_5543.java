package net.minecraft;

/** Stand-in for Minecraft's BuddingAmethystBlock. */
public class class_5543 extends class_2248 {
    public static final com.mojang.serialization.MapCodec<class_5543> field_46290 = method_54094(class_5543::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_5543> method_53969() { return field_46290; }
    public class_5543(class_4970.class_2251 settings) { super(settings); }
    @Override protected boolean method_9542(class_2680 state) { return true; }
    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { // randomTick
        if (random.method_43048(5) != 0) return;
        class_2350 d = class_2350.values()[random.method_43048(6)];
        class_2338 to = pos.method_10093(d);
        class_2680 there = world.method_8320(to);
        class_2248 next = null;
        if (method_31626(there)) next = class_2246.field_27164;
        else if (there.method_27852(class_2246.field_27164) && there.method_11654(class_5542.field_27087) == d) next = class_2246.field_27163;
        else if (there.method_27852(class_2246.field_27163) && there.method_11654(class_5542.field_27087) == d) next = class_2246.field_27162;
        else if (there.method_27852(class_2246.field_27162) && there.method_11654(class_5542.field_27087) == d) next = class_2246.field_27161;
        if (next != null) world.method_8501(to, next.method_9564().method_11657(class_5542.field_27087, d).method_11657(class_5542.field_27086, there.method_26227().method_15772() == class_3612.field_15910));
    }
    public static boolean method_31626(class_2680 state) { return state.method_26215() || (state.method_27852(class_2246.field_10382) && state.method_26227().method_15761() == 8); } // canGrowIn
}
