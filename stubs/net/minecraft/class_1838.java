package net.minecraft;

/** Stand-in for Minecraft's ItemUsageContext. */
public class class_1838 {
    public class_243 method_17698() { return null; } // getHitPos
    public class_1268 method_20287() { return null; } // getHand
    public class_1657 method_8036() { return null; } // getPlayer
    public class_2338 method_8037() { return null; } // getBlockPos
    public class_2350 method_8038() { return null; } // getSide
    public class_1799 method_8041() { return null; } // getStack
    public class_2350 method_8042() { return null; } // getHorizontalPlayerFacing
    public class_1937 method_8045() { return null; } // getWorld
    public class_1838() {}
}
