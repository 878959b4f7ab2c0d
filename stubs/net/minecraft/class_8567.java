package net.minecraft;

/** Stand-in for Minecraft's LootContextParameterSet. */
public class class_8567 {
    public class_8567() {}
    /** Stand-in for Minecraft's LootContextParameterSet.Builder. */
    public static class class_8568 {
        public class_3218 method_51870() { return null; } // getWorld
        public class_8567.class_8568 method_51871(float p0) { return null; } // luck
        public class_8567.class_8568 method_51874(class_169 p0, java.lang.Object p1) { return null; } // add
        public class_8567 method_51875(class_176 p0) { return null; } // build
        public java.lang.Object method_51876(class_169 p0) { return null; } // getOptional
        public class_8567.class_8568 method_51877(class_169 p0, java.lang.Object p1) { return null; } // addOptional
        public class_8568() {}
    }
}
