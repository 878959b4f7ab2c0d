/*
 * Bamboo stub with one thin outline and no growth or leaf states; support is a fixed block list
 * rather than the game's bamboo-plantable tag.
 */
package net.minecraft;

/** Stand-in for Minecraft's BambooBlock. */
public class class_2211 extends class_2248 {
    public static final com.mojang.serialization.MapCodec<class_2211> CODEC = method_54094(class_2211::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2211> method_53969() { return CODEC; }
    public class_2211(class_4970.class_2251 settings) { super(settings); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(6.5, 0, 6.5, 9.5, 16, 9.5); }
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { // canPlaceAt
        class_2680 below = world.method_8320(pos.method_10074());
        return below.method_26204() instanceof class_2211 || below.method_26204() instanceof class_2202 || below.method_27852(class_2246.field_10102) || below.method_27852(class_2246.field_10534) || below.method_27852(class_2246.field_10255) || class_2261.isSoil(below);
    }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        if (!state.method_26184(world, pos)) world.method_39279(pos, this, 1);
        return super.method_9559(state, dir, n, world, pos, np);
    }
    @Override protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { if (!state.method_26184(world, pos)) world.method_22352(pos, true); }
}
