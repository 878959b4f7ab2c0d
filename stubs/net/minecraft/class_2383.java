package net.minecraft;

/** Stand-in for Minecraft's HorizontalFacingBlock. */
public abstract class class_2383 extends class_2248 {
    public static final class_2753 field_11177 = class_2741.field_12481; // FACING
    protected class_2383(class_4970.class_2251 settings) { super(settings); }
    @Override protected abstract com.mojang.serialization.MapCodec<? extends class_2383> method_53969();
    @Override protected class_2680 method_9598(class_2680 state, class_2470 r) { return state.method_11657(field_11177, r.method_10503(state.method_11654(field_11177))); } // rotate
    @Override protected class_2680 method_9569(class_2680 state, class_2415 m) { return state.method_26186(m.method_10345(state.method_11654(field_11177))); } // mirror
}
