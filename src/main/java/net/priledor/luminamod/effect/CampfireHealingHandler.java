package net.priledor.luminamod.effect;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3922;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.config.LuminaRules;

public class CampfireHealingHandler {

    // Heal every 60 ticks (3 seconds)
    private static final int HEAL_INTERVAL_TICKS = 60;

    // Amount healed per interval (1.0 = half a heart)
    // Change this value to tweak healing speed:
    //   0.5f = quarter heart (slow, punishing)
    //   1.0f = half heart   (default, steady)
    //   2.0f = full heart   (fast healing)
    private static final float HEAL_AMOUNT = 1.0f;

    // Campfire search radius
    private static final int RADIUS = 5;

    public static void register() {
        LuminaMod.LOGGER.info("CampfireHealingHandler registered");
        // Runs once per server tick and visits every world. Each world is checked against its own
        // time.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3218 world : server.method_3738()) {
                onWorldTick(world);
            }
        });
    }

    private static void onWorldTick(class_3218 world) {
        // When the rule is inactive for this world, the world is skipped entirely.
        if (LuminaRules.CAMPFIRE_HEALING.inactive(world)) return;

        // Only process every HEAL_INTERVAL_TICKS for performance
        if (world.method_8510() % HEAL_INTERVAL_TICKS != 0) return;

        // Only living players below max health are healed. At 1.0 per 60 ticks, restoring 10
        // health takes 600 ticks, which is 30 seconds.
        for (class_1657 player : world.method_18456()) {
            if (player.method_5805() && player.method_6032() < player.method_6063()) {
                if (isNearLitCampfire(world, player.method_24515())) {
                    player.method_6025(HEAL_AMOUNT);
                }
            }
        }
    }

    /**
     * Checks whether any lit campfire or soul campfire exists within RADIUS blocks of the given position.
     */
    private static boolean isNearLitCampfire(class_3218 world, class_2338 center) {
        // Scans an 11×11×11 cube of 1331 block states around the player's feet, once per player
        // per interval, and stops at the first lit campfire.
        for (int x = -RADIUS; x <= RADIUS; x++) {
            for (int y = -RADIUS; y <= RADIUS; y++) {
                for (int z = -RADIUS; z <= RADIUS; z++) {
                    class_2338 pos = center.method_10069(x, y, z);
                    class_2680 state = world.method_8320(pos);

                    // Soul campfires share this block class, so both kinds qualify. Unlit
                    // campfires do not.
                    if (state.method_26204() instanceof class_3922) {
                        if (state.method_11654(class_3922.field_17352)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
