package net.minecraft;

/** Stand-in for Minecraft's StatePredicate. */
public class class_4559 {
    public class_4559() {}
    /** Stand-in for Minecraft's StatePredicate.Builder. */
    public static class class_4560 {
        public static class_4559.class_4560 method_22523() { return null; } // create
        public class_4559.class_4560 method_22525(class_2769 p0, java.lang.Comparable p1) { return null; } // exactMatch
        public class_4560() {}
    }
}
