/*
 * Bamboo shoot stub that turns to air when unsupported; support is a fixed list of blocks below,
 * where the game reads its bamboo-plantable tag.
 */
package net.minecraft;

/** Stand-in for Minecraft's BambooShootBlock. */
public class class_2202 extends class_2248 {
    public static final com.mojang.serialization.MapCodec<class_2202> CODEC = method_54094(class_2202::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2202> method_53969() { return CODEC; }
    public class_2202(class_4970.class_2251 settings) { super(settings); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(4, 0, 4, 12, 12, 12); }
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { // canPlaceAt
        class_2680 below = world.method_8320(pos.method_10074());
        return below.method_27852(class_2246.field_10102) || below.method_27852(class_2246.field_10534) || below.method_27852(class_2246.field_10255) || class_2261.isSoil(below);
    }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, dir, n, world, pos, np);
    }
}
