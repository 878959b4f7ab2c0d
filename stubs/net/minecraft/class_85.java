package net.minecraft;

/** Stand-in for Minecraft's class class_85. */
public class class_85 {
    public class_85() {}
    /** Stand-in for Minecraft's class class_86. */
    public static class class_86 {
        public class_86() {}
    }
}
