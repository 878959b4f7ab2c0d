package net.priledor.luminamod.realism.water;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_6908;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;
import net.priledor.luminamod.realism.RealismItems;

/**
 * Unsafe water: water in sea biomes is salt, water elsewhere is raw. Salt water costs thirst; raw water sometimes
 * makes the player sick.
 */
public final class UnsafeWater {

    /** Custom data flag marking raw water bottles. */
    public static final String RAW_KEY = "luminamod_raw";

    private UnsafeWater() {
    }

    /** Whether the biome at this position counts as sea. */
    public static boolean isSea(class_1937 world, class_2338 pos) {
        // This is judged by the biome at the position alone.
        return isSea(world.method_23753(pos));
    }

    public static boolean isSea(class_6880<class_1959> biome) {
        // Any one of the three tags is enough to count as sea.
        return biome.method_40220(class_6908.field_36509) || biome.method_40220(class_6908.field_36508)
                || biome.method_40220(class_6908.field_36510);
    }

    /** The bottle to fill with at this position: salt water at the sea, otherwise a water bottle marked raw. */
    public static class_1799 bottleFrom(class_1937 world, class_2338 pos) {
        return bottleFor(world.method_23753(pos));
    }

    public static class_1799 bottleFor(class_6880<class_1959> biome) {
        // Sea water becomes the salt item and carries no raw flag.
        if (isSea(biome)) {
            return new class_1799(RealismItems.SALT_WATER_BOTTLE);
        }
        class_1799 water = class_1844.method_57400(class_1802.field_8574, class_1847.field_8991);
        class_2487 flag = new class_2487();
        // Changing RAW_KEY makes bottles flagged under the old key read as not raw.
        flag.method_10556(RAW_KEY, true);
        water.method_57379(class_9334.field_49628, class_9279.method_57456(flag));
        return water;
    }

    public static boolean isRaw(class_1799 stack) {
        class_9279 data = stack.method_57824(class_9334.field_49628);
        // Stacks without custom data are never raw.
        return data != null && data.method_57461().method_10577(RAW_KEY);
    }

    /** Drinking raw water: one chance in four of getting sick. */
    public static void drankRaw(class_3222 player) {
        // The rule is checked here, so callers of drankRaw may skip it.
        if (!LuminaRules.UNSAFE_WATER.on(player.method_37908())) return;
        if (player.method_59922().method_43048(RealismConfig.RAW_WATER_SICK_ODDS) != 0) return;
        player.method_6092(new class_1293(class_1294.field_5916, RealismConfig.RAW_WATER_NAUSEA_TICKS));
        // The second effect lasts twice as long as the first: 400 against 200.
        player.method_6092(new class_1293(class_1294.field_5903, RealismConfig.RAW_WATER_HUNGER_TICKS));
        player.method_7353(class_2561.method_43471("luminamod.realism.raw_water.sick"), true);
    }

    /** Drinking sea water: costs thirst and brings brief nausea. */
    public static void drankSalt(class_3222 player) {
        // No rule check is made here; callers check UNSAFE_WATER first, as sipFromSource and
        // SaltWaterBottleItem do.
        BodyStats stats = BodyStatsApi.get(player);
        // The clamp stops thirst going below zero: at 3, drinking leaves 0, not -1.
        stats.setThirst(Math.max(0f, stats.thirst() - RealismConfig.SALT_WATER_THIRST));
        player.method_6092(new class_1293(class_1294.field_5916, RealismConfig.SALT_WATER_NAUSEA_TICKS));
        player.method_7353(class_2561.method_43471("luminamod.realism.salt_water.drunk"), true);
    }

    /**
     * Drinking straight from open water. Returns true when the water was salt; otherwise the raw-water effects may
     * apply and false is returned.
     */
    public static boolean sipFromSource(class_3222 player) {
        // False here means the same as raw water, so callers cannot tell "rule off" apart from
        // "not salt".
        if (LuminaRules.UNSAFE_WATER.off(player.method_37908())) return false;
        if (isSea(player.method_37908(), player.method_24515())) {
            drankSalt(player);
            return true;
        }
        drankRaw(player);
        return false;
    }
}
