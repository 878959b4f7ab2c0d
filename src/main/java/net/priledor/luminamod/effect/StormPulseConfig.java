package net.priledor.luminamod.effect;

/**
 * Tunable values for the Storm Pulse effect.
 */
public class StormPulseConfig {

    // ── Damage reflection ────────────────────────────────────────────────────
    /** Damage dealt back to an attacker that strikes the player while the effect is active. */
    public static final float REFLECT_DAMAGE = 3f;

    /** Knockback strength applied to the attacker on reflect. */
    public static final double REFLECT_KNOCKBACK = 1.5;

    // ── Aura ("Living Storm") ────────────────────────────────────────────────
    /** Radius (blocks) around the player in which the aura pushes enemies back. */
    public static final double AURA_RADIUS = 4.0;

    /** How often (in ticks) the aura pushes nearby living mobs away. */
    public static final int PUSHBACK_INTERVAL = 5;   // every 5 ticks ≈ 4× per second

    /** Strength of the aura pushback. */
    public static final double PUSHBACK_STRENGTH = 1.0;

    /** How many particles to spawn per tick around the player. */
    public static final int PARTICLE_COUNT_PER_TICK = 32;

    /** Vertical offset of the particle ring above the player's feet. */
    public static final double AURA_Y_OFFSET = 1.0;

    /** How much damage the aura itself does to enemies. */
    public static final float AURA_CONTACT_DAMAGE = 2f;
}
