package net.priledor.luminamod.body.survival;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.body.damage.BodyDamageRouter;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.water.UnsafeWater;

/**
 * Makes a player drink, and makes going thirsty cost them.
 *
 * <h2>Drinking</h2>
 * Sipping does not need a bottle: sneaking in water with an empty hand and
 * using it takes a sip.
 *
 * <h2>Dehydrating</h2>
 * The bar empties each second, quicker in the heat and in heavy armour. Once it
 * is run dry the body starts taking damage.
 */
public final class ThirstHandler {

    private static final class_2960 PARCHED_SPEED_ID = class_2960.method_60655("luminamod", "thirst_parched");

    private static final Map<UUID, Long> LAST_DAMAGE = new HashMap<>();

    /** When each player last sipped, so sips are spaced apart. */
    private static final Map<UUID, Long> LAST_SIP = new HashMap<>();

    private ThirstHandler() {
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(ThirstHandler::tick);
        UseItemCallback.EVENT.register(ThirstHandler::drinkFromWater);
        LuminaMod.LOGGER.info("Thirst handler registered");
    }

    /**
     * Cup water to the lips.
     *
     * Only an empty hand drinks; anything else passes so other uses keep
     * working.
     */
    private static class_1271<class_1799> drinkFromWater(class_1657 player, class_1937 world,
                                                         class_1268 hand) {
        class_1799 held = player.method_5998(hand);

        // Pass on the client, for non-server players, and unless the hand is empty, the player
        // sneaks and the player is in water. Pass lets any other use of the click proceed.
        if (world.method_8608() || !(player instanceof class_3222 serverPlayer)
                || !held.method_7960()
                || !player.method_5715()
                || !player.method_5799()) {
            return class_1271.method_22430(held);
        }

        if (!affects(serverPlayer)) {
            return class_1271.method_22430(held);
        }

        // At most one sip a second.
        long now = world.method_8510();
        Long last = LAST_SIP.get(player.method_5667());
        if (last != null && now - last < BodyConfig.THIRST_SOURCE_COOLDOWN) {
            return class_1271.method_22430(held);
        }
        // The sip time is stamped before knowing whether anything is drunk, so even a refused sip
        // on a full bar starts the one-second wait.
        LAST_SIP.put(player.method_5667(), now);

        // When UnsafeWater takes the sip, the plain drink below is skipped. The lower pitch of 0.8
        // marks this case by ear.
        if (UnsafeWater.sipFromSource(serverPlayer)) {
            world.method_8396(null, player.method_24515(), class_3417.field_20613,
                    class_3419.field_15248, 0.5f, 0.8f);
            // The world is server-side here, since client calls passed above.
            return class_1271.method_29237(held, world.method_8608());
        }

        // Each plain sip is worth 2.0 thirst.
        if (!drink(serverPlayer, BodyConfig.THIRST_FROM_SOURCE)) {
            // Already full.
            return class_1271.method_22430(held);
        }

        world.method_8396(null, player.method_24515(), class_3417.field_20613,
                class_3419.field_15248, 0.5f, 1.0f);
        return class_1271.method_29237(held, world.method_8608());
    }

    /** Drain the bar every second and hurt anyone whose bar is empty. */
    private static void tick(MinecraftServer server) {
        if (LuminaRules.SURVIVAL.inactive(server.method_30002())) {
            return;
        }
        if (server.method_3780() % BodyConfig.THIRST_TICK_INTERVAL != 0) {
            return;
        }

        long now = server.method_30002().method_8510();

        for (class_3222 player : server.method_3760().method_14571()) {
            if (!affects(player)) {
                clearEffects(player);
                continue;
            }

            drain(player);
            applyEffects(player, now);
        }
    }

    /** Whether this player takes part in the thirst system (see {@code TemperatureHandler.affects}). */
    private static boolean affects(class_3222 player) {
        class_1934 mode = player.field_13974.method_14257();
        return player.method_5805() && mode != class_1934.field_9220 && mode != class_1934.field_9219;
    }

    // --- Draining ---

    /**
     * Spend one point of water every ninety seconds, quicker in the heat and
     * in heavy armour, slower underwater.
     */
    private static void drain(class_3222 player) {
        BodyStats stats = BodyStatsApi.get(player);

        // 1/90 of a point per second. A bar at 20 empties in 1800 seconds at base rate, or in 900
        // seconds at 40°C.
        float perSecond = BodyConfig.THIRST_BASE_DRAIN_PER_SECOND;
        perSecond *= heatMultiplier(stats.feltTemperature());

        if (player.method_5777(class_3486.field_15517)) {
            // Multipliers stack. At 40°C in heavy armour the rate is 0.0111 × 2 × 1.3 ≈ 0.0289 per
            // second.
            perSecond *= BodyConfig.THIRST_SUBMERGED_MULTIPLIER;
        }
        if (player.method_6096() >= BodyConfig.THIRST_HEAVY_ARMOR_POINTS) {
            perSecond *= BodyConfig.THIRST_HEAVY_ARMOR_MULTIPLIER;
        }

        // Every factor above is positive, so this always writes.
        if (perSecond > 0) {
            stats.setThirst(stats.thirst() - perSecond);
        }
    }

    /** Heat speeds dehydration linearly: 1.0 at or below 25°C, 2.0 at 40°C. */
    private static float heatMultiplier(float felt) {
        if (felt <= BodyConfig.THIRST_HEAT_THRESHOLD) {
            return 1.0f;
        }
        return 1.0f + (felt - BodyConfig.THIRST_HEAT_THRESHOLD) / BodyConfig.THIRST_HEAT_SPAN;
    }

    // --- Effects ---

    /** Once the bar is run dry, hurt the torso at most every four seconds. */
    private static void applyEffects(class_3222 player, long now) {
        BodyStats stats = BodyStatsApi.get(player);
        float thirst = stats.thirst();

        // Damage starts only at thirst 0 or below. Any positive thirst, however small, is safe.
        if (thirst > 0.0f) {
            return;
        }

        Long last = LAST_DAMAGE.get(player.method_5667());
        // 80 ticks is four seconds, so with one pulse a second the torso is hit on at most every
        // fourth pulse.
        if (last != null && now - last < BodyConfig.THIRST_DAMAGE_INTERVAL) {
            return;
        }

        LAST_DAMAGE.put(player.method_5667(), now);
        BodyDamageRouter.dealTo(player, player.method_48923().method_48825(), BodyConfig.THIRST_DAMAGE,
                BodyDamageRouter.onlyZone(BodyZone.TORSO));
    }

    /** Forget a player's damage and sip timers, e.g. on death or removal. */
    public static void clearEffects(class_3222 player) {
        LAST_DAMAGE.remove(player.method_5667());
        LAST_SIP.remove(player.method_5667());
    }

    /**
     * Add water to the bar directly. Returns whether anything was actually
     * drunk: nothing is when the amount is not positive or the bar is full.
     */
    public static boolean drink(class_3222 player, float amount) {
        if (amount <= 0) {
            return false;
        }

        BodyStats stats = BodyStatsApi.get(player);
        // Only a full bar refuses. A bar at 19 is still handed the whole amount through setThirst.
        if (stats.thirst() >= BodyConfig.MAX_THIRST) {
            return false;
        }

        stats.setThirst(stats.thirst() + amount);
        return true;
    }

    /** Whether the player is thirsty enough (below three points) to block natural regeneration. */
    public static boolean blocksRegeneration(class_3222 player) {
        // Strictly below 3; a bar at exactly 3.0 does not block regeneration.
        return BodyStatsApi.get(player).thirst() < 3.0f;
    }
}
