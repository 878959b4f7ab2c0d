package net.priledor.luminamod.effect;

import java.util.Map;

import net.minecraft.class_1832;
import net.minecraft.class_1834;

/**
 * Balance tuning values for overheating.
 *
 * BASE_SPEED_BONUS: maximum speed bonus when fully overheated.
 */
public class OverheatConfig {

    /** Overheat intensity per tool material. */
    public static final Map<class_1832, Float> OVERHEAT_INTENSITY = Map.of(
            class_1834.field_8922, 1.0f,
            class_1834.field_8927, 0.8f,
            class_1834.field_8923, 0.6f,
            class_1834.field_8929, 0.5f,
            class_1834.field_8930, 0.3f,
            class_1834.field_22033, 0.15f
    );

    // ── Effect magnitudes ─────────────────────────────────────────────────────
    /** Maximum speed bonus at full overheat. */
    public static final float BASE_SPEED_BONUS = 0.40f;
    /** Maximum durability damage multiplier at full overheat. */
    public static final float BASE_DURABILITY_MULT = 3.0f;
    /** Probability that a fire is ignited. */
    public static final float FIRE_IGNITION_CHANCE = 0.15f;

    // ── Heat aura particles ───────────────────────────────────────────────────
    /** Number of particles spawned per tick. */
    public static final int PARTICLE_COUNT_PER_TICK = 3;
    /** Radius in blocks of the particle spread. */
    public static final double PARTICLE_RADIUS = 1.2;
}
