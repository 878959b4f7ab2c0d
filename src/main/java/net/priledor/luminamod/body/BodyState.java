package net.priledor.luminamod.body;

import java.util.Locale;

/**
 * How wounded a single zone is, from its remaining integrity fraction.
 */
public enum BodyState {
    /** Full working order. */
    HEALTHY,
    /** Troubled: carrying on, with penalties. */
    HURT,
    /** Barely functioning. */
    CRITICAL,
    /** Destroyed. */
    BROKEN;

    /** Maps a zone's integrity fraction to its state. */
    public static BodyState of(float fraction) {
        // Checks run from worst to best, and each bound is inclusive. 0.33 exactly is CRITICAL,
        // 0.66 is HURT, and a negative fraction is BROKEN.
        if (fraction <= 0f) return BROKEN;
        if (fraction <= BodyConfig.CRITICAL_THRESHOLD) return CRITICAL;
        if (fraction <= BodyConfig.HURT_THRESHOLD) return HURT;
        return HEALTHY;
    }

    /** Whether the zone is anything but healthy. */
    public boolean isWounded() {
        return this != HEALTHY;
    }

    /**
     * Locale.ROOT keeps the lowercasing the same in every default locale, giving keys like
     * luminamod.body.state.broken.
     */
    public String translationKey() {
        return "luminamod.body.state." + name().toLowerCase(Locale.ROOT);
    }
}
