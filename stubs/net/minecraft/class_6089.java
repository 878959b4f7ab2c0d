package net.minecraft;

/** Stand-in for Minecraft's LightBlock. */
public class class_6089 extends class_2248 implements class_3737 {
    public static final com.mojang.serialization.MapCodec<class_6089> field_46381 = method_54094(class_6089::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_6089> method_53969() { return field_46381; }
    public static final class_2758 field_31187 = class_2741.field_12538; // LEVEL_15
    public static final class_2746 field_31188 = class_2741.field_12508; // WATERLOGGED
    public static final java.util.function.ToIntFunction<class_2680> field_31189 = s -> s.method_11654(field_31187); // STATE_TO_LUMINANCE
    public class_6089(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_31187, 15).method_11657(field_31188, false)); }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_31187, field_31188); }
    /**
     * The outline is always empty here, whereas the game gives a full cube while the player holds
     * a light item.
     */
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_259.method_1073(); }
    @Override protected class_2464 method_9604(class_2680 state) { return class_2464.field_11455; }
    @Override protected boolean method_9579(class_2680 s, class_1922 w, class_2338 p) { return s.method_26227().method_15769(); }
    @Override protected class_3610 method_9545(class_2680 state) { return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state); }
}
