package net.priledor.luminamod.realism.world;

import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2398;
import net.minecraft.class_2473;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;

public final class Farming {

    private Farming() {}

    /**
     * Decides whether a crop's growth tick is skipped. Three stacked rules:
     *
     * <ul>
     *   <li><b>Frost</b> — a cold, dark night under open sky can set the crop back.</li>
     *   <li><b>Hydration</b> — a crop on fully dry farmland does not grow unless it
     *   is being rained on.</li>
     *   <li><b>Climate</b> — the biome's growth modifier decides how often an exposed
     *   crop gets to grow.</li>
     * </ul>
     *
     * @return {@code true} to skip the crop's growth tick this time
     */
    public static boolean cropTick(class_2302 crop, class_2680 state,
                                   class_3218 level, class_2338 pos, class_5819 random) {
        // Frost runs first, and when it strikes the crop has already been destroyed or set back,
        // so the tick is skipped without checking hydration or climate.
        if (frost(crop, state, level, pos, random)) {
            return true;
        }
        if (LuminaRules.DRY_FARMLAND.on(level)) {
            class_2680 below = level.method_8320(pos.method_10074());
            // This blocks growth only if the block below is farmland at moisture 0 and no rain is
            // falling at the crop. Any moisture above 0 lets growth go on.
            if (below.method_27852(class_2246.field_10362)
                    && below.method_11654(class_2344.field_11009) == 0
                    && !level.method_8520(pos)) {
                return true;
            }
        }
        // Crops that cannot see the sky are not affected by climate.
        if (LuminaRules.CLIMATE_CROPS.on(level) && level.method_8311(pos)) {
            float modifier = climateGrowth(level.method_23753(pos).comp_349(), pos);
            // With a modifier of 0.5, a random float in [0, 1) skips about half of the ticks. A
            // modifier of 0 always skips. A modifier of 1.0 never skips and draws no random
            // number.
            return modifier < 1.0f && random.method_43057() >= modifier;
        }
        return false;
    }

    /**
     * A biome's crop growth modifier at a position: nothing where it is cold
     * enough to snow, full growth in biomes that are warm (0.3 or more) and
     * rainy, half growth everywhere else.
     */
    public static float climateGrowth(class_1959 biome, class_2338 pos) {
        // The snow test comes first, so a cold biome gives 0 even where it rains.
        if (biome.method_33599(pos)) {
            return 0.0f;
        }
        // A temperature of exactly 0.3 counts as warm. A warm biome without rain still gets half
        // growth.
        if (!(biome.method_8712() < RealismConfig.COOL_LAND) && biome.method_48163()) {
            return 1.0f;
        }
        return RealismConfig.HARSH_CLIMATE_GROWTH;
    }

    private static boolean frost(class_2302 crop, class_2680 state,
                                 class_3218 level, class_2338 pos, class_5819 random) {
        // Frost needs all of these: the rule on, no daytime, open sky, a light level below 8, and
        // a biome cold enough to snow. Even then it strikes on only one tick in three.
        if (LuminaRules.CROP_FROST.off(level) || level.method_8530()
                || !level.method_8311(pos)
                || level.method_8314(class_1944.field_9282, pos) >= RealismConfig.FROST_SAFE_LIGHT
                || !level.method_23753(pos).comp_349().method_33599(pos)
                || random.method_43048(RealismConfig.FROST_ODDS) != 0) {
            return false;
        }
        // The new age never drops below 0. For example, age 5 becomes 3 and age 1 becomes 0.
        int age = crop.method_9829(state);
        if (age == 0) {
            // a freshly planted crop is destroyed outright
            level.method_22352(pos, true);
        } else {
            // an older crop is set back two growth stages
            level.method_8652(pos, crop.method_9828(Math.max(0, age - RealismConfig.FROST_STAGES)), 2);
        }
        // Six particles spread around the crop's centre, 0.4 above its base.
        level.method_14199(
                class_2398.field_28013, pos.method_10263() + 0.5d,
                pos.method_10264() + 0.4d, pos.method_10260() + 0.5d, 6, 0.3d, 0.2d, 0.3d, 0.0d);
        return true;
    }

    /**
     * Dries farmland in biomes without rain: on about half of its random ticks
     * the block loses one level of moisture.
     */
    public static void farmlandTick(class_3218 level, class_2338 pos, class_5819 random) {
        // Only biomes without rain dry out farmland. Where it rains, moisture is left to the
        // vanilla rules.
        if (!LuminaRules.DRY_FARMLAND.off(level)
                && !level.method_23753(pos).comp_349().method_48163()) {
            class_2680 state = level.method_8320(pos);
            if (state.method_27852(class_2246.field_10362)) {
                int moisture = state.method_11654(class_2344.field_11009);
                // Moisture stops at 0, because only a positive level is lowered.
                if (moisture > 0 && random.method_43056()) {
                    level.method_8652(pos, state.method_11657(class_2344.field_11009, moisture - 1), 2);
                }
            }
        }
    }

    /*
     * Saplings and climate
     * --------------------
     *
     * Each vanilla sapling belongs to a coarse climate band given by the biome's
     * temperature and whether it rains; saplings outside every band grow anywhere.
     */

    /**
     * Does a sapling fit the climate of the biome where it stands? Always true
     * while the sapling climate rule is off.
     */
    public static boolean saplingFits(class_1937 level, class_2338 pos, class_2680 sapling) {
        if (LuminaRules.SAPLING_CLIMATE.off(level)) {
            return true;
        }
        class_1959 biome = level.method_23753(pos).comp_349();
        return fits(sapling.method_26204(), biome.method_8712(), biome.method_48163());
    }

    /**
     * The pure evaluation, kept free of level access, over the two climate axes:
     * temperature and rain.
     */
    public static boolean fits(class_2248 sapling, float temperature, boolean rains) {
        // The bands overlap. At temperature 0.8 with rain, jungle, spruce and the temperate
        // saplings all fit, but acacia does not.
        if (sapling == class_2246.field_10276 || sapling == class_2246.field_37544) {
            // jungle, mangrove: warm and rainy, both
            return temperature >= 0.7f && rains;
        }
        if (sapling == class_2246.field_10385) {
            // acacia: hot
            return temperature >= 1.0f;
        }
        if (sapling == class_2246.field_10217) {
            // spruce: cool
            return temperature <= 0.8f;
        }
        // The upper bound is exclusive: at exactly 1.5 these saplings no longer fit.
        if (sapling == class_2246.field_10394 || sapling == class_2246.field_10575
                || sapling == class_2246.field_42727 || sapling == class_2246.field_10160) {
            // oak, birch, cherry, dark oak: the temperate band
            return temperature >= 0.15f && temperature < 1.5f;
        }
        // any other sapling: anywhere
        return true;
    }

    /**
     * A sapling's climate band as a key. {@code null} for blocks that are not
     * saplings or that have no band.
     */
    public static String climateKey(class_2248 sapling) {
        // Non-sapling blocks are rejected before the band checks.
        if (!(sapling instanceof class_2473)) {
            return null;
        }
        // These groups must match the ones in fits, or a key will name a band the sapling is not
        // judged by.
        if (sapling == class_2246.field_10276 || sapling == class_2246.field_37544) {
            return "warm_wet";
        }
        if (sapling == class_2246.field_10385) {
            return "hot";
        }
        if (sapling == class_2246.field_10217) {
            return "cool";
        }
        if (sapling == class_2246.field_10394 || sapling == class_2246.field_10575
                || sapling == class_2246.field_42727 || sapling == class_2246.field_10160) {
            return "temperate";
        }
        return null;
    }

}
