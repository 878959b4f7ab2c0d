/*
 * Decides whether a container sits in the cold and updates the freshness of the food inside when
 * it closes. A spot is cold in a cold biome or next to a block in the chills_food tag. Closing
 * there stamps unstamped spoilable food and stops every dated stack's clock. Closing elsewhere, or
 * with spoilage off, restarts stopped clocks.
 */
package net.priledor.luminamod.realism.food;

import java.util.function.BiConsumer;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.priledor.luminamod.config.LuminaRules;

public final class Icebox {
    /**
     * Block tag; any of the six neighbouring blocks being in it makes a position cold.
     */
    public static final class_6862<class_2248> CHILLS = class_6862.method_40092(class_7924.field_41254,
            class_2960.method_60655("luminamod", "chills_food"));

    private Icebox() {}

    public static boolean isCold(class_1937 level, class_2338 pos) {
        // Cold biomes chill without a block
        if (level.method_23753(pos).comp_349().method_33599(pos)) return true;
        for (class_2350 direction : class_2350.values()) {
            if (level.method_8320(pos.method_10093(direction)).method_26164(CHILLS)) return true;
        }
        return false;
    }

    // A container closes: in the cold, food is stamped and chilled (chilling an already chilled
    // stack changes nothing); otherwise chilled food starts aging again
    public static void closed(class_2586 blockEntity) {
        class_1937 level = blockEntity.method_10997();
        // Only server-side block entities that hold an inventory are handled.
        if (level == null || level.field_9236
                || !(blockEntity instanceof class_1263 container)) {
            return;
        }
        long now = level.method_8510();
        if (LuminaRules.FOOD_SPOILS.off(level)) {
            // Spoilage off: nothing may stay chilled behind
            forEachDated(container, (stack, freshness) -> {
                if (freshness.chilled()) {
                    stack.method_57379(Freshness.TYPE, freshness.unchilled(now));
                }
            });
            return;
        }
        if (isCold(level, blockEntity.method_11016())) {
            // Stamping runs before chilling so stacks dated in this loop are chilled by the pass
            // below as well.
            for (int slot = 0; slot < container.method_5439(); slot++) {
                class_1799 stack = container.method_5438(slot);
                int life = Freshness.lifeOf(stack);
                if (life > 0 && !stack.method_57826(Freshness.TYPE)) {
                    stack.method_57379(Freshness.TYPE, Freshness.stamp(now, life));
                }
            }
            forEachDated(container, (stack, freshness) -> stack.method_57379(Freshness.TYPE, freshness.chilledAt(now)));
        } else {
            // Not cold: each chilled stack resumes aging, its deadline pushed back by the time it
            // spent chilled.
            forEachDated(container, (stack, freshness) -> {
                if (freshness.chilled()) {
                    stack.method_57379(Freshness.TYPE, freshness.unchilled(now));
                }
            });
        }
    }

    /**
     * Runs the action on each slot holding freshness data and skips the rest; the action sets new
     * data on that same stack.
     */
    private static void forEachDated(class_1263 container,
                                     BiConsumer<class_1799, Freshness> action) {
        for (int slot = 0; slot < container.method_5439(); slot++) {
            class_1799 stack = container.method_5438(slot);
            Freshness freshness = stack.method_57824(Freshness.TYPE);
            if (freshness != null) {
                action.accept(stack, freshness);
            }
        }
    }
}
