package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's Waterloggable. */
public interface class_3737 extends class_2263, class_2402 {
    @Override default boolean method_10310(class_1657 player, class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) { return fluid == class_3612.field_15910; } // canFillWithFluid
    @Override default boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluidState) { // tryFillWithFluid
        if (state.method_11654(class_2741.field_12508) || fluidState.method_15772() != class_3612.field_15910) return false;
        if (!world.method_8608()) {
            world.method_8652(pos, state.method_11657(class_2741.field_12508, true), 3);
            world.method_39281(pos, fluidState.method_15772(), fluidState.method_15772().method_15789(world));
        }
        return true;
    }
    /**
     * Unlike Minecraft, this does not break a block that can no longer stay after draining.
     */
    @Override default class_1799 method_9700(class_1657 player, class_1936 world, class_2338 pos, class_2680 state) { // tryDrainFluid
        if (!state.method_11654(class_2741.field_12508)) return class_1799.field_8037;
        world.method_8652(pos, state.method_11657(class_2741.field_12508, false), 3);
        return new class_1799(class_1802.field_8705);
    }
    /**
     * Empty here, unlike Minecraft's water bucket fill sound.
     */
    @Override default Optional<class_3414> method_32351() { return Optional.empty(); } // getBucketFillSound
}
