package net.minecraft;

/** Stand-in for Minecraft's SlabBlock. */
public class class_2482 extends class_2248 implements class_3737 {
    public static final com.mojang.serialization.MapCodec<class_2482> field_46445 = method_54094(class_2482::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2482> method_53969() { return field_46445; }
    public static final class_2754<class_2771> field_11501 = class_2741.field_12485; // TYPE
    public static final class_2746 field_11502 = class_2741.field_12508; // WATERLOGGED
    protected static final class_265 field_11500 = class_2248.method_9541(0, 0, 0, 16, 8, 16); // BOTTOM_SHAPE
    protected static final class_265 field_11499 = class_2248.method_9541(0, 8, 0, 16, 16, 16); // TOP_SHAPE
    public class_2482(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_11501, class_2771.field_12681).method_11657(field_11502, false)); }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11501, field_11502); }
    @Override protected boolean method_9526(class_2680 state) { return state.method_11654(field_11501) != class_2771.field_12682; } // hasSidedTransparency
    @Override protected class_265 method_9530(class_2680 state, class_1922 w, class_2338 p, class_3726 c) { // getOutlineShape
        return switch (state.method_11654(field_11501)) { case field_12682 -> class_259.method_1077(); case field_12679 -> field_11499; default -> field_11500; };
    }
    @Override public class_2680 method_9605(class_1750 ctx) { // getPlacementState
        class_2338 pos = ctx.method_8037();
        class_2680 here = ctx.method_8045().method_8320(pos);
        if (here.method_27852(this)) return here.method_11657(field_11501, class_2771.field_12682).method_11657(field_11502, false);
        class_2680 s = method_9564().method_11657(field_11501, class_2771.field_12681).method_11657(field_11502, ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910);
        class_2350 side = ctx.method_8038();
        return side != class_2350.field_11033 && (side == class_2350.field_11036 || !(ctx.method_17698().field_1351 - pos.method_10264() > 0.5)) ? s : s.method_11657(field_11501, class_2771.field_12679);
    }
    @Override protected boolean method_9616(class_2680 state, class_1750 ctx) { // canReplace
        class_2771 type = state.method_11654(field_11501);
        if (type == class_2771.field_12682 || !ctx.method_8041().method_31574(method_8389())) return false;
        if (!ctx.method_7717()) return true;
        boolean upper = ctx.method_17698().field_1351 - ctx.method_8037().method_10264() > 0.5;
        class_2350 side = ctx.method_8038();
        return type == class_2771.field_12681 ? side == class_2350.field_11036 || upper && side.method_10166().method_10179() : side == class_2350.field_11033 || !upper && side.method_10166().method_10179();
    }
    @Override protected class_3610 method_9545(class_2680 state) { return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state); }
    @Override public boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluid) { return state.method_11654(field_11501) != class_2771.field_12682 && class_3737.super.method_10311(world, pos, state, fluid); }
    @Override public boolean method_10310(class_1657 player, class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) { return state.method_11654(field_11501) != class_2771.field_12682 && class_3737.super.method_10310(player, world, pos, state, fluid); }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        if (state.method_11654(class_2741.field_12508)) world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        return super.method_9559(state, dir, n, world, pos, np);
    }
}
