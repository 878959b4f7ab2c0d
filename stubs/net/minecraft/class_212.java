package net.minecraft;

/** Stand-in for Minecraft's BlockStatePropertyLootCondition. */
public class class_212 {
    public static class_212.class_213 method_900(class_2248 p0) { return null; } // builder
    public class_212() {}
    /** Stand-in for Minecraft's BlockStatePropertyLootCondition.Builder. */
    public static class class_213 {
        public class_212.class_213 method_22584(class_4559.class_4560 p0) { return null; } // properties
        public class_213() {}
    }
}
