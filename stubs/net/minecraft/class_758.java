package net.minecraft;

/** Stand-in for Minecraft's BackgroundRenderer. */
public class class_758 {
    public void method_3211(class_4184 p0, class_758.class_4596 p1, float p2, boolean p3, float p4) {  } // applyFog
    public class_758() {}
    /** Stand-in for Minecraft's BackgroundRenderer.FogType. */
    public static enum class_4596 {
        ;
    }
}
