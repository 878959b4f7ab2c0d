package net.minecraft;

/** Stand-in for Minecraft's FluidBlock. */
public class class_2404 extends class_2248 implements class_2263 {
    public static final com.mojang.serialization.MapCodec<class_2404> field_46371 = method_54094(s -> new class_2404(class_3612.field_15910, s)); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2404> method_53969() { return field_46371; }
    public static final class_2758 field_11278 = class_2741.field_12538; // LEVEL
    protected final class_3609 field_11279; // fluid
    public class_2404(class_3609 fluid, class_4970.class_2251 settings) { super(settings); this.field_11279 = fluid; method_9590(method_9564().method_11657(field_11278, 0)); }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11278); }
    @Override protected class_3610 method_9545(class_2680 state) { // getFluidState
        int level = state.method_11654(field_11278);
        if (level == 0) return field_11279.method_15729(false);
        return level >= 8 ? field_11279.method_15728(8, true) : field_11279.method_15728(8 - level, false);
    }
    /**
     * Always empty. Minecraft's fluid block gives a thin top collision box over a source block to
     * an entity above it that can walk on that fluid, such as a strider on lava.
     */
    @Override protected class_265 method_9549(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_259.method_1073(); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_259.method_1073(); }
    @Override protected class_2464 method_9604(class_2680 state) { return class_2464.field_11455; }
    @Override protected boolean method_9542(class_2680 state) { return state.method_26227().method_15773(); }
    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { state.method_26227().method_15757(world, pos, random); }
    @Override protected boolean method_9579(class_2680 s, class_1922 w, class_2338 p) { return false; }
    @Override protected boolean method_9522(class_2680 state, class_2680 from, class_2350 dir) { return from.method_26227().method_15772().method_15780(field_11279); }
    /**
     * This only schedules a fluid tick. Minecraft's fluid block first lets lava react with
     * neighbouring water into obsidian or cobblestone, and schedules the tick only when no such
     * change happened.
     */
    @Override protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 old, boolean notify) { world.method_39281(pos, state.method_26227().method_15772(), field_11279.method_15789(world)); }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        if (state.method_26227().method_15771() || n.method_26227().method_15771()) world.method_39281(pos, state.method_26227().method_15772(), field_11279.method_15789(world));
        return super.method_9559(state, dir, n, world, pos, np);
    }
    @Override protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 src, class_2338 srcPos, boolean notify) {
        world.method_39281(pos, state.method_26227().method_15772(), field_11279.method_15789(world));
    }
    @Override public class_1799 method_9700(class_1657 player, class_1936 world, class_2338 pos, class_2680 state) { // tryDrainFluid
        if (state.method_11654(field_11278) != 0) return class_1799.field_8037;
        world.method_8652(pos, class_2246.field_10124.method_9564(), 11);
        return new class_1799(field_11279.method_15774());
    }
    @Override public java.util.Optional<class_3414> method_32351() { return field_11279.method_32359(); }
}
