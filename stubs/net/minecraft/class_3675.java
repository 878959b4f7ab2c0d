package net.minecraft;

/** Stand-in for Minecraft's InputUtil. */
public class class_3675 {
    public class_3675.class_307 field_1668;
    public static class_3675.class_306 method_15981(java.lang.String p0) { return null; } // fromTranslationKey
    public static boolean method_15987(long p0, int p1) { return false; } // isKeyPressed
    public class_3675() {}
    /** Stand-in for Minecraft's InputUtil.Key. */
    public static class class_306 {
        public class_3675.class_307 method_1442() { return null; } // getCategory
        public int method_1444() { return 0; } // getCode
        public class_306() {}
    }
    /** Stand-in for Minecraft's InputUtil.Type. */
    public static enum class_307 {
        ;
    }
}
