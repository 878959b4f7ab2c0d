package net.minecraft;

/** Stand-in for Minecraft's TransparentBlock. */
public class class_8923 extends class_2248 {
    public static final com.mojang.serialization.MapCodec<class_8923> field_46495 = method_54094(class_8923::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_8923> method_53969() { return field_46495; }
    public class_8923(class_4970.class_2251 settings) { super(settings); }
    @Override protected boolean method_9522(class_2680 state, class_2680 from, class_2350 dir) { return from.method_27852(this) || super.method_9522(state, from, dir); } // isSideInvisible
    @Override protected class_265 method_26159(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_259.method_1073(); }
    @Override protected boolean method_9579(class_2680 s, class_1922 w, class_2338 p) { return true; } // isTransparent
}
