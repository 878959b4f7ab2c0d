package net.minecraft;

/** Stand-in for Minecraft's EntityType. */
public class class_1299<T extends class_1297> {
    public static class_1299 field_6045;
    public static class_1299 field_6051;
    public static class_1299 field_6085;
    public static class_1299 field_6112;
    public static class_1299 field_6115;
    public boolean method_20210(class_6862 p0) { return false; } // isIn
    public java.lang.String method_35050() { return null; } // getUntranslatedName
    public class_1299() {}
    /** Stand-in for Minecraft's EntityType.Builder. */
    public static class class_1300<T extends class_1297> {
        public class_1299.class_1300 method_17687(float p0, float p1) { return null; } // dimensions
        public class_1299.class_1300 method_27299(int p0) { return null; } // maxTrackingRange
        public class_1299.class_1300 method_27300(int p0) { return null; } // trackingTickInterval
        public class_1299.class_1300 method_5903(class_1299.class_4049 p0, class_1311 p1) { return null; } // create
        public class_1299 method_5905(java.lang.String p0) { return null; } // build
        public class_1300() {}
    }
    /** Stand-in for Minecraft's class class_4049. */
    public static class class_4049 {
        public class_4049() {}
    }
}
