package net.minecraft;

/** Stand-in for Minecraft's When. */
public class class_4918 {
    public static class_4918.class_4921 method_25744() { return null; } // create
    public class_4918() {}
    /** Stand-in for Minecraft's When.PropertyCondition. */
    public static class class_4921 {
        public class_4918.class_4921 method_25751(class_2769 p0, java.lang.Comparable p1) { return null; } // set
        public class_4921() {}
    }
}
