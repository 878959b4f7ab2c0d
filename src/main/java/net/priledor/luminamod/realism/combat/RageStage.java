package net.priledor.luminamod.realism.combat;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1657;

/** The rage stages, each with a heartbeat value, a multiplier on damage taken,
 *  an attack speed bonus and a draw speed.
 *
 *  The thresholds match the steps of Rage.damageMultiplier (25/50/75). */
public enum RageStage {
    /** No notable rage. */
    CALM(0F, 0F, 1.00F, 0.00F, 1.00F),
    /** From 25 rage. */
    IRRITATED(25F, 1.1F, 0.90F, 0.10F, 1.15F),
    /** From 50 rage. */
    ANGRY(50F, 0.85F, 0.80F, 0.25F, 1.35F),
    /** From 75 rage. */
    FRENZIED(75F, 0.60F, 0.65F, 0.45F, 1.60F),
    /** Bloodlust. */
    BLOODLUST(100F, 0.42F, 0.50F, 0.75F, 2.00F);

    private final float from;
    private final float heartbeat;
    /**
     * Multiplied into a raging player's incoming damage by Rage.withRage. For example, 0.50 in
     * BLOODLUST halves it.
     */
    private final float damageTaken;
    /**
     * Rage.applyStage adds this as a modifier with operation class_1322.class_1323.field_6331. A
     * value of 0 adds no modifier.
     */
    private final float attackSpeedBonus;
    private final float drawSpeed;

    /** Current stage per player; players without an entry are CALM. */
    private static final Map<UUID, RageStage> CURRENT = new ConcurrentHashMap<>();

    RageStage(float from, float heartbeat, float damageTaken, float attackSpeedBonus, float drawSpeed) {
        this.from = from;
        this.heartbeat = heartbeat;
        this.damageTaken = damageTaken;
        this.attackSpeedBonus = attackSpeedBonus;
        this.drawSpeed = drawSpeed;
    }

    /** The stage of a rage value — bloodlust always means BLOODLUST. */
    public static RageStage of(float rage, boolean bloodlust) {
        // Bloodlust wins over any rage value. The thresholds are checked highest first and must
        // stay in step with Rage.damageMultiplier.
        if (bloodlust) return BLOODLUST;
        if (rage >= 75F) return FRENZIED;
        if (rage >= 50F) return ANGRY;
        if (rage >= 25F) return IRRITATED;
        return CALM;
    }

    /** The current stage of a player (CALM if none is set). */
    public static RageStage current(class_1657 player) {
        return CURRENT.getOrDefault(player.method_5667(), CALM);
    }

    public static void set(UUID player, RageStage stage) {
        // CALM is stored as absence, so the map only ever holds players with a higher stage.
        if (stage == CALM) CURRENT.remove(player);
        else CURRENT.put(player, stage);
    }

    public float heartbeat() {
        return heartbeat;
    }

    /** The multiplier on damage the raging player takes. */
    public float damageTaken() {
        return damageTaken;
    }

    /** Value added to the attack speed (0 for CALM). */
    public float attackSpeedBonus() {
        return attackSpeedBonus;
    }

    /** Draw speed factor (1 for CALM). */
    public float drawSpeed() {
        return drawSpeed;
    }

    /** Translation key of the stage. */
    public String key() {
        return "luminamod.realism.rage.stage." + name().toLowerCase(Locale.ROOT);
    }
}
