package net.minecraft;

/** Stand-in for Minecraft's class class_120. */
public class class_120 {
    public class_120() {}
    /** Stand-in for Minecraft's class class_121. */
    public static class class_121 {
        public class_121() {}
    }
}
