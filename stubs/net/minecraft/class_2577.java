package net.minecraft;

/** Stand-in for Minecraft's CarpetBlock. */
public class class_2577 extends class_2248 {
    public static final com.mojang.serialization.MapCodec<class_2577> field_46303 = method_54094(class_2577::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2577> method_53969() { return field_46303; }
    public class_2577(class_4970.class_2251 settings) { super(settings); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(0, 0, 0, 16, 1, 16); }
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return !world.method_22347(pos.method_10074()); }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, dir, n, world, pos, np);
    }
}
