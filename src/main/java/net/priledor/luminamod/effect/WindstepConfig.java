package net.priledor.luminamod.effect;

/**
 * Sub-effects last 60 ticks but are refreshed every 20, which leaves a 40-tick overlap so they
 * never lapse between refreshes. A JUMP_BOOST_AMPLIFIER of 1 means level II.
 */
public class WindstepConfig {

    /** How many ticks between each periodic effect refresh (20 = once per second). */
    public static final int EFFECT_TICK_INTERVAL = 20;

    /** Duration in ticks for each sub-effect — three times the interval. */
    public static final int SUB_EFFECT_DURATION = EFFECT_TICK_INTERVAL * 3;

    /** Jump Boost amplifier (0 = I). */
    public static final int JUMP_BOOST_AMPLIFIER = 1;

    /** Speed amplifier (0 = I). */
    public static final int SPEED_AMPLIFIER = 0;

    /** How many particles to spawn per tick. */
    public static final int PARTICLE_COUNT_PER_TICK = 3;

    /** Radius of the particle swirl around the player. */
    public static final double PARTICLE_RADIUS = 1.5;
}
