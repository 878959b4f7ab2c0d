/*
 * Bell block whose ring action accepts any hit side and always succeeds, whereas Minecraft only
 * rings on sides its attachment and facing allow, and plays a sound.
 */
package net.minecraft;

/** Stand-in for Minecraft's BellBlock. */
public class class_3709 extends class_2237 {
    public static final com.mojang.serialization.MapCodec<class_3709> field_46276 = method_54094(class_3709::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_3709> method_53969() { return field_46276; }
    public class_3709(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_16324, class_2350.field_11043).method_11657(field_16326, class_3715.field_17098).method_11657(field_20648, false)); }
    public static final class_2753 field_16324 = class_2383.field_11177; // FACING
    public static final class_2754<class_3715> field_16326 = class_2741.field_17104; // ATTACHMENT
    public static final class_2746 field_20648 = class_2741.field_12484; // POWERED
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_16324, field_16326, field_20648); }
    @Override protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(4, 4, 4, 12, 16, 12); }
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_3721(pos, state); }
    @Override public class_2680 method_9605(class_1750 ctx) {
        class_2350 side = ctx.method_8038();
        if (side.method_10166() == class_2350.class_2351.field_11052) return method_9564().method_11657(field_16326, side == class_2350.field_11033 ? class_3715.field_17099 : class_3715.field_17098).method_11657(field_16324, ctx.method_8042());
        return method_9564().method_11657(field_16326, class_3715.field_17100).method_11657(field_16324, side.method_10153());
    }
    @Override protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (world.method_8321(pos) instanceof class_3721 be) { be.method_20218(hit.method_17780()); world.method_33596(player, class_5712.field_28733, pos); }
        return class_1269.method_29236(world.field_9236);
    }
}
