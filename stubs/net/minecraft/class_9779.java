package net.minecraft;

/** Stand-in for Minecraft's RenderTickCounter. */
public interface class_9779 {
    float method_60636(); // getLastFrameDuration
    float method_60637(boolean ignoreFreeze); // getTickDelta

    /** Stand-in for Minecraft's RenderTickCounter.Constant: one frame at a fixed tick delta. */
    final class class_9780 implements class_9779 {
        private final float value;

        public class_9780(float value) { this.value = value; }
        @Override public float method_60636() { return value; }
        @Override public float method_60637(boolean ignoreFreeze) { return value; }
    }
}
