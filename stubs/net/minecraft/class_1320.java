package net.minecraft;

/** Stand-in for Minecraft's EntityAttribute (a clamped one: default, min, max). */
public class class_1320 {
    private final String translationKey;
    private final double fallback, min, max;

    /**
     * Bounds go unchecked here; Minecraft throws when min exceeds max or the default lies outside
     * them.
     */
    protected class_1320(String translationKey, double fallback, double min, double max) {
        this.translationKey = translationKey;
        this.fallback = fallback;
        this.min = min;
        this.max = max;
    }

    public double method_6187() { return fallback; } // getDefaultValue
    public String method_26830() { return translationKey; } // getTranslationKey
    public double method_6165(double value) { return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value)); } // clamp
}
