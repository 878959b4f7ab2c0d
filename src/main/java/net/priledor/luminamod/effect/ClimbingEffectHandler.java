/*
 * Keeps sneaking players who have the climbing effect held against a wall, re-checked at the end
 * of every world tick. For each such player it tests the block to the east, west, north and south
 * of the feet for anything that is not air. If the player is sneaking and either field_5976 is set
 * or such a block is found, the horizontal speed is cut and the vertical speed is fixed at a small
 * upward value.
 */
package net.priledor.luminamod.effect;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;

public class ClimbingEffectHandler {

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(ClimbingEffectHandler::onWorldTick);
    }

    private static void onWorldTick(class_1937 world) {
        for (class_1657 player : world.method_18456()) {
            if (player.method_6059(ModEffects.CLIMBING)) {
                boolean isNearWall = isPlayerNearWall(player, world);

                // When field_5976 is set, this test also passes for players who are not sneaking,
                // but the sneak check below then leaves their velocity unchanged.
                if (player.field_5976 || (isNearWall && player.method_5715())) {
                    class_243 velocity = player.method_18798();

                    // Hold the sneaking player on the wall
                    if (player.method_5715()) {
                        // Example: a velocity of (0.5, -0.3, 0.2) becomes (0.15, 0.08, 0.06), so
                        // the player rises slowly instead of falling.
                        player.method_18800(velocity.field_1352 * 0.3, 0.08, velocity.field_1350 * 0.3);
                        player.field_6037 = true; // sync the new velocity to the client
                    }
                }
            }
        }
    }

    private static boolean isPlayerNearWall(class_1657 player, class_1937 world) {
        // Only the four horizontal neighbours at foot level are checked; blocks above, below or
        // diagonal do not count.
        class_2338 pos = player.method_24515();
        // Check if there's a non-air block directly beside the player's feet
        return !world.method_8320(pos.method_10078()).method_26215()
                || !world.method_8320(pos.method_10067()).method_26215()
                || !world.method_8320(pos.method_10095()).method_26215()
                || !world.method_8320(pos.method_10072()).method_26215();
    }
}
