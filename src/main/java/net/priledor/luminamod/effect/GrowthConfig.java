package net.priledor.luminamod.effect;

import net.minecraft.class_2394;
import net.minecraft.class_2398;

/**
 * Central configuration for the Growth Aura effect.
 */
public class GrowthConfig {

    // ── Growth behaviour ────────────────────────────────────────────────
    /** Minimum ticks between growth checks (20 ticks = 1 second) */
    public static final int GROWTH_CHECK_INTERVAL = 20;

    /** How long the Growth aura lasts — 1 minute = 1200 ticks */
    public static final int AURA_DURATION_TICKS = 1200;

    /** Horizontal radius (X/Z) to scan for growable plants */
    public static final int HORIZONTAL_RADIUS = 5;

    /** Vertical radius (Y) to scan for growable plants */
    public static final int VERTICAL_RADIUS = 3;

    /** Chance (0.0–1.0) that a growable block gets fully grown per check */
    public static final float GROWTH_CHANCE = 0.3f;

    /** Maximum number of plants to grow per check */
    public static final int MAX_PLANTS_PER_TICK = 50;

    // ── Particle effects ────────────────────────────────────────────────
    /** Particle type spawned when a plant is grown */
    public static final class_2394 GROWTH_PARTICLE = class_2398.field_11211;

    /** Number of particles spawned per grown plant */
    public static final int PARTICLES_PER_GROWTH = 3;

    /** Toggle particles on/off entirely */
    public static final boolean ENABLE_GROWTH_PARTICLES = true;

    /** Y offset for particles (raises above the crop block) */
    public static final double PARTICLE_Y_OFFSET = 0.5;

    /** Spread radius for particle positions */
    public static final double PARTICLE_SPREAD = 0.3;

    /** Upward velocity of particles */
    public static final double PARTICLE_VELOCITY_Y = 0.1;

    /** Horizontal dispersion velocity */
    public static final double PARTICLE_VELOCITY_XZ = 0.05;

    // ── Passive aura visuals ────────────────────────────────────────────
    /** 
     * Optional ambient particle for the Growth Aura buff (continuous effect on the entity).
     */
    public static final class_2394 AURA_PARTICLE = class_2398.field_28479;

    /** Toggle ambient aura particles */
    public static final boolean ENABLE_AURA_PARTICLES = false;

    /** Number of aura particles per tick on the player */
    public static final int AURA_PARTICLES_PER_TICK = 2;

    /** Radius for aura particle spawn */
    public static final double AURA_PARTICLE_RADIUS = 1.0;
}
