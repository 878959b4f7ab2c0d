package net.minecraft;

/** Stand-in for Minecraft's AnvilBlock. */
public class class_2199 extends class_2346 {
    public static final com.mojang.serialization.MapCodec<class_2199> field_46258 = method_54094(class_2199::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2199> method_53969() { return field_46258; }
    public static final class_2753 field_9883 = class_2383.field_11177; // FACING
    /**
     * Each axis uses two boxes here; Minecraft's anvil outline also has a separate step, a
     * narrower stem and a wider top face.
     */
    private static final class_265 X_SHAPE = class_259.method_1084(class_2248.method_9541(2, 0, 2, 14, 4, 14), class_2248.method_9541(3, 4, 4, 13, 16, 12));
    private static final class_265 Z_SHAPE = class_259.method_1084(class_2248.method_9541(2, 0, 2, 14, 4, 14), class_2248.method_9541(4, 4, 3, 12, 16, 13));
    public class_2199(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_9883, class_2350.field_11043)); }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_9883); }
    @Override public class_2680 method_9605(class_1750 ctx) { return method_9564().method_11657(field_9883, ctx.method_8042().method_10170()); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return s.method_11654(field_9883).method_10166() == class_2350.class_2351.field_11048 ? X_SHAPE : Z_SHAPE; }
}
