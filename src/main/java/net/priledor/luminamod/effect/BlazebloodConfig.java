package net.priledor.luminamod.effect;

/**
 * SHIELD_HIT_THRESHOLD, BURST_RADIUS and RING_EXPANSION_TICKS drive BlazebloodEffectHandler.
 * BURST_RADIUS sets both the damage box and the final radius of the visual ring.
 */
public class BlazebloodConfig {
    /** Lava Vein: number of hits required on the shield to trigger the fire burst */
    public static final int SHIELD_HIT_THRESHOLD = 5;

    // Ring of Fire (on 5 hits)
    /** Ring of Fire: damage to each entity in range (2 hearts) */
    public static final float BURST_DAMAGE = 4.0f;

    /** Ring of Fire: knockback strength applied */
    public static final double BURST_KNOCKBACK = 0.6;

    /** Ring of Fire: ticks for the ring to fully expand */
    public static final int RING_EXPANSION_TICKS = 8;

    /** Ring of Fire: particle count per ring expansion tick */
    public static final int RING_PARTICLE_COUNT = 24;

    // Fire damage
    /** Flame Heart: duration (seconds) a target hit by a Blazeblood player stays on fire */
    public static final int FIRE_DURATION_SECONDS = 4;
    /** Ring of Fire: radius of the AOE burst in blocks */
    public static final double BURST_RADIUS = 5.0;
}
