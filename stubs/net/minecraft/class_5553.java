package net.minecraft;

/** Stand-in for Minecraft's LavaCauldronBlock. */
public class class_5553 extends class_2275 {
    public static final com.mojang.serialization.MapCodec<class_5553> field_46382 = method_54094(class_5553::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_5553> method_53969() { return field_46382; }
    /**
     * Has no collision override, so it doesn't burn entities as Minecraft's does.
     */
    public class_5553(class_4970.class_2251 settings) { super(settings, class_5620.field_27777); }
    @Override public boolean method_32766(class_2680 state) { return true; }
    @Override protected double method_31615(class_2680 state) { return 0.9375; }
    @Override protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) { return 3; }
}
