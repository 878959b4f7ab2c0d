package net.minecraft;

/** Stand-in for Minecraft's LootPool. */
public class class_55 {
    public static class_55.class_56 method_347() { return null; } // builder
    public class_55() {}
    /** Stand-in for Minecraft's LootPool.Builder. */
    public static class class_56 {
        public class_55.class_56 method_351(class_79.class_80 p0) { return null; } // with
        public class_55.class_56 method_352(class_5658 p0) { return null; } // rolls
        public class_56() {}
    }
}
