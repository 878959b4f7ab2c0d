/*
 * On a fixed tick interval, reads each online player's felt temperature from TemperatureModel and,
 * when it is cold enough, turns one water item into its frozen form, or when it is warm enough,
 * turns one frozen item back. The tick method picks the direction. The change method walks the
 * inventory and asks frozenFormOf or thawedFormOf for a replacement, where null means the stack
 * never changes. Temperatures between the two thresholds leave every item alone.
 */
package net.priledor.luminamod.realism.water;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.body.survival.TemperatureModel;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;
import net.priledor.luminamod.realism.RealismItems;

/**
 * Water items in a player's inventory freeze when the felt temperature is cold and thaw when it is warm.
 */
public final class Freezing {

    private Freezing() {
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(Freezing::tick);
    }

    private static void tick(MinecraftServer server) {
        // Runs only on ticks that are an exact multiple of the interval, for example ticks 0, 100
        // and 200 when the interval is 100.
        if (server.method_3780() % RealismConfig.FREEZE_CHECK_INTERVAL != 0) return; // checked every 100 ticks
        for (class_3222 player : server.method_3760().method_14571()) {
            class_3218 world = player.method_51469();
            if (player.method_7325() || player.method_7337() || LuminaRules.FREEZING_WATER.off(world)) continue;
            float celsius = TemperatureModel.feltAt(world, player);
            // Freezing is tested first, and a reading exactly at the freeze threshold counts as
            // cold.
            if (celsius <= RealismConfig.FREEZE_BELOW_CELSIUS) change(player, true);
            else if (celsius >= RealismConfig.THAW_ABOVE_CELSIUS) change(player, false);
        }
    }

    private static void change(class_3222 player, boolean freeze) {
        class_1661 inventory = player.method_31548();
        // Slots are tried in index order, so lower slots get the first chance to change.
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            class_1799 into = freeze ? frozenFormOf(stack) : thawedFormOf(stack);
            if (into == null) continue;
            // The roll happens only for a stack that can change, and a failed roll moves on to the
            // next one. With several candidate stacks, the odds that one of them changes in a
            // check are therefore higher than for a single stack.
            if (player.method_59922().method_43048(RealismConfig.FREEZE_ODDS) != 0) continue; // gradual: one chance in six per stack
            // The count is copied so the whole stack converts at once, but no other data on the
            // old stack carries over.
            into.method_7939(stack.method_7947());
            inventory.method_5447(i, into);
            // Only freezing sends a message and plays a sound; thawing is silent.
            if (freeze) {
                player.method_7353(class_2561.method_43469("luminamod.realism.freezing.froze", stack.method_7964()), true);
                player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14583, class_3419.field_15248, 0.4f, 1.6f);
            }
            return; // one change per check
        }
    }

    /**
     * Null means the stack has no frozen form.
     */
    private static class_1799 frozenFormOf(class_1799 stack) {
        if (stack.method_31574(class_1802.field_8705)) return new class_1799(RealismItems.ICE_BUCKET);
        if (stack.method_31574(RealismItems.SALT_WATER_BOTTLE)) return null; // salt water does not freeze
        // This is the same potion-contents test as LavaHardening.isWater, limited to the plain
        // bottle item.
        if (stack.method_31574(class_1802.field_8574) && stack.method_57825(class_9334.field_49651, class_1844.field_49274)
                .method_57401(class_1847.field_8991)) return new class_1799(RealismItems.FROZEN_WATER_BOTTLE);
        return null;
    }

    /**
     * The thawed bottle is built fresh with water contents and no custom data, so a raw mark lost
     * while the bottle was frozen does not come back.
     */
    private static class_1799 thawedFormOf(class_1799 stack) {
        if (stack.method_31574(RealismItems.ICE_BUCKET)) return new class_1799(class_1802.field_8705);
        if (stack.method_31574(RealismItems.FROZEN_WATER_BOTTLE)) return class_1844.method_57400(class_1802.field_8574, class_1847.field_8991);
        return null;
    }
}
