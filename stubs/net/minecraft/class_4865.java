package net.minecraft;

/** Stand-in for Minecraft's AbstractPlantStemBlock. */
public abstract class class_4865 extends class_2248 {
    public static final class_2758 field_22509 = class_2741.field_12517; // AGE
    protected class_4865(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_22509, 0)); }
    @Override protected abstract com.mojang.serialization.MapCodec<? extends class_4865> method_53969();
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_22509); }
    protected abstract class_2248 method_24946(); // getPlant
    @Override protected boolean method_9542(class_2680 state) { return state.method_11654(field_22509) < 25; }
    /**
     * Unlike Minecraft, where each stem block has its own growth direction and chance, this stub
     * always grows upward with chance 0.14.
     */
    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { // randomTick
        class_2338 up = pos.method_10084();
        if (state.method_11654(field_22509) < 25 && random.method_43058() < 0.14 && method_24948(world.method_8320(up))) {
            world.method_8501(up, state.method_11657(field_22509, Math.min(25, state.method_11654(field_22509) + 1)));
            world.method_8501(pos, method_24946().method_9564());
        }
    }
    protected abstract boolean method_24948(class_2680 state); // chooseStemState / canGrowInto
}
