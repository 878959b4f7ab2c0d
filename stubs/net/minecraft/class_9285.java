package net.minecraft;

/** Stand-in for Minecraft's AttributeModifiersComponent. */
public class class_9285 {
    public class_9285() {}
    /** Stand-in for Minecraft's AttributeModifiersComponent.Entry. */
    public static class class_9287 {
        public class_9287() {}
    }
}
