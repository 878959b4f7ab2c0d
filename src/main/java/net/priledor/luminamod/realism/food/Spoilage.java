/*
 * Registers a server tick handler that, every SPOIL_CHECK_INTERVAL ticks, walks each non-spectator
 * player's inventory to date, age and replace food. Unstamped spoilable food is stamped, chilled
 * stacks are unchilled, and spoiled stacks become a spoiled item unless the player is in creative.
 * Cold felt by the player pushes deadlines back. With the spoilage rule off, stamps are removed
 * instead.
 */
package net.priledor.luminamod.realism.food;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.body.survival.TemperatureModel;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;
import net.priledor.luminamod.realism.RealismItems;

public final class Spoilage {
    private Spoilage() {}

    public static void register() {
        // Each call adds another handler, so register should run once.
        ServerTickEvents.END_SERVER_TICK.register(Spoilage::tick);
    }

    private static void tick(MinecraftServer server) {
        // Check every 100 ticks
        if (server.method_3780() % RealismConfig.SPOIL_CHECK_INTERVAL != 0) {
            return;
        }
        for (class_3222 player : server.method_3760().method_14571()) {
            if (!player.method_7325()) {
                check(player);
            }
        }
    }

    private static void check(class_3222 player) {
        class_3218 level = player.method_51469();
        class_1661 inventory = player.method_31548();
        boolean spoilage = LuminaRules.FOOD_SPOILS.on(level);
        long now = level.method_8510();

        // Cold felt by the player slows spoilage of carried food
        long delay = 0L;
        if (spoilage) {
            float felt = TemperatureModel.feltAt(level, player);
            // At or below the frozen threshold the whole interval is added back, so carried food
            // does not age; at or below the cool threshold 50 ticks are added back, so with a
            // 100-tick interval it ages at half speed.
            if (felt <= RealismConfig.SPOIL_FROZEN_CELSIUS) {
                delay = RealismConfig.SPOIL_CHECK_INTERVAL;
            } else if (felt <= RealismConfig.SPOIL_COOL_CELSIUS) {
                delay = 50L;
            }
        }

        // Announce only the first spoiled stack per pass
        boolean announced = false;
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (stack.method_7960()) continue;

            Freshness freshness = stack.method_57824(Freshness.TYPE);
            if (!spoilage) {
                // Rule off: strip freshness stamps
                if (freshness != null) {
                    stack.method_57381(Freshness.TYPE);
                }
                continue;
            }
            if (freshness != null && freshness.chilled()) {
                // Chilled food taken out: the clock runs again from here
                freshness = freshness.unchilled(now);
                stack.method_57379(Freshness.TYPE, freshness);
            }
            // A stack stamped in this pass is neither checked for spoiling nor delayed until the
            // next pass.
            if (freshness == null) {
                // First sighting: stamp food that can spoil
                int life = Freshness.lifeOf(stack);
                if (life > 0) {
                    stack.method_57379(Freshness.TYPE, Freshness.stamp(now, life));
                }
            } else if (freshness.spoiled(now) && !player.method_7337()) {
                // The message still names the original food, since stack refers to the item that
                // was replaced.
                inventory.method_5447(slot, spoiledFormOf(stack));
                if (!announced) {
                    player.method_7353(
                            class_2561.method_43469("luminamod.realism.food.spoiled", stack.method_7964()), true);
                    announced = true;
                }
            } else if (delay > 0L) {
                stack.method_57379(Freshness.TYPE, freshness.delayedBy(delay));
            }
        }
    }

    /**
     * ROTS_TO_FLESH stacks become a vanilla item, others the mod's spoiled food. The count is kept
     * but capped at the new item's max stack size, so 64 into a 16-max item gives 16.
     */
    public static class_1799 spoiledFormOf(class_1799 stack) {
        class_1799 into = new class_1799(stack.method_31573(Freshness.ROTS_TO_FLESH)
                ? class_1802.field_8511
                : RealismItems.SPOILED_FOOD);
        into.method_7939(Math.min(stack.method_7947(), into.method_7914()));
        return into;
    }

    /**
     * False for unstamped stacks, so food never dated by check or Icebox never counts as spoiled.
     */
    public static boolean isSpoiled(class_1799 stack, long now) {
        Freshness freshness = stack.method_57824(Freshness.TYPE);
        return freshness != null && freshness.spoiled(now);
    }
}
