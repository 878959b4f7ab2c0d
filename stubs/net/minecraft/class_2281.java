/*
 * Chest stub: one-block chests that open their own entity, scatter contents when replaced and
 * report water when waterlogged.
 */
package net.minecraft;

/** Stand-in for Minecraft's ChestBlock. */
public class class_2281 extends class_2237 implements class_3737 {
    public static final com.mojang.serialization.MapCodec<class_2281> field_46311 = method_54094(s -> new class_2281(s, () -> class_2591.field_11914)); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2281> method_53969() { return field_46311; }
    public class_2281(class_4970.class_2251 settings, java.util.function.Supplier<class_2591<? extends class_2595>> supplier) { super(settings); this.field_17663 = supplier; method_9590(method_9564().method_11657(field_10768, class_2350.field_11043).method_11657(field_10770, class_2745.field_12569).method_11657(field_10772, false)); }
    public static final class_2753 field_10768 = class_2383.field_11177; // FACING
    public static final class_2754<class_2745> field_10770 = class_2741.field_12506; // CHEST_TYPE
    public static final class_2746 field_10772 = class_2741.field_12508; // WATERLOGGED
    protected final java.util.function.Supplier<class_2591<? extends class_2595>> field_17663; // entityTypeRetriever
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_10768, field_10770, field_10772); }
    @Override protected class_2464 method_9604(class_2680 state) { return class_2464.field_11456; }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(1, 0, 1, 15, 14, 15); }
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2595(pos, state); }
    public static class_2350 method_9758(class_2680 state) { // getFacing (towards the other half)
        class_2350 d = state.method_11654(field_10768);
        return state.method_11654(field_10770) == class_2745.field_12574 ? d.method_10170() : d.method_10160();
    }
    /**
     * Keeps the default chest type, so no double chest forms, unlike the game.
     */
    @Override public class_2680 method_9605(class_1750 ctx) {
        return method_9564().method_11657(field_10768, ctx.method_8042().method_10153()).method_11657(field_10770, class_2745.field_12569).method_11657(field_10772, ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910);
    }
    /**
     * Opens only this block's inventory; the game merges double chests and counts a statistic.
     */
    @Override protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (world.field_9236) return class_1269.field_5812;
        if (world.method_8321(pos) instanceof class_2595 chest) player.method_17355(chest);
        return class_1269.field_21466;
    }
    @Override protected boolean method_9498(class_2680 state) { return true; }
    @Override protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) { // onStateReplaced
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof class_1263 inventory) { // another block: the contents scatter
            class_1264.method_5451(world, pos, inventory);
            world.method_8455(pos, this);
        }
        super.method_9536(state, world, pos, newState, moved);
    }
    @Override protected class_3610 method_9545(class_2680 state) { return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state); }
}
