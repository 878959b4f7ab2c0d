package net.minecraft;

/** Stand-in for Minecraft's LootTable. */
public class class_52 {
    public static class_52 field_948;
    public static class_52.class_53 method_324() { return null; } // builder
    public void method_51880(class_8567 p0, long p1, java.util.function.Consumer p2) {  } // generateLoot
    public class_52() {}
    /** Stand-in for Minecraft's LootTable.Builder. */
    public static class class_53 {
        public class_52.class_53 method_336(class_55.class_56 p0) { return null; } // pool
        public class_53() {}
    }
}
