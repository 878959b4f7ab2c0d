package net.minecraft;

/** Stand-in for Minecraft's Biome: temperature, downfall and precipitation. */
public final class class_1959 {
    private final boolean hasPrecipitation;
    private final float temperature, downfall;
    public class_1959(boolean hasPrecipitation, float temperature, float downfall) { this.hasPrecipitation = hasPrecipitation; this.temperature = temperature; this.downfall = downfall; }
    public boolean method_48163() { return hasPrecipitation; } // hasPrecipitation
    public float method_8712() { return temperature; } // getTemperature
    public float method_8715() { return downfall; } // downfall
    /**
     * Minecraft also adds a temperature noise term above y 80, which this stub leaves out, so here
     * cooling depends on height alone.
     */
    public float method_21740(class_2338 pos) { // getTemperature (cooler above y 80)
        return pos.method_10264() > 80 ? temperature - (pos.method_10264() - 80) * 0.05F / 40.0F : temperature;
    }
    public boolean method_33599(class_2338 pos) { return method_21740(pos) < 0.15F; } // isCold
    public class_1963 method_48162(class_2338 pos) { return !hasPrecipitation ? class_1963.field_9384 : method_33599(pos) ? class_1963.field_9383 : class_1963.field_9382; } // getPrecipitation
    /**
     * Both coordinates are ignored here, so Minecraft's position-based grass colour modifiers have
     * no effect.
     */
    public int method_8711(double x, double z) { // getGrassColorAt (from temperature and downfall)
        double t = Math.max(0, Math.min(1, temperature)), d = Math.max(0, Math.min(1, downfall)) * t;
        return class_1933.method_8377(t, d);
    }
    /** Stand-in for Minecraft's Biome.Precipitation. */
    public static enum class_1963 implements class_3542 {
        field_9384("none"), field_9382("rain"), field_9383("snow"); // NONE, RAIN, SNOW
        private final String id;
        class_1963(String id) { this.id = id; }
        @Override public String method_15434() { return id; }
    }
}
