package net.minecraft;

/** Stand-in for Minecraft's BlockEntityUpdateS2CPacket. */
public class class_2622 {
    public static class_2622 method_38585(class_2586 p0) { return null; } // create
    public static class_2622 method_39026(class_2586 p0, java.util.function.BiFunction p1) { return null; } // create
    public class_2622() {}
}
