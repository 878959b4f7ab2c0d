/*
 * Drives the frost-aura behaviour from a per-world end-of-tick listener. register() hooks
 * onWorldTick, which counts ticks per world in WORLD_TICKS, collects the players holding
 * ModEffects.FROST_AURA once, and passes them to the helpers on different schedules. Particles for
 * aura players and for ICE_PRISON entities run every tick on server worlds. Slowness and block
 * freezing run every 20th tick, snow and lava sampling every 2nd, and cold damage every 40th. The
 * helpers that change blocks need a class_3218, while slowness and damage take any class_1937.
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
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.priledor.luminamod.block.custom.snow.SnowLayers;
import net.priledor.luminamod.effect.ModEffects;

/**
 * Entity and world-level logic for Glacium Water.
 * <p>
 * Handles:
 * <ul>
 *   <li>Frost particle aura around frost-aura players</li>
 *   <li>Nearby entity slowness</li>
 *   <li>Ice prison snowflake particles</li>
 *   <li>Nearby water/lava freezing around players</li>
 * </ul>
 * </p>
 */
public class GlaciumWaterEntityEffects {

    /**
     * Reach of every helper: the particle ring and the inflated entity box use it directly, and
     * the block cube and the snow and lava column scans use it truncated to 5.
     */
    private static final double FROST_AURA_RADIUS = 5.0;
    /**
     * Duration in ticks of the slowness; at 60 it outlasts the 20-tick reapply interval, so
     * entities stay slowed while they remain in range.
     */
    private static final int SLOWNESS_DURATION = 60;
    private static final int SLOWNESS_AMPLIFIER = 1;
    /**
     * Damage per hit; dealt every 40 ticks, so each nearby entity takes 1.0 every two seconds.
     */
    private static final float COLD_DAMAGE = 1.0f;
    /**
     * Divisor for the slowness and freezing passes; since counts start at 1, they run on counts
     * 20, 40, 60 and so on.
     */
    private static final int ENVIRONMENTAL_TICK_INTERVAL = 20;
    /**
     * Divisor for snow and lava sampling, so these run on every even count.
     */
    private static final int SNOW_PLACEMENT_INTERVAL = 2;
    /** Ticks counted for each world this listener runs in, so each world keeps its own intervals. */
    private static final Map<class_1937, Integer> WORLD_TICKS = new WeakHashMap<>();

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(GlaciumWaterEntityEffects::onWorldTick);
    }

    private static void onWorldTick(class_1937 world) {
        // merge stores 1 for a world seen for the first time and adds 1 otherwise, so separate
        // worlds keep separate counters; the weak keys let a world's entry go once nothing else
        // holds that world.
        final int worldTicks = WORLD_TICKS.merge(world, 1, Integer::sum);

        // Collect frost-aura players once per tick (avoids multiple getPlayers() calls)
        final List<class_1657> frostAuraPlayers = new ArrayList<>();
        for (class_1657 player : world.method_18456()) {
            if (player.method_6059(ModEffects.FROST_AURA)) {
                frostAuraPlayers.add(player);
            }
        }

        // Particle effects (every tick, client-side particles)
        if (world instanceof class_3218 serverWorld) {
            for (class_1657 player : frostAuraPlayers) {
                spawnFrostAuraParticles(serverWorld, player);
            }

            // Snowflake particles for entities in ice prison
            serverWorld.method_27909().forEach(entity -> {
                if (entity instanceof class_1309 living && living.method_6059(ModEffects.ICE_PRISON)) {
                    spawnSnowflakeParticles(serverWorld, living);
                }
            });
        }

        // Env effects (every N ticks to reduce overhead)
        if (worldTicks % ENVIRONMENTAL_TICK_INTERVAL == 0) {
            for (class_1657 player : frostAuraPlayers) {
                applySlownessToNearby(world, player);
            }
        }

        // Freeze nearby water (every N ticks to reduce overhead)
        if (worldTicks % ENVIRONMENTAL_TICK_INTERVAL == 0 && world instanceof class_3218 serverWorld) {
            for (class_1657 player : frostAuraPlayers) {
                freezeNearbyWater(serverWorld, player);
            }
        }

        // Place snow and solidify lava (every N ticks to reduce overhead)
        if (worldTicks % SNOW_PLACEMENT_INTERVAL == 0 && world instanceof class_3218 serverWorld) {
            for (class_1657 player : frostAuraPlayers) {
                placeNearbySnow(serverWorld, player);
                solidifyNearbyLava(serverWorld, player);
            }
        }

        // Cold damage (every 40 ticks = 2 seconds)
        if (worldTicks % 40 == 0) {
            for (class_1657 player : frostAuraPlayers) {
                dealColdDamageToNearby(world, player);
            }
        }
    }

    /**
     * Places six particles per tick at a random angle and at a distance drawn uniformly from 0 to
     * 5, so they gather more densely near the player than at the rim; the height offset ranges
     * from 0 to 3.
     */
    private static void spawnFrostAuraParticles(class_3218 serverWorld, class_1657 player) {
        for (int i = 0; i < 6; i++) {
            double angle = serverWorld.field_9229.method_43058() * Math.PI * 2;
            double dist = serverWorld.field_9229.method_43058() * FROST_AURA_RADIUS;
            double offsetX = Math.cos(angle) * dist;
            double offsetZ = Math.sin(angle) * dist;
            double offsetY = serverWorld.field_9229.method_43058() * 3.0;
            serverWorld.method_14199(
                    class_2398.field_28013,
                    player.method_23317() + offsetX,
                    player.method_23318() + offsetY,
                    player.method_23321() + offsetZ,
                    1, 0.0, -0.05, 0.0, 0.02
            );
        }
    }

    /**
     * Places two particles per tick within 0.8 of the entity, with the height scaled by
     * entity.method_17682(), so the spread follows that value of each entity.
     */
    private static void spawnSnowflakeParticles(class_3218 serverWorld, class_1309 entity) {
        for (int i = 0; i < 2; i++) {
            double angle = serverWorld.field_9229.method_43058() * Math.PI * 2;
            double radius = serverWorld.field_9229.method_43058() * 0.8;
            double offsetX = Math.cos(angle) * radius;
            double offsetZ = Math.sin(angle) * radius;
            double offsetY = serverWorld.field_9229.method_43058() * entity.method_17682();
            serverWorld.method_14199(
                    class_2398.field_28013,
                    entity.method_23317() + offsetX,
                    entity.method_23318() + offsetY,
                    entity.method_23321() + offsetZ,
                    1, 0.0, 0.05, 0.0, 0.0
            );
        }
    }

    /**
     * Checks the full cube from -5 to 5 on each axis, 11 × 11 × 11 = 1331 positions per aura
     * player every 20 ticks; a position is replaced only when its state matches
     * class_2246.field_10382 and its fluid state passes method_15771.
     */
    private static void freezeNearbyWater(class_3218 world, class_1657 player) {
        class_2338 center = player.method_24515();
        int radius = (int) FROST_AURA_RADIUS;
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    class_2338 pos = center.method_10069(x, y, z);
                    class_2680 state = world.method_8320(pos);
                    if (state.method_27852(class_2246.field_10382) && state.method_26227().method_15771()) {
                        world.method_8501(pos, class_2246.field_10295.method_9564());
                    }
                }
            }
        }
    }

    /**
     * Picks a few random surface positions within the frost aura radius
     * and piles snow on them.
     */
    private static void placeNearbySnow(class_3218 world, class_1657 player) {
        class_2338 center = player.method_24515();
        int radius = (int) FROST_AURA_RADIUS;

        // Place snow at a few random positions near the player
        for (int i = 0; i < 8; i++) {
            double angle = world.field_9229.method_43058() * Math.PI * 2;
            double dist = world.field_9229.method_43058() * radius;
            // Rounding turns the polar sample into a block offset; for example, angle 0 and
            // distance 2.6 give x = 3, z = 0.
            int x = (int) Math.round(Math.cos(angle) * dist);
            int z = (int) Math.round(Math.sin(angle) * dist);

            // Scan downward from above the player to find a solid surface
            for (int y = radius; y >= -radius; y--) {
                class_2338 scanPos = center.method_10069(x, y, z);
                class_2680 state = world.method_8320(scanPos);
                if (state.method_26212(world, scanPos)) {
                    SnowLayers.pileUp(world, scanPos.method_10084());
                    break;
                }
            }
        }
    }

    /**
     * Converts lava blocks at a few random positions within the frost aura radius into obsidian.
     */
    private static void solidifyNearbyLava(class_3218 world, class_1657 player) {
        class_2338 center = player.method_24515();
        int radius = (int) FROST_AURA_RADIUS;

        // The eight samples are independent, so two may land on the same column; each sample
        // converts at most one block, the topmost match.
        for (int i = 0; i < 8; i++) {
            double angle = world.field_9229.method_43058() * Math.PI * 2;
            double dist = world.field_9229.method_43058() * radius;
            int x = (int) Math.round(Math.cos(angle) * dist);
            int z = (int) Math.round(Math.sin(angle) * dist);

            for (int y = radius; y >= -radius; y--) {
                class_2338 scanPos = center.method_10069(x, y, z);
                class_2680 state = world.method_8320(scanPos);
                if (state.method_27852(class_2246.field_10164)) {
                    world.method_8501(scanPos, class_2246.field_10540.method_9564());
                    break;
                }
            }
        }
    }

    private static void applySlownessToNearby(
            class_1937 world,
            class_1657 player
    ) {
        // The search area is the player's box grown by 5 on every side, a box rather than a
        // sphere. The filter drops every class_1657, so other aura holders are never slowed, and
        // it keeps only entities that pass method_5805.
        List<class_1309> nearby = world.method_8390(
                class_1309.class,
                player.method_5829().method_1014(FROST_AURA_RADIUS),
                e -> !(e instanceof class_1657) && e.method_5805()
        );
        for (class_1309 entity : nearby) {
            entity.method_6092(new class_1293(
                    class_1294.field_5909,
                    SLOWNESS_DURATION,
                    SLOWNESS_AMPLIFIER
            ));
        }
    }

    private static void dealColdDamageToNearby(
            class_1937 world,
            class_1657 player
    ) {
        // Uses the same box and filter as applySlownessToNearby, so both passes reach the same set
        // of entities.
        List<class_1309> nearby = world.method_8390(
                class_1309.class,
                player.method_5829().method_1014(FROST_AURA_RADIUS),
                e -> !(e instanceof class_1657) && e.method_5805()
        );
        for (class_1309 entity : nearby) {
            if (!isColdImmune(entity)) {
                entity.method_5643(world.method_48963().method_48831(), COLD_DAMAGE);
            }
        }
    }

    /**
     * Returns true when the entity has class_1294.field_5918 or when method_29503 reports true;
     * either one alone is enough to skip damage.
     */
    private static boolean isColdImmune(class_1309 entity) {
        return entity.method_6059(class_1294.field_5918)
                || entity.method_29503();
    }
}
