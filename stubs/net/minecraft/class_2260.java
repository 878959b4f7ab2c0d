/*
 * Brewing stand stub: three bottle flags, a base-and-rod outline, and contents scattered when
 * another block replaces it.
 */
package net.minecraft;

/** Stand-in for Minecraft's BrewingStandBlock. */
public class class_2260 extends class_2237 {
    public static final com.mojang.serialization.MapCodec<class_2260> field_46289 = method_54094(class_2260::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2260> method_53969() { return field_46289; }
    public class_2260(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_10700[0], false).method_11657(field_10700[1], false).method_11657(field_10700[2], false)); }
    public static final class_2746[] field_10700 = {class_2746.method_11825("has_bottle_0"), class_2746.method_11825("has_bottle_1"), class_2746.method_11825("has_bottle_2")}; // BOTTLE_PROPERTIES
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_10700); }
    @Override protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_259.method_1084(class_2248.method_9541(1, 0, 1, 15, 2, 15), class_2248.method_9541(7, 0, 7, 9, 14, 9)); }
    /**
     * There is no getTicker override, unlike the game, which wires up a server-side brewing tick.
     */
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2589(pos, state); }
    @Override protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) { // onStateReplaced
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof class_1263 inventory) { // another block: the contents scatter
            class_1264.method_5451(world, pos, inventory);
            world.method_8455(pos, this);
        }
        super.method_9536(state, world, pos, newState, moved);
    }
    @Override protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.field_9236 && world.method_8321(pos) instanceof class_2589 be) player.method_17355(be);
        return class_1269.method_29236(world.field_9236);
    }
}
