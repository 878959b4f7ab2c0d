package net.minecraft;

/** Stand-in for Minecraft's KelpBlock. */
public class class_2393 extends class_4865 implements class_2402 {
    public static final com.mojang.serialization.MapCodec<class_2393> field_46374 = method_54094(class_2393::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2393> method_53969() { return field_46374; }
    public class_2393(class_4970.class_2251 settings) { super(settings); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(0, 0, 0, 16, 9, 16); }
    @Override public boolean method_10310(class_1657 player, class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) { return false; }
    @Override public boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluid) { return false; }
    @Override protected class_2248 method_24946() { return class_2246.field_10463; } // getPlant
    @Override protected boolean method_24948(class_2680 state) { return state.method_27852(class_2246.field_10382) && state.method_26227().method_15761() == 8; }
    @Override protected class_3610 method_9545(class_2680 state) { return class_3612.field_15910.method_15729(false); }
    /**
     * Any solid top face below is accepted. Minecraft's KelpBlock also refuses a magma block
     * below.
     */
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { class_2680 b = world.method_8320(pos.method_10074()); return b.method_27852(this) || b.method_27852(class_2246.field_10463) || b.method_26206(world, pos.method_10074(), class_2350.field_11036); }
}
