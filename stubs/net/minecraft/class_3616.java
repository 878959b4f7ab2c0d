package net.minecraft;

/** Stand-in for Minecraft's LavaFluid. */
public abstract class class_3616 extends class_3609 {
    @Override public class_3611 method_15750() { return class_3612.field_15907; } // getFlowing
    @Override public class_3611 method_15751() { return class_3612.field_15908; } // getStill
    @Override public class_1792 method_15774() { return class_1802.field_8187; } // getBucketItem (LAVA_BUCKET)
    /**
     * Always false here, whereas Minecraft's lava reads a game rule that is off by default; this
     * lava also keeps the inherited lack of random ticks, whereas Minecraft's lava random-ticks to
     * start fires.
     */
    @Override protected boolean method_15737(class_1937 world) { return false; } // isInfinite
    @Override protected void method_15730(class_1936 world, class_2338 pos, class_2680 state) { } // beforeBreakingBlock
    @Override protected int method_15733(class_4538 world) { return world.method_8597().comp_644() ? 4 : 2; } // getMaxFlowDistance
    @Override protected int method_15739(class_4538 world) { return world.method_8597().comp_644() ? 1 : 2; } // getLevelDecreasePerBlock
    @Override public int method_15789(class_4538 world) { return world.method_8597().comp_644() ? 10 : 30; } // getTickRate
    @Override protected float method_15784() { return 100.0F; } // getBlastResistance
    @Override public boolean method_15780(class_3611 f) { return f == class_3612.field_15908 || f == class_3612.field_15907; } // matchesType
    @Override protected boolean method_15777(class_3610 state, class_1922 world, class_2338 pos, class_3611 fluid, class_2350 dir) { // canBeReplacedWith
        return state.method_15763(world, pos) >= 0.44444445F && fluid instanceof class_3621;
    }
    @Override protected class_2680 method_15790(class_3610 state) { return class_2246.field_10164.method_9564().method_11657(class_2404.field_11278, method_15741(state)); } // toBlockState

    /** Stand-in for Minecraft's LavaFluid.Flowing. */
    public static class class_3617 extends class_3616 {
        @Override protected void method_15775(class_2689.class_2690<class_3611, class_3610> b) { super.method_15775(b); b.method_11667(field_15900); }
        @Override public int method_15779(class_3610 s) { return s.method_11654(field_15900); }
        @Override public boolean method_15793(class_3610 s) { return false; }
    }
    /** Stand-in for Minecraft's LavaFluid.Still. */
    public static class class_3618 extends class_3616 {
        @Override public int method_15779(class_3610 s) { return 8; }
        @Override public boolean method_15793(class_3610 s) { return true; }
    }
}
