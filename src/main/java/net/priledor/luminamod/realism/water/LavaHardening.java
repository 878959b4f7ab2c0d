package net.priledor.luminamod.realism.water;

import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_9334;
import net.priledor.luminamod.config.LuminaRules;

/**
 * Water meeting lava hardens it: lava sources become obsidian, flowing lava becomes cobblestone.
 */
public final class LavaHardening {

    private LavaHardening() {
    }

    /** True if the stack's potion contents are plain water. */
    public static boolean isWater(class_1799 stack) {
        // A stack without the contents component is judged by the default passed here.
        return stack.method_57825(class_9334.field_49651, class_1844.field_49274)
                .method_57401(class_1847.field_8991);
    }

    /**
     * Hardens lava at the given position and at its six neighbours. Returns true if any lava was hardened.
     */
    public static boolean harden(class_1937 world, class_2338 center) {
        // This returns false whenever nothing may harden, so callers read false as "no lava
        // changed".
        if (world.field_9236 || LuminaRules.WATER_ON_LAVA.off(world)) return false;
        boolean any = hardenOne(world, center);
        for (class_2350 direction : class_2350.values()) {
            // The non-short-circuit "|=" lets all seven positions harden even after an earlier one
            // has, instead of stopping at the first.
            any |= hardenOne(world, center.method_10093(direction));
        }
        return any;
    }

    private static boolean hardenOne(class_1937 world, class_2338 pos) {
        class_3610 fluid = world.method_8316(pos);
        // Both the fluid check and the block check must pass; a matching fluid in a different
        // block is left alone.
        if (!fluid.method_15767(class_3486.field_15518) || !world.method_8320(pos).method_27852(class_2246.field_10164)) return false;
        // Per the class rule, sources give obsidian and flowing lava gives cobblestone.
        class_2248 into = fluid.method_15771() ? class_2246.field_10540 : class_2246.field_10445;
        world.method_8652(pos, into.method_9564(), 3);
        world.method_20290(1501, pos, 0); // lava extinguish effect
        return true;
    }
}
