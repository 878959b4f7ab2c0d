/*
 * Grindstone with one outline box for every face and facing, where Minecraft's shape changes with
 * both.
 */
package net.minecraft;

/** Stand-in for Minecraft's GrindstoneBlock. */
public class class_3713 extends class_2341 {
    public static final com.mojang.serialization.MapCodec<class_3713> field_46365 = method_54094(class_3713::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_3713> method_53969() { return field_46365; }
    public class_3713(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_11177, class_2350.field_11043).method_11657(FACE, class_2738.field_12471)); }
    public static final class_2754<class_2738> FACE = class_2341.field_11007;
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11177, FACE); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(2, 0, 2, 14, 16, 14); }
}
