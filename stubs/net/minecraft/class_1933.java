package net.minecraft;

/** Stand-in for Minecraft's GrassColors (the colormap is art, so a plain gradient from temperature and humidity stands in). */
public final class class_1933 {
    private class_1933() {}
    public static int method_8377(double temperature, double humidity) { // getColor
        int r = (int) (0x47 + (0xBF - 0x47) * temperature * (1 - humidity)), g = (int) (0x8F + (0xB7 - 0x8F) * (1 - humidity)), b = (int) (0x2C + 0x20 * humidity);
        return 0xFF000000 | r << 16 | g << 8 | b;
    }
    public static int method_49724() { return method_8377(0.5, 1.0); } // getDefaultColor
}
