package net.minecraft;

/** Stand-in for Minecraft's Window: a window size and GUI scale, giving the scaled (GUI pixel) size. */
public class class_1041 {
    private final long handle;
    private final int width, height;
    private final double scaleFactor;

    public class_1041(long handle, int width, int height, double scaleFactor) {
        this.handle = handle; this.width = width; this.height = height; this.scaleFactor = scaleFactor;
    }
    public long method_4490() { return handle; } // getHandle
    public int method_4486() { return (int) Math.ceil(width / scaleFactor); } // getScaledWidth
    public int method_4502() { return (int) Math.ceil(height / scaleFactor); } // getScaledHeight
}
