package net.priledor.luminamod.body.survival;

import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.TemperatureBands;

/**
 * What a player's Vigour stands at, and what spends or earns it.
 *
 * Vigour is the body's reserve of stamina. It drains faster with a harsh felt
 * temperature, an empty stomach or water bar, wounds and night, and comes back
 * with rest and food.
 *
 * Every function here is pure arithmetic, so the weight of any one factor can
 * be tuned (and unit-tested) without a running server.
 */
public final class Vigour {

    private Vigour() {
    }

    // --- Draining ---

    /** The passive drain per second, before any multipliers. */
    private static final float BASE_DRAIN = 0.0278f;

    /** Thirst below which the water bar counts as empty. */
    private static final float PARCHED_AT = 6.0f;

    /** Food level at or below which an empty stomach bites. */
    private static final int HUNGRY_AT = 6;

    /** Extra drain for each empty bar, food or water. */
    private static final float EMPTY_TANKS = 1.4f;

    /** The base cost of mining any block. */
    private static final float MINING_COST = 0.005f;

    /** The most one mined block can cost. */
    private static final float MINING_CAP = 0.06f;

    /**
     * Everything the drain is measured by, in one sitting.
     *
     * Kept as a record rather than a run of arguments so {@link #drainPerSecond}
     * has a single readable contract.
     */
    public record Toll(
            /** Felt temperature. */
            float feltTemperature,
            /** The water bar; a dry man burns faster. */
            float thirst,
            /** The food bar; an empty one drains faster. */
            int food,
            /** Fraction of body damaged (0 healthy .. 1 ruined). */
            float hurt,
            /** How many times this player has been downed. */
            int timesDowned,
            /** Whether night has drawn in. */
            boolean night
    ) {
    }

    /** Vigour lost per second at this toll: the base drain times each factor. */
    public static float drainPerSecond(Toll toll) {
        // Worst case: damaging band 1.7 × both tanks 1.96 × hurt 1 with two downings 1.9 × night
        // 1.5 gives 0.0278 × 9.5 ≈ 0.264 per second.
        float drain = BASE_DRAIN;
        drain *= weatherToll(toll.feltTemperature());
        drain *= emptyToll(toll.food(), toll.thirst());
        drain *= hurtToll(toll.hurt(), toll.timesDowned());
        if (toll.night()) drain *= BodyConfig.VIGOUR_NIGHT_MULTIPLIER;
        return drain;
    }

    /**
     * The cost of working against the air: 1.7 in a damaging band, 1.3 below
     * 0°C or above 40°C, otherwise 1.0.
     */
    public static float weatherToll(float feltTemperature) {
        var band = TemperatureBands.of(feltTemperature);
        // Checked first, so a damaging band gets 1.7 even when it also lies below 0°C or above
        // 40°C.
        if (band.isDamaging()) return BodyConfig.VIGOUR_EXTREME_MULTIPLIER;            // damaging cold or heat
        if (feltTemperature < BodyConfig.TEMP_COLD || feltTemperature > BodyConfig.TEMP_HOT) return BodyConfig.VIGOUR_HARSH_MULTIPLIER;
        return 1.0f;
    }

    /** An empty stomach and an empty water bar each tax the reserve. */
    public static float emptyToll(int food, float thirst) {
        float toll = 1.0f;
        // Food counts at 6 and below, but thirst only below 6, so thirst exactly 6.0 is not empty.
        // Both empty gives 1.4 × 1.4 = 1.96.
        if (food <= HUNGRY_AT) toll *= EMPTY_TANKS;
        if (thirst < PARCHED_AT) toll *= EMPTY_TANKS;
        return toll;
    }

    /**
     * A hurt body is spent faster, in proportion to how much of it is hurt and
     * how often it has been downed.
     */
    public static float hurtToll(float hurt, int timesDowned) {
        float clamped = Math.max(0.0f, Math.min(hurt, 1.0f));
        // Hurt is clamped, but downings are not: each adds 0.15 without limit. Example: hurt 0.5
        // with two downings gives 1 + 0.3 + 0.3 = 1.6.
        return 1.0f + clamped * BodyConfig.VIGOUR_HURT_MULTIPLIER + timesDowned * BodyConfig.VIGOUR_PER_DOWNED;
    }

    /** The cost of one mined block, harder blocks charged more, up to a cap. */
    public static float miningCost(float hardness) {
        // Also catches negative hardness, which therefore costs nothing.
        if (hardness <= 0) return 0.0f;                 // unbreakable and instantly broken blocks
        // Example: hardness 1.5 costs 0.005 + 0.012 = 0.017. The 0.06 cap is reached from hardness
        // 6.875.
        return Math.min(MINING_COST + hardness * BodyConfig.VIGOUR_MINING_PER_HARDNESS, MINING_CAP);
    }

    // --- Restoring ---

    /** What a player is doing between drains. */
    public enum Rest {
        /** Moving, fighting or working: no recovery, only {@link #drainPerSecond}. */
        NONE,
        /** Standing still: slow recovery. */
        STILL,
        /** Standing still beside a lit campfire. */
        CAMPFIRE,
        /** Sleeping: the fastest recovery. */
        BED,
    }

    /** Vigour regained per second in rest, scaled by comfort like the drain. */
    public static float restorePerSecond(Rest rest, float feltTemperature) {
        float rate = switch (rest) {
            case NONE -> 0.0f;
            case STILL -> BodyConfig.VIGOUR_STILL_PER_SECOND;
            case CAMPFIRE -> BodyConfig.VIGOUR_CAMPFIRE_PER_SECOND;
            case BED -> BodyConfig.VIGOUR_SLEEP_PER_SECOND;
        };
        // Comfort scales rest as weatherToll scales drain. Sleeping in a damaging band gives 0.2 ×
        // 0.2 = 0.04 per second.
        return rate * comfort(feltTemperature);
    }

    /**
     * How comfortably a rest goes at a temperature: full in mild air, half
     * below 0°C or above 40°C, a fifth in a damaging band.
     */
    public static float comfort(float feltTemperature) {
        var band = TemperatureBands.of(feltTemperature);
        if (band.isDamaging()) return BodyConfig.VIGOUR_REST_EXTREME;
        if (feltTemperature < BodyConfig.TEMP_COLD || feltTemperature > BodyConfig.TEMP_HOT) return BodyConfig.VIGOUR_REST_HARSH;
        return 1.0f;
    }

    // --- Eating ---

    /**
     * Vigour a meal gives: half a point per nutrition point, doubled for rich
     * food (saturation modifier 0.6 or more).
     */
    public static float mealWorth(int nutrition, float saturationModifier) {
        float worth = nutrition * BodyConfig.VIGOUR_PER_NUTRITION;
        // Example: nutrition 6 at modifier 0.6 gives 6; nutrition 4 at 0.3 gives 2.
        return saturationModifier >= BodyConfig.VIGOUR_HEARTY_SATURATION ? worth * BodyConfig.VIGOUR_HEARTY_MULTIPLIER : worth;
    }
}
