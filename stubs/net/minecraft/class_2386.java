package net.minecraft;

/** Stand-in for Minecraft's IceBlock. */
public class class_2386 extends class_8923 {
    public static final com.mojang.serialization.MapCodec<class_2386> field_46370 = method_54094(class_2386::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2386> method_53969() { return field_46370; }
    public class_2386(class_4970.class_2251 settings) { super(settings); }
    public static class_2680 method_51170() { return class_2246.field_10382.method_9564(); } // getMeltedState
    /**
     * Always true. Minecraft's IceBlock takes this from its block settings, which mark ice as
     * randomly ticking.
     */
    @Override protected boolean method_9542(class_2680 state) { return true; }
    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { // randomTick
        if (world.method_8314(class_1944.field_9282, pos) > 11 - state.method_26193(world, pos)) method_10275(state, world, pos);
    }
    protected void method_10275(class_2680 state, class_1937 world, class_2338 pos) { // melt
        if (world.method_8597().comp_644()) { world.method_8650(pos, false); return; }
        world.method_8501(pos, method_51170());
        world.method_8492(pos, method_51170().method_26204(), pos);
    }
}
