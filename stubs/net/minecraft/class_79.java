package net.minecraft;

/** Stand-in for Minecraft's class class_79. */
public class class_79 {
    public class_79() {}
    /** Stand-in for Minecraft's class class_80. */
    public static class class_80 {
        public class_80() {}
    }
}
