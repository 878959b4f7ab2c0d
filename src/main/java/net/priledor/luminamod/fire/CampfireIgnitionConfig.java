package net.priledor.luminamod.fire;

/**
 * Tunable parameters for campfire ignition.
 */
public class CampfireIgnitionConfig {

    /** Burn duration in seconds. */
    public static final float BURN_SECONDS = 5f;
}
