package net.minecraft;

/** Stand-in for Minecraft's FallingBlock. */
public abstract class class_2346 extends class_2248 {
    public class_2346(class_4970.class_2251 settings) { super(settings); }
    @Override protected abstract com.mojang.serialization.MapCodec<? extends class_2346> method_53969();
    @Override protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 old, boolean notify) { world.method_39279(pos, this, method_26155()); }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        world.method_39279(pos, this, method_26155());
        return super.method_9559(state, dir, n, world, pos, np);
    }
    @Override protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { // scheduledTick
        if (method_10128(world.method_8320(pos.method_10074())) && pos.method_10264() >= world.method_31607()) {
            class_1540 falling = class_1540.method_40005(world, pos, state);
            method_10132(falling);
        }
    }
    protected void method_10132(class_1540 entity) { } // configureFallingBlockEntity
    protected int method_26155() { return 2; } // getFallDelay
    public static boolean method_10128(class_2680 state) { return state.method_26215() || state.method_51176() || state.method_45474(); } // canFallThrough
    public void method_10127(class_1937 world, class_2338 pos, class_2680 fallingState, class_2680 current, class_1540 entity) { } // onLanding
    public void method_10129(class_1937 world, class_2338 pos, class_1540 entity) { } // onDestroyedOnLanding
}
