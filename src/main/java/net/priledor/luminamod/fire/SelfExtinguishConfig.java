package net.priledor.luminamod.fire;

/**
 * Tunable parameters for player self-extinguishing
 */
public class SelfExtinguishConfig {

    /** Sneak-presses needed to put the fire out. */
    public static final int REQUIRED_PRESSES = 6;

    /** Max gap (ticks) between presses that counts as one struggle. */
    public static final int PRESS_WINDOW_TICKS = 10;

    /** Burn time removed per press (ticks). */
    public static final int FIRE_TICKS_PER_PRESS = 15;

    /** Smolder puff size per press (cosmetic). */
    public static final int PRESS_SMOKE_COUNT = 4;

    /** Smoke puff size on extinguish (cosmetic). */
    public static final int EXTINGUISH_SMOKE_COUNT = 30;

    /** Hiss volume per press. */
    public static final float PRESS_HISS_VOLUME = 0.2f;
}
