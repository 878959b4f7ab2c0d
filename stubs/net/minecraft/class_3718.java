package net.minecraft;

/** Stand-in for Minecraft's StonecutterBlock. */
public class class_3718 extends class_2248 {
    /**
     * Right-clicking opens no stonecutter screen in this stub, unlike Minecraft's stonecutter,
     * which opens its screen when used.
     */
    public static final com.mojang.serialization.MapCodec<class_3718> field_46464 = method_54094(class_3718::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_3718> method_53969() { return field_46464; }
    public class_3718(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_17649, class_2350.field_11043)); }
    public static final class_2753 field_17649 = class_2383.field_11177; // FACING
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_17649); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(0, 0, 0, 16, 9, 16); }
    @Override public class_2680 method_9605(class_1750 ctx) { return method_9564().method_11657(field_17649, ctx.method_8042().method_10153()); }
    @Override protected class_2680 method_9598(class_2680 state, class_2470 r) { return state.method_11657(field_17649, r.method_10503(state.method_11654(field_17649))); }
}
