/*
 * Applies the side effects of eating a stack on the server. Salted meat and jerky lower thirst,
 * spoiled food always sickens, and raw poultry, meat or fish sickens on a random roll. Each part
 * has its own world rule, and the spoilage check runs before the raw roll so spoiled food is never
 * rolled too.
 */
package net.priledor.luminamod.realism.food;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;
import net.priledor.luminamod.realism.RealismItems;

public final class FoodPoisoning {
    public static final class_6862<class_1792> RAW_MEAT = tag("raw_meat");
    public static final class_6862<class_1792> RAW_POULTRY = tag("raw_poultry");
    public static final class_6862<class_1792> RAW_FISH = tag("raw_fish");

    private FoodPoisoning() {}

    private static class_6862<class_1792> tag(String path) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("luminamod", path));
    }

    public static void onEat(class_3222 player, class_1799 stack) {
        if (LuminaRules.SURVIVAL.on(player.method_37908())
                && (stack.method_31574(RealismItems.SALTED_MEAT) || stack.method_31574(RealismItems.JERKY))) {
            BodyStats stats = BodyStatsApi.get(player);
            // Thirst drops by the item's configured amount and is clamped at zero, e.g. thirst 3
            // with a drink of 5 gives 0.
            float drink = stack.method_31574(RealismItems.JERKY) ? RealismConfig.JERKY_THIRST : RealismConfig.SALTED_MEAT_THIRST;
            stats.setThirst(Math.max(0.0f, stats.thirst() - drink));
        }

        // Spoiled food sickens with the deep effect even when the food poisoning rule is off, and
        // the return skips the raw-food roll.
        if (LuminaRules.FOOD_SPOILS.on(player.method_37908())
                && Spoilage.isSpoiled(stack, player.method_37908().method_8510())) {
            sicken(player, RealismConfig.POISON_SPOILED_TICKS, true);
            return;
        }

        if (LuminaRules.FOOD_POISONING.off(player.method_37908())) {
            return;
        }

        boolean poultry = false;
        int odds;
        // Poultry is tested first, so an item in several raw tags takes the poultry odds, and only
        // poultry adds the deep effect.
        if (stack.method_31573(RAW_POULTRY)) {
            odds = RealismConfig.POISON_POULTRY_ODDS;
            poultry = true;
        } else if (stack.method_31573(RAW_MEAT)) {
            odds = RealismConfig.POISON_MEAT_ODDS;
        } else if (stack.method_31573(RAW_FISH)) {
            odds = RealismConfig.POISON_FISH_ODDS;
        } else {
            return;
        }

        // A one-in-odds chance: the roll gives 0 to odds-1 and only 0 sickens, so odds 4 means
        // 25%. Odds must be positive.
        if (player.method_59922().method_43048(odds) == 0) {
            sicken(player, RealismConfig.POISON_RAW_TICKS, poultry);
        }
    }

    /**
     * Adds the first effect for nauseaTicks, the second for twice as long and, when deep, a third
     * for a quarter (200 gives 200, 400 and 50), then shows the poisoned message over the hotbar.
     */
    private static void sicken(class_3222 player, int nauseaTicks, boolean deepPoisoning) {
        player.method_6092(new class_1293(class_1294.field_5916, nauseaTicks));
        player.method_6092(new class_1293(class_1294.field_5903, nauseaTicks * 2));
        if (deepPoisoning) {
            player.method_6092(new class_1293(class_1294.field_5899, nauseaTicks / 4));
        }
        player.method_7353(class_2561.method_43471("luminamod.realism.food.poisoned"), true);
    }
}
