package net.minecraft;

/** Stand-in for Minecraft's RaycastContext. */
public class class_3959 {
    public class_3959.class_242 field_1345;
    public class_3959.class_242 field_1348;
    public class_243 method_17747() { return null; } // getEnd
    public class_3959() {}
    /** Stand-in for Minecraft's RaycastContext.FluidHandling. */
    public static enum class_242 {
        ;
    }
}
