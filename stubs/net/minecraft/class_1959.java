package net.minecraft;

/** Stand-in for Minecraft's Biome. */
public class class_1959 {
    public boolean method_33599(class_2338 p0) { return false; } // isCold
    public class_1959.class_1963 method_48162(class_2338 p0) { return null; } // getPrecipitation
    public boolean method_48163() { return false; } // hasPrecipitation
    public float method_8712() { return 0; } // getTemperature
    public class_1959() {}
    /** Stand-in for Minecraft's Biome.Precipitation. */
    public static enum class_1963 {
        ;
    }
}
