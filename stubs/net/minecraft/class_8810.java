package net.minecraft;

/** Stand-in for Minecraft's AbstractTorchBlock. */
public abstract class class_8810 extends class_2248 {
    protected class_8810(class_4970.class_2251 settings) { super(settings); }
    @Override protected abstract com.mojang.serialization.MapCodec<? extends class_8810> method_53969();
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(6, 0, 6, 10, 10, 10); }
    @Override protected class_265 method_9549(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_259.method_1073(); }
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { // canPlaceAt
        class_2338 down = pos.method_10074();
        class_265 top = world.method_8320(down).method_26220(world, down);
        // Accepts any support whose shape reaches the block's top, whereas Minecraft checks that
        // the top face covers a small centre square.
        return !top.method_1110() && top.method_1105(class_2350.class_2351.field_11052) >= 1.0 - 1.0E-5;
    }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        return dir == class_2350.field_11033 && !method_9558(state, world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, dir, n, world, pos, np);
    }
}
