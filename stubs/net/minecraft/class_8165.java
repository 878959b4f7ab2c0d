package net.minecraft;

/** Stand-in for Minecraft's ColoredFallingBlock (sand, gravel). */
public class class_8165 extends class_2346 {
    public static final com.mojang.serialization.MapCodec<class_8165> field_46490 = method_54094(class_8165::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_8165> method_53969() { return field_46490; }
    /**
     * Takes no dust color, unlike Minecraft's constructor.
     */
    public class_8165(class_4970.class_2251 settings) { super(settings); }
}
