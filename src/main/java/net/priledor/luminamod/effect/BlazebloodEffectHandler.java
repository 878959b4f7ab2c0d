package net.priledor.luminamod.effect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Per-player state lives in static maps keyed by UUID. Entries are created on the first counted
 * hit and are dropped by the world-tick cleanup.
 */
public class BlazebloodEffectHandler {

    // How many times a player's shield has been hit while Blazeblood is active
    private static final Map<UUID, Integer> shieldHitCounters = new HashMap<>();

    // Lava Vein charge per player, rising by 0.2 per hit and reset on a burst
    private static final Map<UUID, Float> veinChargeMap = new HashMap<>();

    // Active expanding ring-of-fire bursts
    private static final List<FireRing> activeFireRings = new ArrayList<>();

    /**
     * One queued burst visual. Its position is captured at burst time, so the ring stays where it
     * started if the player moves.
     */
    private static class FireRing {
        final double x, y, z;
        final class_3218 world;
        int ticksElapsed;

        FireRing(class_3218 world, double x, double y, double z) {
            this.world = world;
            this.x = x;
            this.y = y;
            this.z = z;
            this.ticksElapsed = 0;
        }
    }

    public static void register() {

        // --- Damage interception: Flame Heart + Lava Vein ---
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // Client-side damage passes through untouched, so counters and charge change only on
            // the server.
            if (entity.method_37908().field_9236) return true;

            // Flame Heart: a target hit by a Blazeblood player catches fire
            if (source.method_5529() instanceof class_1657 attacker
                    && attacker.method_6059(ModEffects.BLAZEBLOOD)) {
                // Flame Heart runs before the Lava Vein check. A target that has Blazeblood itself
                // still catches fire, even though its damage is cancelled below.
                if (entity instanceof class_1309) {
                    entity.method_5639(BlazebloodConfig.FIRE_DURATION_SECONDS);
                }
            }

            // Lava Vein: player's shield is hit
            if (entity instanceof class_1657 victim
                    && victim.method_6059(ModEffects.BLAZEBLOOD)) {

                // Only hits from living attackers count
                if (source.method_5529() instanceof class_1309) {
                    // merge returns the updated count, so the first hit gives 1 and the fifth
                    // gives 5, which triggers the burst. Charge rises alongside as 0.2, 0.4 and so
                    // on.
                    int hits = shieldHitCounters.merge(victim.method_5667(), 1, Integer::sum);
                    veinChargeMap.merge(victim.method_5667(), 0.2f, Float::sum);

                    if (hits >= BlazebloodConfig.SHIELD_HIT_THRESHOLD) {
                        // Ring of Fire burst
                        class_238 aoeBox = victim.method_5829().method_1014(BlazebloodConfig.BURST_RADIUS);
                        // The box grows the victim's hitbox by BURST_RADIUS on every axis, so it
                        // is a cube and entities near its corners can be more than 5 blocks away.
                        // The victim and dead entities are excluded.
                        List<class_1309> targets = victim.method_37908().method_8390(
                            class_1309.class, aoeBox, e -> e != victim && e.method_5805()
                        );

                        for (class_1309 target : targets) {
                            target.method_5643(victim.method_48923().method_48813(), BlazebloodConfig.BURST_DAMAGE);

                            // Knockback away from the player
                            double dx = target.method_23317() - victim.method_23317();
                            double dz = target.method_23321() - victim.method_23321();
                            // The knockback direction points toward the source. Negating the
                            // target-minus-victim offset therefore pushes the target away from the
                            // victim.
                            target.method_6005(BlazebloodConfig.BURST_KNOCKBACK, -dx, -dz);
                        }

                        // Reset the counters and queue the visual ring
                        shieldHitCounters.put(victim.method_5667(), 0);
                        veinChargeMap.put(victim.method_5667(), 0.0f);

                        if (victim.method_37908() instanceof class_3218 sw) {
                            // The ring is centred half a block above the victim's feet.
                            activeFireRings.add(new FireRing(sw, victim.method_23317(), victim.method_23318() + 0.5, victim.method_23321()));
                        }
                    }

                    // Every hit from a living attacker is cancelled, below the threshold and at
                    // it. Damage with no living attacker goes through.
                    return false; // Cancel actual damage to player (shield blocks it)
                }
            }

            return true;
        });

        // --- Ring-of-fire expansion ticker and passive vein-particle visual ---
        // Server-side: tick expanding rings and emit soft vein particles
        ServerTickEvents.END_WORLD_TICK.register(world -> {

            // Expand rings
            var ringIt = activeFireRings.iterator();
            while (ringIt.hasNext()) {
                FireRing ring = ringIt.next();
                // Each ring advances only with the tick of its own world
                if (ring.world != world) continue;
                ring.ticksElapsed++;
                // At tick 1 of 8 the radius is 5.0 × 1/8 = 0.625 blocks. Tick 8 reaches the full
                // 5.0 blocks, and the ring is then removed.
                float progress = (float) ring.ticksElapsed / BlazebloodConfig.RING_EXPANSION_TICKS;
                double radius = BlazebloodConfig.BURST_RADIUS * progress;

                for (int i = 0; i < BlazebloodConfig.RING_PARTICLE_COUNT; i++) {
                    // The 24 points are spaced 2π/24 apart, which is 15 degrees.
                    double angle = 2 * Math.PI * i / BlazebloodConfig.RING_PARTICLE_COUNT;
                    double rx = ring.x + Math.cos(angle) * radius;
                    double rz = ring.z + Math.sin(angle) * radius;
                    ring.world.method_14199(class_2398.field_11240, rx, ring.y, rz, 1, 0.0, 0.1, 0.0, 0.02);
                    ring.world.method_14199(class_2398.field_22246, rx, ring.y, rz, 1, 0.0, 0.05, 0.0, 0.01);
                }

                if (ring.ticksElapsed >= BlazebloodConfig.RING_EXPANSION_TICKS) {
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // looping.
                    ringIt.remove();
                }
            }

            // Drop the counters of players who are offline or no longer have Blazeblood
            var it = shieldHitCounters.entrySet().iterator();
            while (it.hasNext()) {
                var entry = it.next();
                // The lookup covers the whole server, so a player in another world keeps its
                // counter. This cleanup runs once per world every tick.
                var player = world.method_8503().method_3760().method_14602(entry.getKey());
                if (player == null || !player.method_6059(ModEffects.BLAZEBLOOD)) {
                    it.remove();
                    // The charge entry is removed together with its counter, so the two maps hold
                    // the same players.
                    veinChargeMap.remove(entry.getKey());
                }
            }

            // Passive leg-vein visuals for all blazeblood players using server particles
            if (world instanceof class_3218 sw) {
                for (class_3222 player : sw.method_18456()) {
                    if (!player.method_6059(ModEffects.BLAZEBLOOD)) continue;
                    double px = player.method_23317();
                    double py = player.method_23318();
                    double pz = player.method_23321();
                    // Small flame wisps at leg height
                    sw.method_14199(class_2398.field_11240, px + 0.4, py + 0.9, pz, 1, 0.05, 0.05, 0.05, 0.01);
                    sw.method_14199(class_2398.field_11240, px - 0.4, py + 0.9, pz, 1, 0.05, 0.05, 0.05, 0.01);
                    float charge = veinChargeMap.getOrDefault(player.method_5667(), 0.0f);
                    if (charge > 0) {
                        // A charge of 0.2 gives max(1, 1) = 1 particle, 0.4 gives 3, and 0.8 gives
                        // 6.
                        int veinCount = Math.max(1, (int)(charge * 8));
                        sw.method_14199(class_2398.field_22246, px, py + 1.0, pz, veinCount, 0.3, 0.5, 0.3, 0.01);
                    }
                }
            }
        });
    }

    // ─── Testability helpers ────────────────────────────────────────────────
    // These expose package-private logic for unit testing without Minecraft state.

    static int getHitCount(UUID playerId) {
        // An absent player and a reset player both read 0.
        return shieldHitCounters.getOrDefault(playerId, 0);
    }

    static int recordHit(UUID playerId) {
        return shieldHitCounters.merge(playerId, 1, Integer::sum);
    }

    static void resetHitCount(UUID playerId) {
        // This keeps a zero entry, as a burst does. clearHitCount removes the entry, as the tick
        // cleanup does.
        shieldHitCounters.put(playerId, 0);
    }

    /** Returns true when hits have reached the Ring-of-Fire threshold. */
    static boolean shouldBurst(int hitCount) {
        // With a threshold of 5, a count of 4 gives false and counts of 5 or more give true.
        return hitCount >= BlazebloodConfig.SHIELD_HIT_THRESHOLD;
    }

    static void clearHitCount(UUID playerId) {
        shieldHitCounters.remove(playerId);
    }

    static float getVeinCharge(UUID playerId) {
        return veinChargeMap.getOrDefault(playerId, 0.0f);
    }

    static void clearVeinCharge(UUID playerId) {
        veinChargeMap.remove(playerId);
    }
}
