/*
 * Campfire block whose codec always builds a particle-emitting campfire with fire damage 1, while
 * Minecraft's codec reads both values.
 */
package net.minecraft;

/** Stand-in for Minecraft's CampfireBlock. */
public class class_3922 extends class_2237 implements class_3737 {
    public static final com.mojang.serialization.MapCodec<class_3922> field_46307 = method_54094(s -> new class_3922(true, 1, s)); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_3922> method_53969() { return field_46307; }
    public class_3922(boolean emitsParticles, int fireDamage, class_4970.class_2251 settings) { super(settings); this.emitsParticles = emitsParticles; this.fireDamage = fireDamage; method_9590(method_9564().method_11657(field_17352, true).method_11657(field_17353, false).method_11657(field_17354, false).method_11657(field_17564, class_2350.field_11043)); }
    public static final class_2746 field_17352 = class_2741.field_12548, field_17353 = class_2741.field_12552, field_17354 = class_2741.field_12508; // LIT SIGNAL_FIRE WATERLOGGED
    public static final class_2753 field_17564 = class_2741.field_12481; // FACING
    private final boolean emitsParticles;
    private final int fireDamage;
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_17352, field_17353, field_17354, field_17564); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(0, 0, 0, 16, 7, 16); }
    @Override protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_3924(pos, state); }
    @Override public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        if (world.field_9236) return state.method_11654(field_17352) ? method_31618(type, class_2591.field_17380, class_3924::method_31665) : null;
        return state.method_11654(field_17352) ? method_31618(type, class_2591.field_17380, class_3924::method_31666) : method_31618(type, class_2591.field_17380, class_3924::method_31667);
    }
    @Override public class_2680 method_9605(class_1750 ctx) {
        boolean water = ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910;
        // Signal fire stays false here, while Minecraft sets it when the block below is a signal
        // fire base.
        return method_9564().method_11657(field_17354, water).method_11657(field_17352, !water).method_11657(field_17564, ctx.method_8042());
    }
    @Override protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) { // onEntityCollision
        if (state.method_11654(field_17352) && entity instanceof class_1309) entity.method_5643(world.method_48963().method_48813(), fireDamage);
        super.method_9548(state, world, pos, entity);
    }
    public static boolean method_23896(class_2680 state) { return state.method_26204() instanceof class_3922 && state.method_11654(field_17352); } // isLitCampfire
    /**
     * Only emits a game event, while Minecraft also spawns smoke particles on the client.
     */
    public static void method_29288(class_1297 entity, class_1936 world, class_2338 pos, class_2680 state) { world.method_33596(entity, class_5712.field_28733, pos); } // extinguish
    public static boolean method_30035(class_2680 state) { return state.method_26204() instanceof class_3922 && !state.method_11654(field_17354) && !state.method_11654(field_17352); } // canBeLit
    @Override protected class_3610 method_9545(class_2680 state) { return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state); }
    @Override public boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluid) {
        if (state.method_11654(field_17354) || fluid.method_15772() != class_3612.field_15910) return false;
        // No extinguish sound here, unlike Minecraft.
        if (state.method_11654(field_17352)) method_29288(null, world, pos, state);
        world.method_8652(pos, state.method_11657(field_17354, true).method_11657(field_17352, false), 3);
        world.method_39281(pos, fluid.method_15772(), fluid.method_15772().method_15789(world));
        return true;
    }
}
