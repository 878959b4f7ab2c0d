/*
 * A plant with a 13-high outline and no collision; unlike the game's, it is not fertilizable.
 */
package net.minecraft;

/** Stand-in for Minecraft's ShortPlantBlock. */
public class class_2526 extends class_2261 {
    public static final com.mojang.serialization.MapCodec<class_2526> field_46468 = method_54094(class_2526::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2526> method_53969() { return field_46468; }
    public class_2526(class_4970.class_2251 settings) { super(settings); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(2, 0, 2, 14, 13, 14); }
    @Override protected class_265 method_9549(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_259.method_1073(); }
}
