package net.priledor.luminamod.realism.fire;

import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2386;
import net.minecraft.class_2488;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3486;
import net.minecraft.class_3922;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;

/** Ice and snow melt near heat, one step at a time. */
public final class Melting {

    private Melting() { }

    /** Melts the block one step if the rule is on and a heat source lies within 2 blocks. */
    public static boolean meltFromHeat(class_1937 world, class_2338 pos) {
        return LuminaRules.HEAT_MELTS.on(world) && heatNear(world, pos, RealismConfig.HEAT_MELT_RADIUS) && meltOnce(world,pos);
    }

    /** Whether a heat source lies within the radius around the center. */
    public static boolean heatNear(class_1937 world, class_2338 center, int radius) {
        // Block light 0 at the center skips the 125-block scan. A hot block that gives the center
        // no block light is not found.
        if (world.method_8314(class_1944.field_9282, center) == 0) return false; // no block light, no heat source nearby

        // Radius 2 scans a 5×5×5 cube including the center, 125 positions.
        for (class_2338 pos : class_2338.method_10097(center.method_10069(-radius, -radius, -radius), center.method_10069(radius, radius, radius))) {
            if (isHot(world.method_8320(pos))) return true;
        }
        return false;
    }

    public static boolean isHot(class_2680 state) {
        return state.method_26164(class_3481.field_21952)
                || state.method_27852(class_2246.field_10092)
                || state.method_26227().method_15767(class_3486.field_15518)
                || class_3922.method_23896(state);
    }

    /** Melts ice and snow around a point, each block with a 1-in-4 chance. */
    public static void meltAround(class_3218 world, class_2338 center) {
        int r = RealismConfig.CAMPFIRE_MELT_RADIUS;
        // The box runs from one below to three above: 7×5×7 = 245 positions. At 1 in 4, that is
        // about 61 melt attempts per call.
        for (class_2338 pos : class_2338.method_10097(center.method_10069(-r, -1, -r), center.method_10069(r, r, r))) {
            if (world.field_9229.method_43048(RealismConfig.CAMPFIRE_MELT_ODDS) == 0) meltOnce(world, pos.method_10062());
        }
    }

    /** A melting step for the block. true, if something melted. */
    public static boolean meltOnce(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        class_2680 next;

        if (state.method_27852(class_2246.field_10295) || state.method_27852(class_2246.field_10110)) {
            // In ultrawarm dimensions these turn into class_2246.field_10124 instead of the
            // class_2386.method_51170() state.
            next = world.method_8597().comp_644() ? class_2246.field_10124.method_9564() : class_2386.method_51170();
        } else if (state.method_27852(class_2246.field_10225)) {
            // Packed ice melts into ice first.
            next = class_2246.field_10295.method_9564();
        } else if (state.method_27852(class_2246.field_10491)) {
            // This becomes 7 layers of field_10477. Losing one layer per step, the block takes 8
            // steps in total to become field_10124.
            next = class_2246.field_10477.method_9564().method_11657(class_2488.field_11518, 7);
        } else if (state.method_27852(class_2246.field_10477)) {
            int layers = state.method_11654(class_2488.field_11518);
            // Each step removes one layer, and at a single layer the block is replaced entirely.
            next = layers > 1 ? state.method_11657(class_2488.field_11518, layers - 1) : class_2246.field_10124.method_9564();
        } else if (state.method_27852(class_2246.field_27879)) {
            next = class_2246.field_10124.method_9564();
        } else {
            return false;
        }

        // Flag 3 updates neighbours and sends the change to clients.
        world.method_8652(pos, next, 3);
        world.method_8492(pos, next.method_26204(), pos); // also update the changed position itself
        // The sound plays on only a quarter of the steps, so meltAround's many steps don't all
        // sound.
        if (world.field_9229.method_43048(4) == 0) {
            world.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 0.15F, 1.8F);
        }
        return true;
    }
}
