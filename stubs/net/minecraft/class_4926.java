package net.minecraft;

/** Stand-in for Minecraft's BlockStateVariantMap. */
public class class_4926 {
    public static class_4926.class_4927 method_25783(class_2769 p0) { return null; } // create
    public class_4926() {}
    /** Stand-in for Minecraft's BlockStateVariantMap.SingleProperty. */
    public static class class_4927 {
        public class_4926 method_25795(java.util.function.Function p0) { return null; } // register
        public class_4927() {}
    }
}
