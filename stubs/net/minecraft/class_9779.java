package net.minecraft;

/** Stand-in for Minecraft's RenderTickCounter. */
public class class_9779 {
    public float method_60636() { return 0; } // getLastFrameDuration
    public float method_60637(boolean p0) { return 0; } // getTickDelta
    public class_9779() {}
}
