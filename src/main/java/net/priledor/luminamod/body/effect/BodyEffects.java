/*
 * Runs on every server tick. While the body rule is inactive it strips all body effects. On the
 * first tick the rule is active again it restores max health. On every EFFECTS_INTERVAL tick it
 * recomputes the modifiers for each player. apply sums limb, thirst, temperature and vigour
 * penalties into speed, mining, attack and reach modifiers. set keys each modifier by a fixed id
 * so it replaces the old one instead of stacking, and clear removes all four. The static stripped
 * flag is the only state kept between ticks.
 */
package net.priledor.luminamod.body.effect;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.body.TemperatureBands;
import net.priledor.luminamod.body.downed.DownedHandler;
import net.priledor.luminamod.body.survival.VigourStage;
import net.priledor.luminamod.config.LuminaRules;

/**
 * Turns body state into attribute penalties: hurt legs slow you, hurt arms
 * cost mining speed, attack damage and reach.
 *
 * <p>Maintenance neglect ({@link VigourStage}) adds to the movement and arm
 * penalties.
 */
public final class BodyEffects {

    /**
     * Fixed ids let set and remove find the modifier left by an earlier tick, instead of adding a
     * second one.
     */
    private static final class_2960 SPEED_ID = class_2960.method_60655("luminamod", "body_speed");
    private static final class_2960 MINING_ID = class_2960.method_60655("luminamod", "body_mining");
    private static final class_2960 REACH_ID = class_2960.method_60655("luminamod", "body_reach");
    private static final class_2960 ATTACK_ID = class_2960.method_60655("luminamod", "body_attack");

    /** Set while the body rule is off, so its return puts max health back as at join. */
    private static boolean stripped;

    private BodyEffects() {
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(BodyEffects::tick);
        LuminaMod.LOGGER.info("Body effects registered");
    }

    private static void tick(MinecraftServer server) {
        // Checked on every tick, not just on the interval, so switching the rule off takes effect
        // at once: modifiers are cleared, extra max health is removed and any downed player is
        // released.
        if (LuminaRules.BODY.inactive(server.method_30002())) {
            stripped = true;
            for (class_3222 player : server.method_3760().method_14571()) {
                clear(player);
                BodyStatsApi.removeMaxHealth(player);
                DownedHandler.releaseIfDown(player);
            }
            return;
        }
        // The restore runs once per off-to-on switch and before the interval check, so max health
        // comes back on the first active tick even if that tick skips effects.
        if (stripped) {
            stripped = false;
            for (class_3222 player : server.method_3760().method_14571()) {
                BodyStatsApi.applyMaxHealth(player);
                BodyStatsApi.afterChange(player);
            }
        }
        if (server.method_3780() % BodyConfig.EFFECTS_INTERVAL != 0) {
            return;
        }
        for (class_3222 player : server.method_3760().method_14571()) {
            // Players who match either of these two checks have all four modifiers removed instead
            // of recomputed.
            if (player.method_7325() || player.method_7337()) {
                clear(player);
                continue;
            }
            // Downed players keep their current modifiers.
            if (BodyStatsApi.get(player).isDowned()) {
                continue;
            }
            apply(player);
        }
    }

    private static void apply(class_3222 player) {
        BodyStats body = BodyStatsApi.get(player);
        // When the vigour rule is off, FRESH is used in place of the measured stage. Mining and
        // attack share the same arm-plus-vigour penalty, but each has its own floor. Reach does
        // not go through capped: its loss is limited to MAX_REACH_LOST and then negated.
        VigourStage vigour = LuminaRules.VIGOUR.on(player.method_37908())
                ? VigourStage.of(body.vigour(), body.maxVigour())
                : VigourStage.FRESH;

        set(player, class_5134.field_23719, SPEED_ID,
                capped(walkingPenalty(body) + vigour.slowdown(), BodyConfig.MIN_SPEED_FRACTION));
        set(player, class_5134.field_49076, MINING_ID,
                capped(armPenalty(body) + vigour.armPenalty(), BodyConfig.MIN_MINING_FRACTION));
        set(player, class_5134.field_23721, ATTACK_ID,
                capped(armPenalty(body) + vigour.armPenalty(), BodyConfig.MIN_ATTACK_FRACTION));
        set(player, class_5134.field_47758, REACH_ID,
                -Math.min(reachLost(body), BodyConfig.MAX_REACH_LOST));
    }

    /** Slowdown from legs, feet, thirst and felt temperature. */
    private static double walkingPenalty(BodyStats body) {
        // Sums the penalties from legs, feet, thirst and temperature; apply adds the vigour
        // slowdown and caps the total.
        double total = 0.0;
        total += limbPenalty(body, BodyZone.LEG_LEFT);
        total += limbPenalty(body, BodyZone.LEG_RIGHT);
        // Each foot counts for a quarter of a leg.
        for (BodyZone feet : BodyZone.BOTH_FEET) {
            total += limbPenalty(body, feet) * BodyConfig.FEET_SPEED_SHARE;
        }
        if (body.thirst() < BodyConfig.THIRST_LOW) {
            total += BodyConfig.THIRST_SLOWDOWN;
        }
        TemperatureBands band = TemperatureBands.of(body.feltTemperature());
        // The cold/hot checks and the damaging-band check add independently, so a felt temperature
        // whose band is damaging also pays TEMP_EXTREME_SLOWDOWN on top of the cold or hot
        // slowdown.
        if (body.feltTemperature() < BodyConfig.TEMP_COLD) {
            total += BodyConfig.TEMP_COLD_SLOWDOWN;
        } else if (body.feltTemperature() > BodyConfig.TEMP_HOT) {
            total += BodyConfig.TEMP_HOT_SLOWDOWN;
        }
        if (band.isDamaging()) {
            total += BodyConfig.TEMP_EXTREME_SLOWDOWN;
        }
        return total;
    }

    /** Penalty for one limb based on how hurt it is, 0.32 when fully lost. */
    private static double limbPenalty(BodyStats body, BodyZone zone) {
        // Grows linearly with lost health: a limb at fraction 0.75 gives a quarter of
        // LIMB_FULL_PENALTY, and an unhurt limb at 1.0 gives 0.
        return BodyConfig.LIMB_FULL_PENALTY * (1.0f - body.fraction(zone));
    }

    private static double armPenalty(BodyStats body) {
        return limbPenalty(body, BodyZone.ARM_LEFT) + limbPenalty(body, BodyZone.ARM_RIGHT);
    }

    /** Reach lost from hurt arms. */
    private static double reachLost(BodyStats body) {
        // Scales with the combined penalty of both arms, so one lost arm costs half of what two
        // lost arms cost.
        return armPenalty(body) * BodyConfig.REACH_LOST_PER_ARM;
    }

    /** Clamps a penalty so at least {@code cap} of the attribute remains, returned as a negative multiplier. */
    private static double capped(double penalty, double cap) {
        // A penalty of 0.9 with cap 0.25 gives min(0.9, 0.75) = 0.75, returned as -0.75. A
        // negative penalty is raised to 0 first, so the result is never a bonus.
        return -Math.min(Math.max(penalty, 0.0), 1.0 - cap);
    }

    private static void set(class_3222 player, class_6880<class_1320> attribute, class_2960 id,
                            double value) {
        class_1324 instance = player.method_5996(attribute);
        // No such attribute on the player means there is nothing to modify.
        if (instance == null) {
            return;
        }
        class_1322 existing = instance.method_6199(id);
        // A value within 0.001 of zero counts as no effect: any old modifier is removed and no new
        // one is added.
        if (Math.abs(value) < 0.001) {
            if (existing != null) {
                instance.method_6200(id);
            }
            return;
        }
        if (existing != null) {
            // An unchanged value, within 0.001, is left alone, so the modifier is not rebuilt on
            // every interval.
            if (Math.abs(existing.comp_2449() - value) < 0.001) {
                return;
            }
            // The old modifier must go first, because the new one uses the same id.
            instance.method_6200(id);
        }
        // Reach uses a different operation from the three fractional penalties that come from
        // capped.
        class_1322.class_1323 operation =
                attribute == class_5134.field_47758
                        ? class_1322.class_1323.field_6328
                        : class_1322.class_1323.field_6331;
        instance.method_26835(new class_1322(id, value, operation));
    }

    /**
     * Called here for inactive-rule and excluded players. It is public, so other code can also
     * drop every body modifier at once.
     */
    public static void clear(class_3222 player) {
        remove(player, class_5134.field_23719, SPEED_ID);
        remove(player, class_5134.field_49076, MINING_ID);
        remove(player, class_5134.field_23721, ATTACK_ID);
        remove(player, class_5134.field_47758, REACH_ID);
    }

    private static void remove(class_3222 player, class_6880<class_1320> attribute, class_2960 id) {
        class_1324 instance = player.method_5996(attribute);
        // Removes a modifier only when one with this id is present, so calling clear repeatedly is
        // harmless.
        if (instance != null && instance.method_6199(id) != null) {
            instance.method_6200(id);
        }
    }
}
