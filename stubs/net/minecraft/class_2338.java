package net.minecraft;

/** Stand-in for Minecraft's BlockPos. */
public class class_2338 {
    public static class_2338 field_10980;
    public static int method_10061(long p0) { return 0; } // unpackLongX
    public class_2338 method_10062() { return null; } // toImmutable
    public long method_10063() { return 0; } // asLong
    public static long method_10064(int p0, int p1, int p2) { return 0; } // asLong
    public class_2338 method_10067() { return null; } // west
    public static int method_10071(long p0) { return 0; } // unpackLongY
    public class_2338 method_10072() { return null; } // south
    public class_2338 method_10078() { return null; } // east
    public static int method_10083(long p0) { return 0; } // unpackLongZ
    public class_2338 method_10084() { return null; } // up
    public static class_2338 method_10092(long p0) { return null; } // fromLong
    public class_2338 method_10095() { return null; } // north
    public static java.lang.Iterable method_10097(class_2338 p0, class_2338 p1) { return null; } // iterate
    public class_2338.class_2339 method_25503() { return null; } // mutableCopy
    public class_243 method_46558() { return null; } // toCenterPos
    public static class_2338 method_49637(double p0, double p1, double p2) { return null; } // ofFloored
    public static class_2338 method_49638(class_2374 p0) { return null; } // ofFloored
    public class_2338() {}
    /** Stand-in for Minecraft's BlockPos.Mutable. */
    public static class class_2339 {
        public class_2338.class_2339 method_10098(class_2350 p0) { return null; } // move
        public class_2338.class_2339 method_10103(int p0, int p1, int p2) { return null; } // set
        public class_2339() {}
    }
}
