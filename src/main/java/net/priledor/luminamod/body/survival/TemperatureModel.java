package net.priledor.luminamod.body.survival;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_3922;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.clothing.ClothingAttachment;
import net.priledor.luminamod.body.clothing.ClothingProperties;
import net.priledor.luminamod.realism.body.Wetness;

/**
 * How warm or cold the air around a player feels, in degrees Celsius.
 *
 * This is deliberately a feel, not a simulation. The biome's temperature is
 * the baseline, and this model adds or subtracts from it:
 *
 * <ul>
 *   <li>height, colder above y=80</li>
 *   <li>caves, which pull towards a steady temperature</li>
 *   <li>night, under an open sky</li>
 *   <li>weather and water, which chill</li>
 *   <li>heat from fire, lava and bright blocks nearby</li>
 *   <li>sunshine on a clear day</li>
 *   <li>clothing and heavy armour</li>
 * </ul>
 */
public final class TemperatureModel {

    /** The most a heat source adds, right beside it. */
    private static final float MAX_HEAT_SOURCE = 15.0f;

    private TemperatureModel() {
    }

    /** Temperature the player feels where they stand, in °C, clamped to -40..70. */
    public static float feltAt(class_3218 world, class_1657 player) {
        class_2338 pos = player.method_24515();
        // Example: biome temperature 0.8 gives -8 + 0.8 × 24 = 11.2°C; 0 gives -8°C; 2.0 gives
        // 40°C.
        float celsius = fromBiome(world, pos);

        // Order matters. Altitude is added before the cave pull so it gets damped with the
        // baseline. Everything after the pull is added in full.
        celsius += altitude(pos);
        celsius = pullTowardsCaveTemperature(world, pos, celsius);
        celsius += night(world, pos);
        celsius += weather(world, player);
        celsius += heatSources(world, pos);
        celsius += sunshine(world, pos);
        celsius += insulation(player);

        return clamp(celsius);
    }

    /** The biome's own temperature, scaled onto an absolute °C figure. */
    private static float fromBiome(class_3218 world, class_2338 pos) {
        // 24°C per unit of biome temperature, from -8°C at zero.
        float biomeTemperature = world.method_23753(pos).comp_349().method_8712();
        float celsius = BodyConfig.TEMP_BIOME_OFFSET + biomeTemperature * BodyConfig.TEMP_BIOME_SCALE;

        // The Nether runs hotter and the End colder than their biomes alone say.
        if (world.method_27983() == class_1937.field_25180) {
            celsius += NETHER_OFFSET;
        } else if (world.method_27983() == class_1937.field_25181) {
            celsius += END_OFFSET;
        }
        return celsius;
    }

    /** Added to the biome temperature in the Nether. */
    private static final float NETHER_OFFSET = 25.0f;

    /** Added to the biome temperature in the End. */
    private static final float END_OFFSET = -10.0f;

    /** Cooler the higher you climb: 0.06°C per block above y=80. */
    private static float altitude(class_2338 pos) {
        // Example: y=180 is 100 blocks above 80, giving -6°C. At or below y=80 this adds nothing.
        int fromSea = pos.method_10264() - BodyConfig.TEMP_ALTITUDE_BASE_Y;
        return fromSea <= 0 ? 0.0f : fromSea * BodyConfig.TEMP_ALTITUDE_PER_BLOCK;
    }

    /** The steady temperature underground air settles towards. */
    private static final float CAVE_TEMP = 12.0f;

    /** How much of the gap to the cave temperature we close underground. */
    private static final float CAVE_PULL = 0.7f;

    /**
     * Pull a position at or below y=50 without sky above it towards the cave
     * temperature, and leave everything else untouched.
     */
    private static float pullTowardsCaveTemperature(class_3218 world, class_2338 pos,
                                                    float celsius) {
        // Only applies at or below y=50 with no sky above. Example: -20°C becomes -20 + 32 × 0.7 =
        // 2.4°C; 40°C becomes 40 - 28 × 0.7 = 20.4°C.
        if (pos.method_10264() > BodyConfig.TEMP_CAVE_MAX_Y || world.method_8311(pos)) {
            return celsius;
        }
        return celsius + (CAVE_TEMP - celsius) * CAVE_PULL;
    }

    /**
     * Nights feel cooler under an open sky: -12°C in a biome without
     * precipitation, -4.8°C in one with it.
     */
    private static float night(class_3218 world, class_2338 pos) {
        if (world.method_8530() || !world.method_8311(pos)) {
            return 0.0f;
        }

        // hasPrecipitation true gives the milder -4.8°C, and false gives -12°C. The same test decides
        // sunshine below.
        boolean hasPrecipitation = world.method_23753(pos).comp_349().method_48163();
        return hasPrecipitation ? -4.8f : -12.0f;
    }

    /**
     * Weather, given that someone is actually out in it, and water.
     *
     * Rain and snow only matter when standing where they can fall: under a roof
     * the sky is simply not there to fall from.
     */
    private static float weather(class_3218 world, class_1657 player) {
        float celsius = 0.0f;
        class_2338 pos = player.method_24515();

        // -5°C only while it rains and the sky is above the player.
        if (world.method_8419() && world.method_8311(pos)) {
            celsius -= 5.0f;
        }

        // Only one branch of this chain applies. Submerged gives -8°C. Otherwise, when Wetness is
        // active, the cost is 7.5°C per unit of Wetness.of; only when it is not does the flat -5°C
        // branch apply.
        if (player.method_5777(class_3486.field_15517)) {
            celsius -= 8.0f;
        } else if (Wetness.active(world)) {
            // Scaled by how soaked the player is.
            celsius -= 5.0f * Wetness.of(player) * 1.5f;
        } else if (player.method_5637()) {
            celsius -= 5.0f;
        }

        return celsius;
    }

    /**
     * Lava, fire and the like warm nearby air, falling off with distance.
     *
     * Only the warmest source within three blocks counts.
     */
    private static float heatSources(class_3218 world, class_2338 centre) {
        final int reach = BodyConfig.TEMP_HEAT_RADIUS;
        float warmest = 0.0f;

        // A 7×7×7 cube, 343 blocks per player per second.
        for (class_2338 pos : class_2338.method_10097(centre.method_10069(-reach, -reach, -reach),
                centre.method_10069(reach, reach, reach))) {
            if (!isHot(world.method_8320(pos))) {
                continue;
            }

            double distance = Math.sqrt(centre.method_10262(pos));
            // Falloff is 1 - d/4. The block underfoot gives 15°C, one block away gives 11.25°C,
            // three away gives 3.75°C, and the cube's corners (d≈5.2) give nothing.
            float falloff = (float) Math.max(0.0, 1.0 - distance / (reach + 1));
            // The maximum is kept rather than a sum, so several fires warm no more than the
            // nearest one.
            warmest = Math.max(warmest, falloff * MAX_HEAT_SOURCE);
        }

        return warmest;
    }

    private static boolean isHot(class_2680 state) {
        return state.method_27852(class_2246.field_10164)
                || state.method_27852(class_2246.field_10036)
                || state.method_27852(class_2246.field_22089)
                || state.method_27852(class_2246.field_10092)
                || state.method_27852(class_2246.field_27098)
                // A campfire is hot only while lit; anything else by its light.
                || (state.method_26204() instanceof class_3922
                        ? state.method_11654(class_3922.field_17352)
                        : state.method_26213() >= BodyConfig.TEMP_HEAT_MIN_LUMINANCE);
    }

    /** A little warmth from an unobstructed sky in daylight. */
    private static float sunshine(class_3218 world, class_2338 pos) {
        if (!world.method_8530() || world.method_8419() || !world.method_8311(pos)) {
            return 0.0f;
        }
        // Five degrees only on a clear, sky-lit day, and only where the biome has no precipitation.
        return world.method_23753(pos).comp_349().method_48163() ? 0.0f : BodyConfig.TEMP_SUN;
    }

    /** Warmth from what the player is wearing. */
    private static float insulation(class_1657 player) {
        float worn = ClothingProperties.totalInsulation(ClothingAttachment.of(player));
        // Heavy armour adds some warmth too.
        if (player.method_6096() >= 12) {
            worn += BodyConfig.TEMP_HEAVY_ARMOR;
        }

        return worn;
    }

    private static float clamp(float celsius) {
        // Applied once, after every term, so intermediate sums may run outside -40..70.
        return Math.max(BodyConfig.MIN_TEMPERATURE, Math.min(BodyConfig.MAX_TEMPERATURE, celsius));
    }
}
