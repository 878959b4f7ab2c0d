package net.minecraft;

/** Stand-in for Minecraft's GameRules. */
public class class_1928 {
    public static class_1928.class_4313 field_28357;
    public class_1928.class_4315 method_20746(class_1928.class_4313 p0) { return null; } // get
    public int method_8356(class_1928.class_4313 p0) { return 0; } // getInt
    public class_1928() {}
    /** Stand-in for Minecraft's GameRules.BooleanRule. */
    public static class class_4310 {
        public void method_20758(boolean p0, net.minecraft.server.MinecraftServer p1) {  } // set
        public class_4310() {}
    }
    /** Stand-in for Minecraft's class class_4313. */
    public static class class_4313 {
        public class_4313() {}
    }
    /** Stand-in for Minecraft's class class_4315. */
    public static class class_4315 {
        public class_4315() {}
    }
    /** Stand-in for Minecraft's class class_5198. */
    public static class class_5198 {
        public class_5198() {}
    }
}
