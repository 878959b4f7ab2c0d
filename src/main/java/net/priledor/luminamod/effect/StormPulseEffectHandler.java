package net.priledor.luminamod.effect;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

/**
 * Registers the runtime behaviours of StormPulseEffect:
 *
 *   ① DAMAGE REFLECTION  — ServerLivingEntityEvents.ALLOW_DAMAGE intercepts
 *      hits on the player from non-player living attackers, deals REFLECT_DAMAGE
 *      back to the attacker, and returns false to cancel the original damage.
 *
 *   ② LIVING STORM AURA  — END_WORLD_TICK scans for living mobs within AURA_RADIUS
 *      of any storm-pulsed player every PUSHBACK_INTERVAL ticks and knocks them away.
 *      Particles are refreshed every single tick for a constant visual presence.
 */
public class StormPulseEffectHandler {

    /**
     * Call this once. Each call adds another listener, so calling it again would reflect and push
     * back twice per event.
     */
    public static void register() {
        registerDamageReflection();
        registerLivingStormAura();
    }

    // ── ① Damage reflection ──────────────────────────────────────────────────

    private static void registerDamageReflection() {
        // Returning false cancels the hit, so a reflected attack deals the player no damage at
        // all. Sources without a living attacker, and attacks from players, pass through
        // unchanged.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // Entity must be on the server side.
            if (entity.method_37908().field_9236) return true;

            // The entity being hit must be a player holding the effect.
            if (!(entity instanceof class_1657 player)) return true;
            if (!player.method_6059(ModEffects.STORM_PULSE)) return true;

            // We only reflect damage from living entities (not fall damage, fire, etc.).
            if (!(source.method_5529() instanceof class_1309 attacker)) return true;

            // Players are not affected by the reflection.
            if (attacker instanceof class_1657) return true;

            // ── Reflect damage ────────────────────────────────────────────────
            attacker.method_5643(player.method_48923().method_48831(), StormPulseConfig.REFLECT_DAMAGE);

            // Knockback: push the attacker away horizontally from the player.
            double dx = attacker.method_23317() - player.method_23317();
            double dz = attacker.method_23321() - player.method_23321();
            // The offsets run from the player to the attacker and are passed negated. For example,
            // an attacker 3 blocks east gives the arguments (-3, 0).
            attacker.method_6005(StormPulseConfig.REFLECT_KNOCKBACK, -dx, -dz);

            // Cancel the original damage.
            return false;
        });
    }

    // ── ② Living Storm aura ──────────────────────────────────────────────────

    private static void registerLivingStormAura() {
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            // Only run server-side.
            if (world.method_8608()) return;

            // Every world runs this loop on every tick. With an interval of 5, pushback fires on
            // counter values 0, 5, 10, and so on. Because the counter is read from the server, all
            // pulsed players are pushed back on the same ticks.
            for (class_1657 player : world.method_18456()) {
                if (!player.method_6059(ModEffects.STORM_PULSE)) continue;

                // ── Particles: refresh every tick for a constant swirl ────────
                if (world instanceof class_3218 serverWorld)
                    spawnAuraParticles(serverWorld, player);

                // ── Push nearby enemies back every PUSHBACK_INTERVAL ticks ────
                if (world.method_8503().method_3780() % StormPulseConfig.PUSHBACK_INTERVAL == 0) {
                    pushbackNearbyEnemies(world, player);
                }
            }
        });
    }

    /** Pushes every living non-player mob within AURA_RADIUS away from the player. */
    private static void pushbackNearbyEnemies(class_1937 world, class_1657 player) {
        // The box grows by 4 blocks on every axis, including vertically. Its corners reach about
        // 5.66 blocks horizontally, plus half the player's width.
        class_238 aoeBox = player.method_5829().method_1014(StormPulseConfig.AURA_RADIUS);

        // The filter skips players and entities that are not alive, so other players are never
        // pushed or damaged.
        for (class_1309 candidate : world.method_8390(
                class_1309.class,
                aoeBox,
                e -> !(e instanceof class_1657) && e.method_5805()
        )) {
            double dx   = candidate.method_23317() - player.method_23317();
            double dz   = candidate.method_23321() - player.method_23321();
            // The distance is horizontal only, so height differences inside the box are ignored.
            double dist = Math.sqrt(dx * dx + dz * dz);

            // Knock the mob away from the player.
            candidate.method_6005(StormPulseConfig.PUSHBACK_STRENGTH, -dx, -dz);

            // Flat "wind" damage — only near the edge of the aura ring.
            if (dist >= 3 && dist <= 4.5)
                candidate.method_5643(player.method_48923().method_48831(), StormPulseConfig.AURA_CONTACT_DAMAGE);
        }
    }

    /**
     * Spawns a ring of particles around the player.
     */
    private static void spawnAuraParticles(class_3218 serverWorld, class_1657 player) {
        for (int i = 0; i < StormPulseConfig.PARTICLE_COUNT_PER_TICK; i++) {
            // With 32 points, each step is 11.25°. For example, i = 8 gives an angle of π/2.
            double angle  = (2 * Math.PI * i) / StormPulseConfig.PARTICLE_COUNT_PER_TICK;
            double radius = StormPulseConfig.AURA_RADIUS;

            // The ring sits exactly at AURA_RADIUS, so it marks the pushback edge.
            double px = player.method_23317() + Math.cos(angle) * radius;
            double pz = player.method_23321() + Math.sin(angle) * radius;
            double py = player.method_23318() + StormPulseConfig.AURA_Y_OFFSET;

            serverWorld.method_14199(
                    class_2398.field_11204,
                    px, py, pz,
                    1, 0, 0.05, 0, 0.01
            );

            // Two particles are spawned per point, which makes 64 per tick per player.
            serverWorld.method_14199(
                    class_2398.field_11227,
                    px, py, pz,
                    1, 0, 0.05, 0, 0.01
            );
        }
    }
}
