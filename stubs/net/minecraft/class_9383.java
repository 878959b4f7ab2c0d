package net.minecraft;

/** Stand-in for Minecraft's class class_9383. */
public class class_9383 {
    public class_9383() {}
    /** Stand-in for Minecraft's ReloadableRegistries.Lookup. */
    public static class class_9385 {
        public class_52 method_58295(class_5321 p0) { return null; } // getLootTable
        public class_9385() {}
    }
}
