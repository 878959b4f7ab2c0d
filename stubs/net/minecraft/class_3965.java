package net.minecraft;

/** Stand-in for Minecraft's BlockHitResult. */
public class class_3965 {
    public class_2338 method_17777() { return null; } // getBlockPos
    public static class_3965 method_17778(class_243 p0, class_2350 p1, class_2338 p2) { return null; } // createMissed
    public class_2350 method_17780() { return null; } // getSide
    public class_3965() {}
}
