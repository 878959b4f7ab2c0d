package net.minecraft;

/** Stand-in for Minecraft's CauldronBlock. */
public class class_5546 extends class_2275 {
    public static final com.mojang.serialization.MapCodec<class_5546> field_46305 = method_54094(class_5546::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_5546> method_53969() { return field_46305; }
    /**
     * Never fills from rain, snow or dripstone, unlike Minecraft's.
     */
    public class_5546(class_4970.class_2251 settings) { super(settings, class_5620.field_27775); }
    @Override public boolean method_32766(class_2680 state) { return false; }
}
