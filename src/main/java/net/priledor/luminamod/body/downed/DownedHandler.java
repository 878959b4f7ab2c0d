/*
 * Turns a player's death into a downed state, pins them crawling in place, and ends the state by
 * dice, by a crouching helper, or by death. The server-wide hooks installed by register feed
 * everything: the death hook and checkForCollapse send players into goDown, and the per-tick loop
 * drives hold, mob forgetting, rescue and idle rolls for each downed player. Two UUID-keyed maps
 * hold per-player scene timers, and the lettingGo flag lets the class's own kills pass the death
 * hook. Every exit path (standUp, giveUp, clear) removes the player from both maps and unpins
 * them.
 */
package net.priledor.luminamod.body.downed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4050;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.body.downed.network.DownedNetworking;
import net.priledor.luminamod.config.LuminaRules;

/**
 * The whole downed scene. A player who would have died goes down instead, lies
 * pinned in place and rolls the fate dice at intervals: three greens and they
 * stand up, three reds and they die. A crouching helper nearby can get them up
 * too.
 */
public final class DownedHandler {

    /** Speed modifier that holds a downed player in place. */
    private static final class_2960 PINNED_ID = class_2960.method_60655("luminamod", "downed_pinned");
    /**
     * Ticks since the last roll for each downed player, reset to 0 on going down and on every
     * roll; a missing entry lets throwDice roll at once.
     */
    private static final Map<UUID, Integer> SINCE_ROLL = new HashMap<>();
    /** Ticks a helper has spent crouching beside each downed player. */
    private static final Map<UUID, Integer> RESCUE_PROGRESS = new HashMap<>();
    /** Set while we kill a player ourselves, so the death is not caught again. */
    private static boolean lettingGo;

    private DownedHandler() {}

    /**
     * Call once at startup; each call adds another full set of listeners.
     */
    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(DownedHandler::tick);

        // Cancel the death of a player who can go down instead.
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) -> !catchesTheFall(entity));

        // The downed flag lives in BodyStats and outlasts a disconnect, so pinning is reapplied on
        // join; pin skips work if the modifier is already there.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.method_32311();
            if (BodyStatsApi.get(player).isDowned()) {
                pin(player, true);
            }
        });

        // A downed player cannot break, use or attack anything.
        AttackBlockCallback.EVENT
                .register((player, level, hand, pos, direction) -> isDowned(player) ? class_1269.field_5814 : class_1269.field_5811);
        // Each interaction callback returns field_5814 for a downed player, which stops the
        // action, and field_5811 otherwise so other handlers and vanilla behaviour run.
        UseBlockCallback.EVENT
                .register((player, level, hand, hit) -> isDowned(player) ? class_1269.field_5814 : class_1269.field_5811);
        AttackEntityCallback.EVENT
                .register((player, level, hand, entity, hit) -> isDowned(player) ? class_1269.field_5814 : class_1269.field_5811);
        UseItemCallback.EVENT.register((player, level, hand) -> isDowned(player)
                ? class_1271.method_22431(player.method_5998(hand))
                : class_1271.method_22430(player.method_5998(hand)));

        LuminaMod.LOGGER.info("Downed handler registered");
    }

    /**
     * Only server players can count as downed; on the client this always returns false.
     */
    private static boolean isDowned(class_1657 player) {
        return player instanceof class_3222 s && BodyStatsApi.get(s).isDowned();
    }

    // Without Fate Dice the last blow still kills.
    private static boolean catchesTheFall(class_1309 entity) {
        // Returning true here makes the ALLOW_DEATH lambda return false, cancelling the death, so
        // every early false lets the player die normally.
        if (LuminaRules.FATE.inactive(entity.method_37908())) return false;
        // lettingGo is set only around dieOutright and giveUp, so their lethal damage is never
        // turned into another downing.
        if (lettingGo || !(entity instanceof class_3222 player)) return false;
        if (player.method_7337() || player.method_7325()) return false;
        BodyStats stats = BodyStatsApi.get(player);
        // An already downed player who takes a lethal blow dies instead of going down twice.
        if (stats.isDowned()) return false;
        if (!stats.hasFateDice()) return false;
        goDown(player, stats);
        return true;
    }

    /**
     * Called when damage has emptied a critical zone. Goes down if the player has
     * Fate Dice and fate is active, and dies outright otherwise.
     */
    public static void checkForCollapse(class_3222 player) {
        if (LuminaRules.BODY.inactive(player.method_37908())) return;
        BodyStats stats = BodyStatsApi.get(player);
        // Needs a live player who is not yet downed and whose critical zone was emptied; otherwise
        // nothing happens.
        if (stats.isDowned() || !stats.hasEmptyCriticalZone() || !player.method_5805()) return;
        if (player.method_7337() || player.method_7325()) return;

        // Unlike the death hook, this path kills outright when either Fate Dice or the fate rule
        // is missing.
        if (stats.hasFateDice() && LuminaRules.FATE.active(player.method_37908())) {
            goDown(player, stats);
        } else {
            dieOutright(player);
        }
    }

    private static void dieOutright(class_3222 player) {
        // field_6008 is zeroed and the damage is Float.MAX_VALUE, and lettingGo keeps
        // catchesTheFall from cancelling the death; the finally clears the flag even if damage
        // throws.
        player.field_6008 = 0;
        lettingGo = true;
        try {
            player.method_5643(player.method_51469().method_48963().method_51847(), Float.MAX_VALUE);
        } finally {
            lettingGo = false;
        }
    }

    private static void goDown(class_3222 player, BodyStats stats) {
        // Marks the stats downed with the current world time, then starts the idle-roll timer at
        // zero.
        stats.goDown(player.method_51469().method_8510());
        SINCE_ROLL.put(player.method_5667(), 0);

        // Empty the critical zone that is worst off.
        emptyOneCriticalZone(stats);

        // Vanilla health follows the zone total but never drops below 1, so the player stays alive
        // while downed; method_6073(0) removes any absorption.
        player.method_6033(Math.max(1f, stats.totalHealth()));
        player.method_6073(0);
        player.field_6008 = 0;
        pin(player, true);
        forgetMe(player);

        player.method_51469().method_8396(null, player.method_24515(),
                class_3417.field_14794, class_3419.field_15248, 0.7f, 0.6f);
        DownedNetworking.sync(player);
    }

    /**
     * Picks the critical zone with the lowest health fraction, e.g. head at 0.2 and torso at 0.5
     * gives head; ties keep the earlier zone in BodyZone.ALL because the comparison is strict, and
     * with no critical zone nothing changes.
     */
    private static void emptyOneCriticalZone(BodyStats stats) {
        BodyZone worst = null;
        for (BodyZone z : BodyZone.ALL) {
            if (!z.isCritical()) continue;
            if (worst == null || stats.fraction(z) < stats.fraction(worst)) worst = z;
        }
        if (worst != null) stats.setHealth(worst, 0);
    }

    /** Nearby mobs that target the player drop their target. */
    private static void forgetMe(class_3222 player) {
        // Searches a box grown by DOWNED_FORGET_RANGE around the player and clears the target only
        // of mobs currently aimed at this player.
        class_238 area = player.method_5829().method_1014(BodyConfig.DOWNED_FORGET_RANGE);
        for (class_1308 mob : player.method_51469().method_8390(class_1308.class, area, m -> m.method_5968() == player)) {
            mob.method_5980(null);
        }
    }

    private static void tick(MinecraftServer server) {
        // The rule and stale-exhaustion clock both read the overworld, not each player's own
        // world.
        if (LuminaRules.FATE.inactive(server.method_30002())) return;
        for (class_3222 player : server.method_3760().method_14571()) {
            BodyStats stats = BodyStatsApi.get(player);
            stats.forgetExhaustionIfStale(server.method_30002().method_8510());
            if (!stats.isDowned()) continue;

            hold(player);
            // Mobs re-pick targets, so drop them again every tick.
            forgetMe(player);
            tickRescue(player);
            tickIdleRoll(player);
        }
    }

    /**
     * Each tick cancels sprinting and forces the swimming flag and pose, which keeps the player in
     * a crawl; checks first so only changed values are written.
     */
    private static void hold(class_3222 player) {
        if (player.method_5624()) player.method_5728(false);
        if (!player.method_5681()) player.method_5796(true);
        if (player.method_18376() != class_4050.field_18079) player.method_18380(class_4050.field_18079);
    }

    private static void tickRescue(class_3222 patient) {
        // A helper is any other living, crouching player within DOWNED_HELP_RANGE who is not
        // downed themselves.
        List<class_3222> helpers = patient.method_51469().method_8390(class_3222.class,
                patient.method_5829().method_1014(BodyConfig.DOWNED_HELP_RANGE),
                p -> p != patient && p.method_5715() && p.method_5805()
                        && !BodyStatsApi.get(p).isDowned());

        UUID key = patient.method_5667();
        // Losing every helper for one tick resets progress to zero, so the crouch must be
        // unbroken.
        if (helpers.isEmpty()) {
            RESCUE_PROGRESS.remove(key);
            BodyStatsApi.get(patient).setBeingHelped(false);
            return;
        }

        int progress = RESCUE_PROGRESS.getOrDefault(key, 0) + 1;
        RESCUE_PROGRESS.put(key, progress);
        BodyStatsApi.get(patient).setBeingHelped(true);

        // Progress grows by one per tick with a helper; e.g. with DOWNED_HELP_TICKS at 60, an
        // action-bar note goes out at 10, 20 … 50 and tick 60 stands the patient up.
        if (progress < BodyConfig.DOWNED_HELP_TICKS) {
            if (progress % 10 == 0) {
                patient.method_7353(class_2561.method_43469(
                        "luminamod.body.downed.being_helped", helpers.getFirst().method_5477())
                        .method_27692(class_124.field_1060), true);
            }
            return;
        }
        RESCUE_PROGRESS.remove(key);
        standUp(patient, true);
    }

    private static void tickIdleRoll(class_3222 player) {
        UUID key = player.method_5667();
        // Counts up each tick; once it reaches DOWNED_IDLE_ROLL_TICKS, throwDice resets it to 0.
        int since = SINCE_ROLL.getOrDefault(key, 0) + 1;
        SINCE_ROLL.put(key, since);
        if (since >= BodyConfig.DOWNED_IDLE_ROLL_TICKS) {
            throwDice(player);
        }
    }

    /** Roll once. Called by the tick timer, and open to other callers. */
    public static void throwDice(class_3222 player) {
        BodyStats stats = BodyStatsApi.get(player);
        if (!stats.isDowned()) return;
        // Ignore a roll that comes too soon after the last one.
        if (SINCE_ROLL.getOrDefault(player.method_5667(), Integer.MAX_VALUE) < BodyConfig.DOWNED_MIN_ROLL_GAP) return;
        SINCE_ROLL.put(player.method_5667(), 0);

        // helped is true only while a helper was found this tick, since tickRescue removes the
        // entry as soon as none is near; it lowers the target by DOWNED_HELPER_BONUS, floored at
        // DOWNED_EASIEST_TARGET.
        boolean helped = RESCUE_PROGRESS.containsKey(player.method_5667());
        int required = FateRoll.requiredNumber(stats, helped);
        int roll = FateRoll.roll(player.method_59922());
        boolean green = FateRoll.succeeded(roll, required);
        stats.countFateRoll(green);

        DownedNetworking.sendRoll(player, roll, required, green);
        player.method_51469().method_8396(null, player.method_24515(),
                green ? class_3417.field_14725.comp_349() : class_3417.field_14624.comp_349(),
                class_3419.field_15248, 0.8f, green ? 1.4f : 0.7f);

        // Greens are checked first, so a roll reaching both thresholds counts as a win; otherwise
        // only the updated state is synced.
        if (stats.fateGreens() >= BodyConfig.DOWNED_ROLLS_TO_WIN) {
            standUp(player, false);
        } else if (stats.fateReds() >= BodyConfig.DOWNED_ROLLS_TO_LOSE) {
            giveUp(player);
        } else {
            DownedNetworking.sync(player);
        }
    }

    /** The player gets back up, weakened. */
    private static void standUp(class_3222 player, boolean helped) {
        BodyStats stats = BodyStatsApi.get(player);
        stats.standUp();
        // Every zone comes back at half, at a cost in thirst and stink.
        for (BodyZone z : BodyZone.ALL) {
            // Each zone returns at maxHealth times COMEBACK_FRACTION, e.g. a 20-point zone at 0.5
            // comes back at 10.
            stats.setHealth(z, stats.maxHealth(z) * BodyConfig.COMEBACK_FRACTION);
        }
        stats.setThirst(stats.thirst() - BodyConfig.DOWNED_REVIVE_THIRST_COST);
        stats.setStink(stats.stink() + BodyConfig.DOWNED_REVIVE_STINK);

        pin(player, false);
        SINCE_ROLL.remove(player.method_5667());
        RESCUE_PROGRESS.remove(player.method_5667());
        // The player leaves the scene with field_6008 set to DOWNED_GRACE_TICKS instead of zero as
        // on the lethal paths.
        player.field_6008 = BodyConfig.DOWNED_GRACE_TICKS;
        shakenUp(player);
        BodyStatsApi.afterChange(player);

        player.method_7353(class_2561.method_43471(
                        helped ? "luminamod.body.downed.helped_up" : "luminamod.body.downed.survived")
                .method_27692(class_124.field_1060), false);
        player.method_51469().method_8396(null, player.method_24515(),
                class_3417.field_14709, class_3419.field_15248, 0.5f, 1.2f);
        DownedNetworking.sync(player);
    }

    private static void shakenUp(class_3222 player) {
        // The second effect uses amplifier 1, the others 0; all four share the same three flags.
        player.method_6092(new class_1293(class_1294.field_5916, BodyConfig.DOWNED_NAUSEA_TICKS, 0, false, false, true));
        player.method_6092(new class_1293(class_1294.field_5909, BodyConfig.DOWNED_SHAKEN_TICKS, 1, false, false, true));
        player.method_6092(new class_1293(class_1294.field_5911, BodyConfig.DOWNED_SHAKEN_TICKS, 0, false, false, true));
        player.method_6092(new class_1293(class_1294.field_5901, BodyConfig.DOWNED_SHAKEN_TICKS, 0, false, false, true));
    }

    private static void giveUp(class_3222 player) {
        BodyStats stats = BodyStatsApi.get(player);
        // State is cleared and synced before the lethal blow, so the maps hold nothing for the
        // dead player and the death proceeds as in dieOutright.
        stats.standUp();
        pin(player, false);
        SINCE_ROLL.remove(player.method_5667());
        RESCUE_PROGRESS.remove(player.method_5667());
        DownedNetworking.sync(player);

        player.method_7353(class_2561.method_43471("luminamod.body.downed.lost")
                .method_27692(class_124.field_1079), false);

        class_3218 world = player.method_51469();
        player.field_6008 = 0;
        lettingGo = true;
        try {
            player.method_5643(world.method_48963().method_51847(), Float.MAX_VALUE);
        } finally {
            lettingGo = false;
        }
    }

    /**
     * The early return when pinned already matches the modifier state keeps a second modifier with
     * PINNED_ID from being added and skips resetting the pose when unpinned twice.
     */
    private static void pin(class_3222 player, boolean pinned) {
        class_1324 speed = player.method_5996(class_5134.field_23719);
        if (speed == null) return;
        boolean holding = speed.method_6199(PINNED_ID) != null;
        if (pinned == holding) return;
        if (pinned) {
            // Adds a -1.0 movement speed modifier of operation field_6331, which holds the player
            // at a full stop.
            speed.method_26835(new class_1322(PINNED_ID, -1.0,
                    class_1322.class_1323.field_6331));
        } else {
            speed.method_6200(PINNED_ID);
            // Drop the forced crawl and stand them up.
            player.method_5796(false);
            player.method_18380(class_4050.field_18076);
        }
    }

    /**
     * The body system switched off while they were down. Let them up at half
     * health everywhere, and get the modifier off their speed so they are not
     * left at a full stop.
     */
    public static void releaseIfDown(class_3222 player) {
        // Skips the thirst and stink costs and the shaken effects that standUp applies.
        BodyStats stats = BodyStatsApi.get(player);
        if (!stats.isDowned()) return;
        stats.standUp();
        stats.restoreZonesTo(BodyConfig.COMEBACK_FRACTION);
        clear(player);
        player.method_6033(Math.max(1f, stats.totalHealth()));
        LuminaMod.LOGGER.info("Let {} up: the body system was switched off mid-scene",
                player.method_5477().getString());
    }

    /** Drops the pin and all scene state kept for the player. */
    public static void clear(class_3222 player) {
        pin(player, false);
        SINCE_ROLL.remove(player.method_5667());
        RESCUE_PROGRESS.remove(player.method_5667());
    }

    public static boolean isBeingHelped(class_3222 player) {
        // True only while a helper was present on the latest rescue tick.
        return RESCUE_PROGRESS.containsKey(player.method_5667());
    }

    // Returns the stack as it is.
    static class_1799 unchanged(class_1799 stack) { return stack; }
}
