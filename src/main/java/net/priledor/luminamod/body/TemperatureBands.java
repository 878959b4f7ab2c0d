package net.priledor.luminamod.body;

import net.minecraft.class_124;
import net.minecraft.class_2561;

/**
 * The five bands of the core-temperature scale, each with the colour it is shown in.
 *
 * <p>Only the harmful bands carry a warning; the comfortable band has none.</p>
 */
public enum TemperatureBands {
    FREEZING("freezing", class_124.field_1075, true, true),
    COLD("cold", class_124.field_1078, true, false),
    COMFORTABLE("comfortable", class_124.field_1077, false, false),
    WARM("warm", class_124.field_1065, true, false),
    SCORCHING("scorching", class_124.field_1061, true, true);

    private final String id;
    private final class_124 color;
    private final boolean harmful;
    private final boolean damaging;

    TemperatureBands(String id, class_124 color, boolean harmful, boolean damaging) {
        this.id = id;
        this.color = color;
        this.harmful = harmful;
        this.damaging = damaging;
    }

    /** Whether this band carries a warning line worth showing the player. */
    public boolean isHarmful() { return harmful; }

    /** Whether this band deals damage. */
    public boolean isDamaging() { return damaging; }

    /** The plain band label. */
    public class_2561 label() {
        // Key is the prefix plus id, e.g. "luminamod.body.temperature.cold".
        return class_2561.method_43471("luminamod.body.temperature." + id)
                .method_27692(color);
    }

    /** The warning line, or null when the band is benign and should show nothing. */
    public class_2561 warning() {
        // Appends ".warning" to the label key; COMFORTABLE is the only band without one.
        return harmful
                ? class_2561.method_43471("luminamod.body.temperature." + id + ".warning")
                        .method_27692(color)
                : null;
    }

    /** The band the given core temperature falls in. */
    public static TemperatureBands of(float celsius) {
        // Limits are strict, so -15.0 is COLD, 0.0 and 40.0 are COMFORTABLE, and 50.0 is WARM. NaN
        // fails every test and lands in COMFORTABLE.
        if (celsius < BodyConfig.TEMP_FREEZING) return FREEZING;
        if (celsius < BodyConfig.TEMP_COLD) return COLD;
        // The hotter limit must be tested before 40, or SCORCHING would never be reached.
        if (celsius > BodyConfig.TEMP_SCORCHING) return SCORCHING;
        if (celsius > BodyConfig.TEMP_HOT) return WARM;
        return COMFORTABLE;
    }

    /**
     * The warning when the band has one, otherwise the plain band label.
     */
    public static class_2561 describe(float celsius) {
        TemperatureBands band = of(celsius);
        class_2561 warning = band.warning();
        return warning != null ? warning : band.label();
    }
}
