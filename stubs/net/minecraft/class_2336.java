package net.minecraft;

/** Stand-in for Minecraft's EnderChestBlock. */
public class class_2336 extends class_2237 implements class_3737 {
    public static final com.mojang.serialization.MapCodec<class_2336> field_46347 = method_54094(class_2336::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2336> method_53969() { return field_46347; }
    public class_2336(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_10950, class_2350.field_11043).method_11657(field_10952, false)); }
    public static final class_2753 field_10950 = class_2383.field_11177; // FACING
    public static final class_2746 field_10952 = class_2741.field_12508; // WATERLOGGED
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_10950, field_10952); }
    @Override protected class_2464 method_9604(class_2680 state) { return class_2464.field_11456; }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(1, 0, 1, 15, 14, 15); }
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return class_2591.field_11901.method_11032(pos, state); }
    /**
     * This stub has no use handler of its own, so using the block does not open the player's ender
     * chest inventory as it does in Minecraft.
     */
    @Override public class_2680 method_9605(class_1750 ctx) { return method_9564().method_11657(field_10950, ctx.method_8042().method_10153()).method_11657(field_10952, ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910); }
    @Override protected class_3610 method_9545(class_2680 state) { return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state); }
}
