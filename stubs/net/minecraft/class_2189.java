package net.minecraft;

/** Stand-in for Minecraft's AirBlock. */
public class class_2189 extends class_2248 {
    public static final com.mojang.serialization.MapCodec<class_2189> field_46254 = method_54094(class_2189::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2189> method_53969() { return field_46254; }
    public class_2189(class_4970.class_2251 settings) { super(settings); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_259.method_1073(); }
    @Override protected class_2464 method_9604(class_2680 state) { return class_2464.field_11455; }
}
