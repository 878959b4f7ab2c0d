package net.minecraft;

/** Stand-in for Minecraft's class class_5617. */
public class class_5617 {
    public class_5617() {}
    /** Stand-in for Minecraft's EntityRendererFactory.Context. */
    public static class class_5618 {
        public class_5599 method_32170() { return null; } // getModelLoader
        public class_5618() {}
    }
}
