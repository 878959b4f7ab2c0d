package net.priledor.luminamod.body.survival;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1934;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.time.TimeFlow;

/**
 * Drains and restores the body's Vigour ({@link Vigour} + {@link VigourStage}).
 *
 * <h2>Who it touches</h2>
 * Living players outside creative and spectator mode.
 *
 * <h2>What the stress is made of</h2>
 * Kept as functions of plain numbers (see {@link Vigour#drainPerSecond(Vigour.Toll)})
 * so the shape of the drain can be tuned without booting the game to feel it.
 */
public final class VigourHandler {

    /** Where each player stood last pulse, so stillness can be told from movement. */
    private static final Map<UUID, class_243> LAST_POSITION = new HashMap<>();

    /** Advanced ticks counted, so wear is tallied once every twenty of them. */
    private static int advanced;

    private VigourHandler() {
    }

    public static void register() {
        // Every tick, players too tired to sprint are stopped; once a second,
        // the body's own wear is tallied.
        ServerTickEvents.END_SERVER_TICK.register(VigourHandler::tick);

        // Mining wears a man down by the broken block's hardness.
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            if (player instanceof class_3222 digger) {
                addFromMining(digger, state.method_26214(world, pos));
            }
        });

        LuminaMod.LOGGER.info("Vigour handler registered");
    }

    // --- The pulse ---

    private static void tick(MinecraftServer server) {
        class_3218 overworld = server.method_30002();
        if (LuminaRules.VIGOUR.inactive(overworld)) {
            return;
        }

        for (class_3222 player : server.method_3760().method_14571()) {
            // Runs every tick, even when time does not advance, so sprint limits hold while wear
            // is paused.
            holdBack(player);
        }

        // Wear is counted only on ticks where time advanced.
        if (!TimeFlow.advancedThisTick(overworld)) {
            return;
        }
        // One counter shared by all players, so everyone is stepped on the same pulse.
        if (++advanced % BodyConfig.VIGOUR_TICK_INTERVAL != 0) {
            return;
        }

        for (class_3222 player : server.method_3760().method_14571()) {
            if (!affects(player)) {
                // Dropping the position means a returning player's first pulse counts as moving,
                // not resting.
                LAST_POSITION.remove(player.method_5667());
                continue;
            }
            step(player);
        }
    }

    // --- Stepping ---

    /** Spend the second's wear, or regain what resting mends. */
    private static void step(class_3222 player) {
        BodyStats stats = BodyStatsApi.get(player);

        Vigour.Rest rest = restOf(player);
        // Rest and drain exclude each other: a resting player gains even when parched or hurt, and
        // a moving one never recovers.
        float change = rest == Vigour.Rest.NONE
                ? -Vigour.drainPerSecond(tollOn(player, stats))
                : Vigour.restorePerSecond(rest, stats.feltTemperature());

        if (change != 0) {
            stats.setVigour(stats.vigour() + change);
        }
    }

    /** The body's state, assembled for the drain to read. */
    private static Vigour.Toll tollOn(class_3222 player, BodyStats stats) {
        return new Vigour.Toll(
                stats.feltTemperature(),
                stats.thirst(),
                player.method_7344().method_7586(),
                hurt(stats),
                stats.exhaustion(),
                player.method_37908().method_23886());
    }

    /** How much of the body is hurt, from 0 whole to 1 ruined. */
    private static float hurt(BodyStats stats) {
        float whole = 0.0f;
        for (BodyZone zone : BodyZone.ALL) {
            whole += stats.fraction(zone);
        }
        // One minus the mean zone fraction. Example: fractions averaging 0.75 give hurt 0.25.
        return 1.0f - whole / BodyZone.COUNT;
    }

    /**
     * How, if at all, a player is resting this second.
     *
     * A sleeping player is a player holding perfectly still, so the two are told
     * apart before any positions are compared.
     */
    private static Vigour.Rest restOf(class_3222 player) {
        if (player.method_6113()) {
            // The position is still stored, so the first pulse after waking compares against the
            // spot where the player slept.
            LAST_POSITION.put(player.method_5667(), player.method_19538());
            return Vigour.Rest.BED;
        }

        class_243 now = player.method_19538();
        class_243 before = LAST_POSITION.put(player.method_5667(), now);
        // With no earlier position the player counts as moving, so stillness needs two pulses at
        // the same spot.
        boolean still = before != null && before.method_1025(now) < BodyConfig.VIGOUR_STILL_DISTANCE_SQUARED;

        if (!still) {
            return Vigour.Rest.NONE;
        }
        return nearFire(player) ? Vigour.Rest.CAMPFIRE : Vigour.Rest.STILL;
    }

    /**
     * Whether a lit campfire stands close enough to rest by: within four
     * blocks across and two up or down.
     */
    private static boolean nearFire(class_3222 player) {
        class_2338 at = player.method_24515();
        int reach = BodyConfig.VIGOUR_CAMPFIRE_REACH;

        // A 9×5×9 box, 405 blocks searched each still pulse.
        for (class_2338 pos : class_2338.method_10097(at.method_10069(-reach, -BodyConfig.VIGOUR_CAMPFIRE_HEIGHT, -reach),
                at.method_10069(reach, BodyConfig.VIGOUR_CAMPFIRE_HEIGHT, reach))) {
            class_2680 state = player.method_37908().method_8320(pos);
            // The block must be in this tag, carry the lit property, and have it set true; blocks
            // without the property are skipped, not read.
            if (state.method_26164(class_3481.field_23799) && state.method_28498(class_2741.field_12548)
                    && state.method_11654(class_2741.field_12548)) {
                return true;
            }
        }
        return false;
    }

    /** Stop a sprinting player once their stage no longer allows sprinting. */
    private static void holdBack(class_3222 player) {
        // Cheap checks first, since this runs for every player every tick.
        if (!player.method_5624() || !affects(player)) {
            return;
        }

        VigourStage stage = stageOf(player);
        if (!stage.canSprint()) {
            player.method_5728(false);
        }
    }

    // --- Reading the bar ---

    /** The stage a player stands in, straight off their bar. */
    public static VigourStage stageOf(class_3222 player) {
        BodyStats stats = BodyStatsApi.get(player);
        return VigourStage.of(stats.vigour(), stats.maxVigour());
    }

    // --- Stress ---

    /** Vanilla exhaustion, converted into spent Vigour. */
    public static void addFromExertion(class_3222 player, float exhaustion) {
        // Example: 4.0 exhaustion costs 0.2 Vigour.
        spend(player, exhaustion * BodyConfig.VIGOUR_PER_EXHAUSTION);
    }

    /** Placing a block is labour, but light labour. */
    public static void addFromBuilding(class_3222 player) {
        spend(player, BodyConfig.VIGOUR_PER_BLOCK_PLACED);
    }

    /** Breaking a block costs more the harder it is. */
    public static void addFromMining(class_3222 player, float hardness) {
        spend(player, Vigour.miningCost(hardness));
    }

    private static void spend(class_3222 player, float amount) {
        // Zero or negative amounts are ignored, so free blocks and unbreakable ones spend nothing.
        if (amount <= 0
                || LuminaRules.VIGOUR.off(player.method_37908()) || !affects(player)) {
            return;
        }
        BodyStats stats = BodyStatsApi.get(player);
        stats.setVigour(stats.vigour() - amount);
    }

    /** A meal restores Vigour by its worth. */
    public static void eat(class_3222 player, int nutrition, float saturationModifier) {
        if (LuminaRules.VIGOUR.off(player.method_37908()) || !affects(player)) {
            return;
        }
        BodyStats stats = BodyStatsApi.get(player);
        stats.setVigour(stats.vigour() + Vigour.mealWorth(nutrition, saturationModifier));
    }

    // --- Bookkeeping ---

    /** Whether this player spends Vigour at all (see {@code TemperatureHandler.affects}). */
    private static boolean affects(class_3222 player) {
        class_1934 mode = player.field_13974.method_14257();
        return player.method_5805() && mode != class_1934.field_9220 && mode != class_1934.field_9219;
    }

    /** Forget a player's last position, so their next pulse does not count as standing still. */
    public static void forget(class_3222 player) {
        // With no stored position, the next pulse treats the player as moving.
        LAST_POSITION.remove(player.method_5667());
    }

}
