package net.priledor.luminamod.body.survival;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1934;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.body.TemperatureBands;
import net.priledor.luminamod.body.damage.BodyDamageRouter;
import net.priledor.luminamod.config.LuminaRules;

/**
 * Decides how cold a player <em>feels</em>, and makes cold and heat dangerous.
 *
 * <h2>The feel</h2>
 * Once a second we read the player's place — biome, height, time of day,
 * weather, water and fire nearby, what they wear — through
 * {@link TemperatureModel}, and ease their felt temperature towards it. Easing
 * (rather than snapping) means a change of surroundings is felt gradually.
 *
 * <h2>The damage</h2>
 * While felt temperature holds below zero, exposure accumulates. Past three
 * minutes of it — or at once, if the cold is severe — frostbite sets in: most
 * of it in the feet, the rest in the arms. Severe heat hurts the whole body
 * evenly.
 */
public final class TemperatureHandler {

    /** Below this felt temperature, exposure builds. */
    private static final float COLD_THRESHOLD = 0.0f;

    /** Exposure (ticks) needed before the cold bites of its own accord. */
    private static final int SLOW_FREEZE_AFTER = 20 * 60 * 3;

    /** Below this (in °C) the cold bites with no waiting at all. */
    private static final float SEVERE_COLD = -15.0f;

    /** Above this (in °C) the heat does damage. */
    private static final float SEVERE_HEAT = 50.0f;

    /** Exposure (ticks) at which the player is warned that frostbite is near. */
    private static final int CHILL_EXPOSURE = 20 * 90;

    /**
     * Entries are keyed by player id and last until clearEffects removes them; a player who leaves
     * the system this way starts from zero cold exposure when they return.
     */
    private static final Map<UUID, Integer> COLD_EXPOSURE = new HashMap<>();
    private static final Map<UUID, Long> LAST_DAMAGE = new HashMap<>();
    private static final Map<UUID, TemperatureBands> LAST_BAND = new HashMap<>();
    private static final Set<UUID> WARNED_OF_FROSTBITE = new HashSet<>();

    private TemperatureHandler() {
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(TemperatureHandler::tick);
        LuminaMod.LOGGER.info("Temperature handler registered");
    }

    /** Ease felt temperature and apply its effects once a second. */
    private static void tick(MinecraftServer server) {
        if (LuminaRules.SURVIVAL.inactive(server.method_30002())) {
            return;
        }
        // Everything below runs once every 20 server ticks. The +20 exposure step and the
        // one-second easing both rely on this cadence.
        if (server.method_3780() % BodyConfig.TEMP_TICK_INTERVAL != 0) {
            return;
        }

        // World time from the same world the survival rule is checked against. Damage spacing in
        // hurt is measured in these ticks.
        long now = server.method_30002().method_8510();

        for (class_3222 player : server.method_3760().method_14571()) {
            // Clearing here means creative, spectator or dead players never carry exposure, a
            // damage timer or a band into their next survival stretch.
            if (!affects(player)) {
                clearEffects(player);
                continue;
            }

            ease(player);
            applyEffects(player, now);
        }
    }

    /** Whether this player takes part in the temperature system: alive and in neither creative nor spectator mode. */
    private static boolean affects(class_3222 player) {
        class_1934 mode = player.field_13974.method_14257();
        return player.method_5805() && mode != class_1934.field_9220 && mode != class_1934.field_9219;
    }

    // --- Feels ---

    /**
     * Move felt temperature towards the surroundings, closing a
     * hundred-and-twentieth of the gap each second.
     */
    private static void ease(class_3222 player) {
        BodyStats stats = BodyStatsApi.get(player);
        float target = TemperatureModel.feltAt(player.method_51469(), player);
        // Fixed at one second because tick calls this once per 20 ticks. The min keeps easing at
        // or below 1, so a longer step could never overshoot the target.
        float seconds = 1.0f;
        float easing = Math.min(1.0f, seconds / BodyConfig.TEMP_EASE_SECONDS);
        float felt = stats.feltTemperature();
        // Example: felt 20°C with target -10°C moves by -30/120 = -0.25, to 19.75°C. After 120
        // seconds about 63% of a fixed gap is closed.
        stats.setFeltTemperature(felt + (target - felt) * easing);
    }

    // --- Effects ---

    private static void applyEffects(class_3222 player, long now) {
        BodyStats stats = BodyStatsApi.get(player);
        float felt = stats.feltTemperature();
        UUID id = player.method_5667();
        // Runs before the exposure logic and every second, so a band change is noticed even while
        // damage is rate-limited.
        announce(player, felt);

        if (felt < COLD_THRESHOLD) {
            // Exposure is counted in ticks, so each one-second pulse adds 20. SLOW_FREEZE_AFTER
            // (3600) is reached after 180 cold pulses, and CHILL_EXPOSURE (1800) after 90.
            int exposure = COLD_EXPOSURE.getOrDefault(id, 0) + BodyConfig.TEMP_TICK_INTERVAL;
            COLD_EXPOSURE.put(id, exposure);
            warnBeforeFrostbite(player, exposure);

            boolean severe = felt < SEVERE_COLD;
            // Severe cold skips the wait on exposure, but hurt still spaces the hits.
            if (severe || exposure >= SLOW_FREEZE_AFTER) {
                hurt(player, now, player.method_48923().method_48836(), frostbiteWeights());
            }
        } else {
            // One second at or above 0°C resets exposure completely; the three minutes are never
            // paused and resumed.
            COLD_EXPOSURE.remove(id);

            if (felt > SEVERE_HEAT) {
                hurt(player, now, player.method_48923().method_48813(),
                        BodyDamageRouter.evenlyBySize(player));
            }
        }
    }

    /**
     * Frostbite travels from the extremities inwards: the feet first, then
     * whatever of the arms remains.
     */
    private static float[] frostbiteWeights() {
        // 0.6 of each hit goes to the feet, and the remaining 0.4 is shared by the arm zones
        // listed.
        return BodyDamageRouter.shareRest(BodyZone.BOTH_FEET, BodyConfig.TEMP_FROSTBITE_FEET_SHARE,
                BodyZone.ARM_LEFT, BodyZone.ARM_RIGHT);
    }

    /** Damage at most once every three seconds. */
    private static void hurt(class_3222 player, long now, class_1282 source,
                             float[] weights) {
        Long last = LAST_DAMAGE.get(player.method_5667());
        // 60 ticks is three seconds, so with one call per second at most every third pulse deals
        // damage. Cold and heat share this timer.
        if (last != null && now - last < BodyConfig.TEMP_DAMAGE_INTERVAL) {
            return;
        }

        LAST_DAMAGE.put(player.method_5667(), now);
        BodyDamageRouter.dealTo(player, source, BodyConfig.TEMP_DAMAGE, weights);
    }

    /**
     * Say so when the player crosses into another temperature band.
     *
     * The notice fires once per band change, not once a second: the band's own
     * warning if it has one, otherwise a note of recovery when leaving a
     * harmful band.
     */
    private static void announce(class_3222 player, float felt) {
        UUID id = player.method_5667();
        TemperatureBands band = TemperatureBands.of(felt);
        // put returns the band from the last pulse, or null on a player's first pulse. A first
        // band without a warning therefore says nothing.
        TemperatureBands previous = LAST_BAND.put(id, band);

        if (previous == band) {
            return;
        }

        class_2561 warning = band.warning();
        if (warning != null) {
            player.method_7353(warning, true);
        } else if (previous != null && previous.isHarmful()) {
            // Left a harmful band for a harmless one.
            player.method_7353(class_2561.method_43471("luminamod.body.temperature.recovered")
                    .method_27692(class_124.field_1077), true);
        }
    }

    /** Warn a player once when frostbite is close. */
    private static void warnBeforeFrostbite(class_3222 player, int exposure) {
        UUID id = player.method_5667();
        boolean chilled = exposure >= CHILL_EXPOSURE;

        if (!chilled) {
            // Exposure under the chill mark re-arms the warning, so the next approach to frostbite
            // warns again.
            WARNED_OF_FROSTBITE.remove(id);
            return;
        }
        // add is false when the id is already present, which keeps the warning to once per
        // approach.
        if (!WARNED_OF_FROSTBITE.add(id)) {
            return;
        }

        player.method_7353(class_2561.method_43471("luminamod.body.temperature.frostbite_soon")
                .method_27692(class_124.field_1075), true);
    }

    /** Forget a player's cold exposure, damage timer, last band and frostbite warning. */
    public static void clearEffects(class_3222 player) {
        COLD_EXPOSURE.remove(player.method_5667());
        LAST_DAMAGE.remove(player.method_5667());
        LAST_BAND.remove(player.method_5667());
        WARNED_OF_FROSTBITE.remove(player.method_5667());
    }
}
