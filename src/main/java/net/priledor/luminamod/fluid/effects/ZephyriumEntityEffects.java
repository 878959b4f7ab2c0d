package net.priledor.luminamod.fluid.effects;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.priledor.luminamod.effect.ModEffects;
import net.priledor.luminamod.effect.WindstepConfig;

/**
 * Entity and world-level logic for Zephyrium Water.
 * <p>
 * Handles:
 * <ul>
 *   <li>Prevention of fall damage for windstep players</li>
 *   <li>Wind particle spawning around windstep players</li>
 *   <li>Jump boost and speed effect application</li>
 * </ul>
 * </p>
 */
public class ZephyriumEntityEffects {

    /** Ticks counted for each world this listener runs in, so each world keeps its own 20-tick check. */
    private static final Map<class_1937, Integer> WORLD_TICKS = new WeakHashMap<>();

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(ZephyriumEntityEffects::onWorldTick);

        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // On the client, damage always passes through unchanged.
            if (entity.method_37908().field_9236) return true;

            // Prevent fall damage entirely for windstep players
            if (entity instanceof class_1657 player) {
                if (player.method_6059(ModEffects.WINDSTEP) &&
                        source == player.method_48923().method_48827()) {
                    // Returning false cancels the damage.
                    return false;
                }
            }
            return true;
        });
    }

    // ── World tick: particles + jump boost and speed ───────────────

    private static void onWorldTick(class_1937 world) {
        final int worldTicks = WORLD_TICKS.merge(world, 1, Integer::sum);

        for (class_1657 player : world.method_18456()) {
            if (!player.method_6059(ModEffects.WINDSTEP)) continue;

            // Spawn wind particles every tick
            if (world instanceof class_3218 serverWorld) {
                spawnWindParticles(serverWorld, player);
            }

            // Apply jump boost and speed every 20 ticks (once per second)
            if (worldTicks % WindstepConfig.EFFECT_TICK_INTERVAL == 0) {
                // These 60-tick effects are refreshed every 20 ticks, so they never lapse while
                // windstep lasts and end within three seconds after it does.
                player.method_6092(new class_1293(
                        class_1294.field_5913,
                        WindstepConfig.SUB_EFFECT_DURATION, // 3 seconds, refreshed every second
                        WindstepConfig.JUMP_BOOST_AMPLIFIER // level 2
                ));
                player.method_6092(new class_1293(
                        class_1294.field_5904,
                        WindstepConfig.SUB_EFFECT_DURATION,
                        WindstepConfig.SPEED_AMPLIFIER // level 1
                ));
            }
        }
    }

    private static void spawnWindParticles(class_3218 serverWorld, class_1657 player) {
        // Spawn a few wind particles around the player in a small radius
        for (int i = 0; i < WindstepConfig.PARTICLE_COUNT_PER_TICK; i++) {
            double angle = serverWorld.field_9229.method_43058() * Math.PI * 2;
            // The particles stay within 1.5 blocks horizontally and up to the player's height.
            double dist = serverWorld.field_9229.method_43058() * WindstepConfig.PARTICLE_RADIUS;
            double offsetX = Math.cos(angle) * dist;
            double offsetZ = Math.sin(angle) * dist;
            double offsetY = serverWorld.field_9229.method_43058() * player.method_17682();
            serverWorld.method_14199(
                    class_2398.field_11204,
                    player.method_23317() + offsetX,
                    player.method_23318() + offsetY,
                    player.method_23321() + offsetZ,
                    1, 0.0, 0.02, 0.0, 0.01
            );
        }
    }
}
