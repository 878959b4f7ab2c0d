/*
 * Trapdoor whose placement sets facing, half and waterlogging and opens it when powered; hand use
 * toggles it where the set type allows, and the outline is a thin slab, or a wall on the facing
 * side when open.
 */
package net.minecraft;

/** Stand-in for Minecraft's TrapdoorBlock. */
public class class_2533 extends class_2383 implements class_3737 {
    public static final com.mojang.serialization.MapCodec<class_2533> field_46478 = method_54094(s -> new class_2533(class_8177.field_42823, s)); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2533> method_53969() { return field_46478; }
    public static final class_2746 field_11631 = class_2741.field_12537, field_11629 = class_2741.field_12484, field_11626 = class_2741.field_12508; // OPEN POWERED WATERLOGGED
    public static final class_2754<class_2760> field_11625 = class_2741.field_12518; // HALF
    private final class_8177 blockSetType;
    public class_2533(class_8177 type, class_4970.class_2251 settings) {
        super(settings); this.blockSetType = type;
        method_9590(method_9564().method_11657(field_11177, class_2350.field_11043).method_11657(field_11631, false).method_11657(field_11625, class_2760.field_12617).method_11657(field_11629, false).method_11657(field_11626, false));
    }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11177, field_11631, field_11625, field_11629, field_11626); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) {
        if (!s.method_11654(field_11631)) return s.method_11654(field_11625) == class_2760.field_12619 ? class_2248.method_9541(0, 13, 0, 16, 16, 16) : class_2248.method_9541(0, 0, 0, 16, 3, 16);
        return switch (s.method_11654(field_11177)) {
            case field_11043 -> class_2248.method_9541(0, 0, 13, 16, 16, 16);
            case field_11035 -> class_2248.method_9541(0, 0, 0, 16, 16, 3);
            case field_11039 -> class_2248.method_9541(13, 0, 0, 16, 16, 16);
            default -> class_2248.method_9541(0, 0, 0, 3, 16, 16);
        };
    }
    @Override public class_2680 method_9605(class_1750 ctx) {
        class_2350 side = ctx.method_8038();
        class_2680 s = method_9564().method_11657(field_11626, ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910);
        if (!ctx.method_7717() && side.method_10166().method_10179()) s = s.method_11657(field_11177, side).method_11657(field_11625, ctx.method_17698().field_1351 - ctx.method_8037().method_10264() > 0.5 ? class_2760.field_12619 : class_2760.field_12617);
        else s = s.method_11657(field_11177, ctx.method_8042().method_10153()).method_11657(field_11625, side == class_2350.field_11036 ? class_2760.field_12617 : class_2760.field_12619);
        boolean powered = ctx.method_8045().method_49803(ctx.method_8037());
        return s.method_11657(field_11631, powered).method_11657(field_11629, powered);
    }
    /**
     * Flips open without the sound the game plays; later redstone changes are not handled either,
     * unlike the game, which opens and closes on power.
     */
    @Override protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!blockSetType.comp_1471()) return class_1269.field_5811;
        world.method_8652(pos, state.method_28493(field_11631), 2);
        return class_1269.method_29236(world.field_9236);
    }
    @Override protected class_3610 method_9545(class_2680 state) { return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state); }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        if (state.method_11654(class_2741.field_12508)) world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        return super.method_9559(state, dir, n, world, pos, np);
    }
}
