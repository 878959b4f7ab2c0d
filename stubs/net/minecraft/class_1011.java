package net.minecraft;

/** Stand-in for Minecraft's NativeImage: an in-memory image of ABGR pixels. */
public class class_1011 {
    private final int width, height;
    private final int[] pixels;

    public class_1011(int width, int height, boolean useStb) { this.width = width; this.height = height; this.pixels = new int[width * height]; }
    public void method_4305(int x, int y, int color) { pixels[y * width + x] = color; } // setColor
    public int method_4315(int x, int y) { return pixels[y * width + x]; } // getColor
}
