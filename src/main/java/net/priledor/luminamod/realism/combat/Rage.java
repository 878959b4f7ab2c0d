/*
 * Tracks a rage value per player, keyed by UUID in STATES. Damage dealt, damage taken and kills
 * raise it through stoke, and tick lowers it once per second after a delay since lastFight.
 * withRage scales damage in two ways: by the victim's stage, and by the attacker's rage
 * multiplier, or a fixed killing blow during bloodlust. Every change passes through send, which
 * swaps the attack speed modifier when the stage changes. send pushes a RagePayload only when the
 * rounded rage or the bloodlust flag differs from what was last sent. register hooks all events
 * and registers the payload type, so it must run before any send.
 */
package net.priledor.luminamod.realism.combat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1550;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_6862;
import net.minecraft.class_7260;
import net.minecraft.class_7924;
import net.minecraft.class_8103;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;

/** A 0–100 rage stoked by fighting, bleeding off once the fighting stops. Stages at 25, 50
 *  and 75, and bloodlust at full rage. Bloodlust makes hits on non-boss mobs lethal. */
public final class Rage {

    /**
     * killedOutright spares any entity type in the "c:bosses" tag, on top of its explicit type
     * checks.
     */
    private static final class_6862<class_1299<?>> BOSSES = class_6862.method_40092(class_7924.field_41266, class_2960.method_60655("c", "bosses"));

    /**
     * One mutable record per player, created lazily by stoke, so a player who never fought has no
     * entry and reads as 0 rage.
     */
    private static final class State {
        float rage;
        boolean bloodlust;
        long lastFight; // game time of the last stoke
        /** Last values sent to the client — to suppress needless packets. */
        int sentRage = -1;
        boolean sentBloodlust;
        /** The stage whose attack speed modifier is currently applied. */
        RageStage applied = RageStage.CALM;
    }

    /**
     * stoke adds entries and only disconnect removes them; calm zeroes an entry but keeps it.
     */
    private static final Map<UUID, State> STATES = new HashMap<>();

    /**
     * applyStage removes the modifier by this id before adding a new one, so at most one rage
     * modifier sits on the attribute.
     */
    private static final class_2960 SWING = class_2960.method_60655("luminamod", "rage_swing");

    private Rage() {}

    public static void register() {
        PayloadTypeRegistry.playS2C().register(RagePayload.ID, RagePayload.CODEC);

        ServerLivingEntityEvents.AFTER_DAMAGE.register(Rage::afterDamage);
        ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.register(Rage::afterKill);
        // Death resets through calm instead of dropping the entry, so the client is told rage is 0
        // and the stage returns to CALM.
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (entity instanceof class_3222 player) calm(player);
        });
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            // Dropping the state also stops tick from processing the player, and setting CALM
            // removes the player from the stage map.
            STATES.remove(handler.method_32311().method_5667());
            RageStage.set(handler.method_32311().method_5667(), RageStage.CALM);
        });
        ServerTickEvents.END_SERVER_TICK.register(Rage::tick);
    }

    /**
     * Players without a state read as 0.
     */
    public static float of(class_3222 player) {
        State state = STATES.get(player.method_5667());
        return state == null ? 0F : state.rage;
    }

    public static boolean inBloodlust(class_3222 player) {
        State state = STATES.get(player.method_5667());
        return state != null && state.bloodlust;
    }

    /** The multiplier on attack damage for a rage value. */
    public static float damageMultiplier(float rage) {
        // Clamped, then interpolated piecewise in 25-point segments. Example: rage 40 gives t =
        // 15/25 = 0.6 and 1.25 + 0.5 * 0.6 = 1.55. The last segment runs from 2.50 at 75 to
        // RAGE_TOP_MULTIPLIER at 100.
        float r = Math.max(0F, Math.min(rage, RealismConfig.RAGE_MAX));
        if (r < 25F) return lerp(r / 25F, 1.00F, 1.25F);
        if (r < 50F) return lerp((r - 25F) / 25F, 1.25F, 1.75F);
        if (r < 75F) return lerp((r - 50F) / 25F, 1.75F, 2.50F);
        return lerp((r - 75F) / 25F, 2.50F, RealismConfig.RAGE_TOP_MULTIPLIER);
    }

    /** The rage after one cooldown step: unchanged shortly after a fight, otherwise 5 less. */
    public static float cooled(float rage, long sinceFight) {
        if (sinceFight < RealismConfig.RAGE_CALM_DELAY_TICKS) return rage; // kept for 5 seconds after the last fight
        return Math.max(0F, rage - RealismConfig.RAGE_COOL_PER_SECOND);
    }

    private static float lerp(float t, float from, float to) {
        return from + (to - from) * t;
    }

    /** Whether bloodlust kills the target instantly (no players or bosses). */
    public static boolean killedOutright(class_1309 target) {
        // Players, four specific entity types and tagged bosses never die outright; they fall back
        // to the normal multiplier.
        return !(target instanceof class_1657)
                && !(target instanceof class_1510)
                && !(target instanceof class_1528)
                && !(target instanceof class_7260)
                && !(target instanceof class_1550)
                && !target.method_5864().method_20210(BOSSES);
    }

    /** The damage after applying the rage of victim and attacker. */
    public static float withRage(class_1309 target, class_1282 source, float amount) {
        // With the rule off, neither side's rage affects damage.
        if (LuminaRules.RAGE.off(target.method_37908())) return amount;

        // A raging victim takes a stage-dependent share of the damage.
        if (target instanceof class_3222 victim
                && !source.method_48789(class_8103.field_42242)) {
            // The victim's share applies whoever the attacker is, except for sources in that
            // damage tag. Example: an ANGRY victim (0.80) takes 8 of 10 damage. In PvP this
            // reduction is applied first, and the attacker's bonus then multiplies the result.
            State own = STATES.get(victim.method_5667());
            if (own != null) amount *= RageStage.of(own.rage, own.bloodlust).damageTaken();
        }

        // Self-inflicted damage and sources without a player attacker get no attacker bonus.
        if (!(source.method_5529() instanceof class_3222 player) || player == target) return amount;
        State state = STATES.get(player.method_5667());
        if (state == null || state.rage <= 0F) return amount;

        // Bloodlust raises the damage to at least RAGE_KILLING_BLOW instead of multiplying it.
        if (state.bloodlust && killedOutright(target)) {
            return Math.max(amount, RealismConfig.RAGE_KILLING_BLOW);
        }
        return amount * damageMultiplier(state.rage);
    }

    private static void afterDamage(class_1309 entity, class_1282 source, float baseDamage, float damageTaken, boolean blocked) {
        // Damage that came to nothing stokes no rage.
        if (damageTaken <= 0F) return;

        // Uses the lower of base and taken damage. Example with the stated rates: 5 damage gives
        // 2.0 rage, while 10 damage would give 4 and is capped at 3.
        if (source.method_5529() instanceof class_3222 attacker && attacker != entity) {
            // Attacker: 0.4 rage per damage point, at most 3 per hit.
            stoke(attacker, Math.min(Math.min(baseDamage, damageTaken) * RealismConfig.RAGE_PER_DAMAGE_DEALT, RealismConfig.RAGE_MAX_PER_HIT));
        }

        // Needs a living attacker, so damage without an attacking entity stokes nothing. Example:
        // 4 damage taken gives 2 rage.
        if (entity instanceof class_3222 victim && source.method_5529() instanceof class_1309 attacker && attacker != victim) {
            // Victim: half the damage taken, at most 3 per hit.
            stoke(victim, Math.min(damageTaken * RealismConfig.RAGE_PER_DAMAGE_TAKEN, RealismConfig.RAGE_MAX_PER_HIT));
        }
    }

    /**
     * Only kills by a player count.
     */
    private static void afterKill(class_3218 world, class_1297 killer, class_1309 killed) {
        if (!(killer instanceof class_3222 player)) return;
        // Monster kills are worth more.
        stoke(player, killed instanceof class_1569 ? RealismConfig.RAGE_PER_MONSTER_KILL : RealismConfig.RAGE_PER_OTHER_KILL);
    }

    /**
     * Caps rage at RAGE_MAX and refreshes lastFight, which restarts the delay before cooling.
     */
    public static void stoke(class_3222 player, float amount) {
        if (LuminaRules.RAGE.off(player.method_37908()) || player.method_7325()) return;

        State state = STATES.computeIfAbsent(player.method_5667(), uuid -> new State());
        state.rage = Math.min(RealismConfig.RAGE_MAX, state.rage + amount);
        state.lastFight = player.method_37908().method_8510();

        // Bloodlust starts only here, on the transition to full rage, so the sound plays once per
        // bloodlust.
        if (!state.bloodlust && state.rage >= RealismConfig.RAGE_MAX) {
            state.bloodlust = true;
            player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14733, class_3419.field_15248, 0.8F, 0.7F);
        }
        send(player, state);
    }

    /** Resets the rage, e.g. on death. */
    public static void calm(class_3222 player) {
        // Does nothing for players without a state; lastFight is left as it was.
        State state = STATES.get(player.method_5667());
        if (state != null) {
            state.rage = 0F;
            state.bloodlust = false;
            send(player, state);
        }
    }

    /**
     * Records the stage for other code through RageStage.set even when the attribute is missing.
     */
    private static void applyStage(class_3222 player, RageStage stage) {
        RageStage.set(player.method_5667(), stage);
        class_1324 speed = player.method_5996(class_5134.field_23723);
        if (speed == null) return;

        // Removing first lets a stage change replace the modifier rather than stack another one.
        speed.method_6200(SWING);
        if (stage.attackSpeedBonus() > 0F) {
            speed.method_26835(new class_1322(SWING, stage.attackSpeedBonus(), class_1322.class_1323.field_6331));
        }
    }

    private static void tick(MinecraftServer server) {
        // Runs every 20 server ticks, so each cooling step covers one second.
        if (server.method_3780() % 20 != 0 || STATES.isEmpty()) return;

        for (class_3222 player : server.method_3760().method_14571()) {
            State state = STATES.get(player.method_5667());
            if (state == null || state.rage <= 0F) continue;

            // Switching the rule off clears rage in a single step instead of cooling it.
            state.rage = LuminaRules.RAGE.on(player.method_37908())
                    ? cooled(state.rage, player.method_37908().method_8510() - state.lastFight)
                    : 0F;

            // Until rage drops below the threshold, the stage stays BLOODLUST while rage cools
            // from full.
            if (state.bloodlust && state.rage < RealismConfig.RAGE_BLOODLUST_ENDS) state.bloodlust = false; // bloodlust ends below 60
            send(player, state);
        }
    }

    private static void send(class_3222 player, State state) {
        // The stage applies even to players that cannot receive the payload.
        RageStage stage = RageStage.of(state.rage, state.bloodlust);
        // The modifier changes only on stage transitions, not on every rage update.
        if (stage != state.applied) {
            state.applied = stage;
            applyStage(player, stage);
        }

        // Rounding suppresses small changes: 12.3 to 12.4 both round to 12 and send nothing.
        int level = Math.round(state.rage);
        if (level == state.sentRage && state.bloodlust == state.sentBloodlust) return;
        // The sent values are left untouched here, so the update is retried on a later send.
        if (!ServerPlayNetworking.canSend(player, RagePayload.ID)) return;

        state.sentRage = level;
        state.sentBloodlust = state.bloodlust;
        ServerPlayNetworking.send(player, new RagePayload(level, state.bloodlust));
    }
}
