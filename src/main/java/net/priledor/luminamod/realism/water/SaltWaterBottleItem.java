/*
 * A drinkable sea-water bottle. Using it starts a 32-tick drinking action with the drink sound,
 * and finishing the drink applies its effects and hands back a glass bottle. The effect depends on
 * the world rules: with unsafe water on, UnsafeWater.drankSalt takes thirst away. With only
 * survival on, it quenches thirst like an ordinary bottle, and with both rules off it changes
 * nothing.
 */
package net.priledor.luminamod.realism.water;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_5328;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.survival.ThirstHandler;
import net.priledor.luminamod.config.LuminaRules;

/** A bottle of sea water; with unsafe water on, drinking it costs thirst instead of quenching it. */
public class SaltWaterBottleItem extends class_1792 {

    public SaltWaterBottleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // This only begins the hold-to-drink use; the effects come from the finish method once the
        // use time runs out.
        return class_5328.method_29282(world, user, hand);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Only a server player gets the criterion trigger, the statistic and any thirst effect.
        if (user instanceof class_3222 player) {
            class_174.field_1198.method_8821(player, stack);
            player.method_7259(class_3468.field_15372.method_14956(this));
            // Unsafe water is checked first, so it overrides the normal quenching even when
            // survival is also on.
            if (LuminaRules.UNSAFE_WATER.on(world)) {
                UnsafeWater.drankSalt(player); // costs thirst and brings nausea
            } else if (LuminaRules.SURVIVAL.on(world)) {
                ThirstHandler.drink(player, BodyConfig.THIRST_FROM_BOTTLE);
            }
        }

        // A player passing this mode check keeps the full stack and receives no glass bottle.
        if (user instanceof class_1657 player && player.method_56992()) {
            return stack;
        }
        stack.method_7934(1);
        // From a stack of one, the count drops to zero and a glass bottle replaces it in the same
        // slot.
        if (stack.method_7960()) {
            return new class_1799(class_1802.field_8469);
        }
        // From a larger stack, for example three bottles, two remain and a glass bottle goes into
        // the inventory. Users that are not players get no bottle back.
        if (user instanceof class_1657 player) {
            player.method_31548().method_7398(new class_1799(class_1802.field_8469));
        }
        return stack;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // This is the number of ticks the use must be held before the finish method runs.
        return 32;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public class_3414 method_21831() {
        return class_3417.field_20613;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("luminamod.realism.salt_water.tooltip").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("luminamod.realism.salt_water.boil").method_27692(class_124.field_1063));
    }
}
