package net.minecraft;

/** Stand-in for Minecraft's HandledScreens. */
public class class_3929 {
    public static void method_17542(class_3917 p0, class_3929.class_3930 p1) {  } // register
    public class_3929() {}
    /** Stand-in for Minecraft's class class_3930. */
    public static class class_3930 {
        public class_3930() {}
    }
}
