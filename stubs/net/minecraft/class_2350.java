package net.minecraft;

/** Stand-in for Minecraft's Direction. */
public enum class_2350 implements class_3542 {
    field_11033, field_11034, field_11035, field_11036, field_11039, field_11043;
    public class_2350.class_2351 field_11048;
    public class_2350.class_2351 field_11051;
    public class_2350.class_2351 field_11052;
    public class_2350.class_2352 field_11056;
    public class_2350.class_2352 field_11060;
    public class_2350.class_2353 field_11062;
    public int method_10148() { return 0; } // getOffsetX
    public class_2350 method_10153() { return null; } // getOpposite
    public int method_10161() { return 0; } // getHorizontal
    public class_2382 method_10163() { return null; } // getVector
    public int method_10165() { return 0; } // getOffsetZ
    public class_2350.class_2351 method_10166() { return null; } // getAxis
    public static class_2350 method_10169(class_2350.class_2351 p0, class_2350.class_2352 p1) { return null; } // from
    public class_2350.class_2352 method_10171() { return null; } // getDirection
    /** Stand-in for Minecraft's Direction.Axis. */
    public static enum class_2351 implements class_3542 {
        ;
        public boolean method_10179() { return false; } // isHorizontal
    }
    /** Stand-in for Minecraft's Direction.AxisDirection. */
    public static enum class_2352 {
        ;
    }
    /** Stand-in for Minecraft's Direction.Type. */
    public static enum class_2353 {
        ;
        public class_2350 method_10183(class_5819 p0) { return null; } // random
    }
}
