/*
 * Runs the corrupt-touch aura from a per-world end-of-tick listener. register() hooks onWorldTick,
 * which counts ticks per world, gathers the players holding ModEffects.CORRUPT_TOUCH once, and
 * spawns particles around them on server worlds every tick. Every 20th tick it passes each of
 * these players to applyAuraEffects. That method reads one light value at the player's block
 * position and uses it to decide whether nearby non-player entities get only amplifier-0 weakness
 * and slowness or the amplifier-1 versions as well.
 */
package net.priledor.luminamod.fluid.effects;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.priledor.luminamod.effect.ModEffects;

/**
 * Entity and world-level logic for Noctis Water.
 * <p>
 * Handles:
 * <ul>
 *   <li>Dark purple particle aura around corrupt-touch players</li>
 *   <li>Nearby entity weakness and slowness</li>
 *   <li>Darkness-scaled aura intensity</li>
 * </ul>
 * </p>
 */
public class NoctisWaterEntityEffects {

    private static final double AURA_RADIUS = 5.0;
    private static final int EFFECT_TICK_INTERVAL = 20; // every 1 second
    private static final int WEAKNESS_DURATION = 60; // 3 seconds
    private static final int SLOWNESS_DURATION = 60; // 3 seconds
    /**
     * Inclusive bound: a reading of 7 or lower adds the amplifier-1 effects, while 8 and above
     * does not.
     */
    private static final int DARKNESS_THRESHOLD = 7; // Light level at which darkness scaling kicks in
    private static final int PARTICLE_COUNT_PER_TICK = 3;
    /**
     * Horizontal reach of the particles; it is smaller than AURA_RADIUS, so the particles mark the
     * player rather than the affected area.
     */
    private static final double PARTICLE_RADIUS = 1.5;

    /** Ticks counted for each world this listener runs in, so each world keeps its own interval. */
    private static final Map<class_1937, Integer> WORLD_TICKS = new WeakHashMap<>();

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(NoctisWaterEntityEffects::onWorldTick);
    }

    private static void onWorldTick(class_1937 world) {
        // The first tick of a world yields 1, so aura effects fire on counts 20, 40, 60; with
        // 60-tick durations, an entity that stays in range never lets the effects lapse.
        final int worldTicks = WORLD_TICKS.merge(world, 1, Integer::sum);

        // Collect corrupt-touch players once per tick
        final List<class_1657> corruptTouchPlayers = new ArrayList<>();
        for (class_1657 player : world.method_18456()) {
            if (player.method_6059(ModEffects.CORRUPT_TOUCH)) {
                corruptTouchPlayers.add(player);
            }
        }

        // Particle effects (every tick)
        if (world instanceof class_3218 serverWorld) {
            for (class_1657 player : corruptTouchPlayers) {
                spawnDarkPurpleParticles(serverWorld, player);
            }
        }

        // Aura effects (every interval)
        if (worldTicks % EFFECT_TICK_INTERVAL == 0) {
            for (class_1657 player : corruptTouchPlayers) {
                applyAuraEffects(world, player);
            }
        }
    }

    private static void spawnDarkPurpleParticles(class_3218 serverWorld, class_1657 player) {
        // Each particle gets a random angle, a distance below 1.5, and a height scaled by
        // player.method_17682().
        for (int i = 0; i < PARTICLE_COUNT_PER_TICK; i++) {
            double angle = serverWorld.field_9229.method_43058() * Math.PI * 2;
            double dist = serverWorld.field_9229.method_43058() * PARTICLE_RADIUS;
            double offsetX = Math.cos(angle) * dist;
            double offsetZ = Math.sin(angle) * dist;
            double offsetY = serverWorld.field_9229.method_43058() * player.method_17682();
            serverWorld.method_14199(
                    class_2398.field_11249,
                    player.method_23317() + offsetX,
                    player.method_23318() + offsetY,
                    player.method_23321() + offsetZ,
                    1, 0.0, 0.0, 0.0, 0.0
            );
        }
    }

    private static void applyAuraEffects(class_1937 world, class_1657 player) {
        class_2338 playerPos = player.method_24515();
        // Light is sampled once at the aura player's position, not at each target, so every entity
        // in range gets the same severity wherever it stands.
        int lightLevel = world.method_8314(class_1944.field_9282, playerPos);

        // The box is the player's bounds grown by 5 on each side; players are excluded, and only
        // entities that pass method_5805 are kept.
        List<class_1309> nearby = world.method_8390(
                class_1309.class,
                player.method_5829().method_1014(AURA_RADIUS),
                e -> !(e instanceof class_1657) && e.method_5805()
        );

        for (class_1309 entity : nearby) {
            // Always apply weakness and slowness
            entity.method_6092(new class_1293(
                    class_1294.field_5911,
                    WEAKNESS_DURATION,
                    0 // level 1
            ));
            entity.method_6092(new class_1293(
                    class_1294.field_5909,
                    SLOWNESS_DURATION,
                    0 // level 1
            ));

            // Darkness scales severity
            if (lightLevel <= DARKNESS_THRESHOLD) {
                // Applied after the amplifier-0 instances with the same 60-tick duration, so in
                // the dark each target receives both levels in one pass.
                entity.method_6092(new class_1293(
                        class_1294.field_5911,
                        WEAKNESS_DURATION,
                        1 // level 2
                ));
                entity.method_6092(new class_1293(
                        class_1294.field_5909,
                        SLOWNESS_DURATION,
                        1 // level 2
                ));
            }
        }
    }
}
