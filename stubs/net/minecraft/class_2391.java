package net.minecraft;

/** Stand-in for Minecraft's KelpPlantBlock. */
public class class_2391 extends class_2248 {
    public static final com.mojang.serialization.MapCodec<class_2391> field_46373 = method_54094(class_2391::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2391> method_53969() { return field_46373; }
    public class_2391(class_4970.class_2251 settings) { super(settings); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_259.method_1077(); }
    @Override protected class_3610 method_9545(class_2680 state) { return class_3612.field_15910.method_15729(false); }
    /**
     * Any block with a solid top face below is accepted. Minecraft's kelp also refuses to attach
     * to a magma block.
     */
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { class_2680 b = world.method_8320(pos.method_10074()); return b.method_27852(this) || b.method_27852(class_2246.field_9993) || b.method_26206(world, pos.method_10074(), class_2350.field_11036); }
}
