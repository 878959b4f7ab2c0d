package net.minecraft;

/** Stand-in for Minecraft's ClientPlayerInteractionManager. */
public class class_636 {
    public class_310 field_3712;
    public boolean method_2899(class_2338 p0) { return false; } // breakBlock
    public class_636() {}
}
