package net.priledor.luminamod.realism.world;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3486;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;

/**
 * Landing in shallow water only softens a fall: each block of water depth
 * absorbs four blocks of fall distance, and whatever is left is dealt as fall
 * damage. Water five or more blocks deep is left alone.
 */
public final class ShallowWater {

    private ShallowWater() {}

    public static void broke(class_1297 entity, float fallen) {
        class_1937 level = entity.method_37908();
        // Only runs on the server, and only for living entities that fell some positive distance.
        if (level.field_9236 || fallen <= 0.0f || !(entity instanceof class_1309)
                || LuminaRules.WATER_BREAKS_FALLS.off(level)) {
            return;
        }
        int wading = depthAt(level, entity.method_24515());
        if (wading >= RealismConfig.WATER_DEPTH_BREAKS_ANY_FALL) {
            return; // deep water: no damage from this rule
        }
        // shallow water cushions only as far as it reaches
        float cushion = wading * RealismConfig.WATER_ABSORBS_PER_BLOCK;
        float dealt = fallen - cushion;
        // Deal fall damage on whatever is left; below the cushion, it is nothing.
        if (dealt > 0.0f) {
            entity.method_5747(dealt, 1.0f, level.method_48963().method_48827());
        }
    }

    /**
     * The depth of the water column at the entered position: climbs up to the
     * water's surface (at most eight blocks) and measures down from there.
     */
    public static int depthAt(class_1937 level, class_2338 entered) {
        class_2338.class_2339 cursor = entered.method_25503();
        // The climb stops 8 blocks above the entered position, and depthUnder caps at 8 as well,
        // so the depth is at most 8.
        while (cursor.method_10264() - entered.method_10264() < RealismConfig.WATER_DEPTH_LOOKED_AT
               && level.method_8316(cursor.method_10084()).method_15767(class_3486.field_15517)) {
            cursor.method_10098(class_2350.field_11036);
        }
        return depthUnder(level, cursor);
    }

    /**
     * The number of water blocks going down from {@code surface}, capped at eight.
     */
    public static int depthUnder(class_1937 level, class_2338 surface) {
        class_2338.class_2339 cursor = surface.method_25503();
        int depth = 0;
        // Counting stops at the first block below that is not water. A gap in the column ends the
        // measure.
        while (depth < RealismConfig.WATER_DEPTH_LOOKED_AT && level.method_8316(cursor).method_15767(class_3486.field_15517)) {
            depth++;
            cursor.method_10098(class_2350.field_11033);
        }
        return depth;
    }

}
