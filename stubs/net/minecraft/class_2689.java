package net.minecraft;

/** Stand-in for Minecraft's StateManager. */
public class class_2689<O, S extends class_2688<O, S>> {
    public com.google.common.collect.ImmutableList method_11662() { return null; } // getStates
    public class_2689() {}
    /** Stand-in for Minecraft's StateManager.Builder. */
    public static class class_2690<O, S extends class_2688<O, S>> {
        public class_2689.class_2690 method_11667(class_2769[] p0) { return null; } // add
        public class_2690() {}
    }
}
