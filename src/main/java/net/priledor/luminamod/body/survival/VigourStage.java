package net.priledor.luminamod.body.survival;

import java.util.Locale;
import net.priledor.luminamod.body.BodyConfig;

/**
 * The five places a vigour bar can stand, from a full tank to an empty one.
 *
 * <p>Each stage begins at a share of the player's current maximum vigour and carries a slowdown,
 * an arm penalty and whether sprinting is allowed.
 */
public enum VigourStage {

    /** At or above three quarters of the tank. Nothing is asked of the body. */
    FRESH(BodyConfig.VIGOUR_FRESH_SHARE, 0.0, 0.0, true),

    /** At or above half. No penalties yet. */
    AWAKE(BodyConfig.VIGOUR_AWAKE_SHARE, 0.0, 0.0, true),

    /** At or above a quarter. A small slowdown and arm penalty; sprinting still works. */
    TIRED(BodyConfig.VIGOUR_TIRED_SHARE, 0.05, 0.1, true),

    /** At or above a sliver. Sprinting is refused and the penalties grow. */
    WORN(BodyConfig.VIGOUR_WORN_SHARE, 0.15, 0.25, false),

    /** Below a sliver. The heaviest penalties, and no sprinting. */
    SPENT(0.0F, 0.25, 0.4, false);

    /** The lowest share of the tank this stage begins at. */
    private final float from;

    /** How much movement is slowed at this stage. */
    private final double slowdown;

    /** How much the arms are penalised at this stage. */
    private final double armPenalty;

    /** Whether the sprint key works at all at this stage. */
    private final boolean canSprint;

    /**
     * Constants must stay declared from the highest threshold down, since of() returns the first
     * stage whose threshold the share reaches.
     */
    VigourStage(float from, double slowdown, double armPenalty, boolean canSprint) {
        this.from = from;
        this.slowdown = slowdown;
        this.armPenalty = armPenalty;
        this.canSprint = canSprint;
    }

    public float fromShare() {
        return this.from;
    }

    public double slowdown() {
        return this.slowdown;
    }

    public double armPenalty() {
        return this.armPenalty;
    }

    public boolean canSprint() {
        return this.canSprint;
    }

    /**
     * The stage a player with {@code vigour} of his {@code most} sits at. Works on the share, not
     * raw vigour, so the stages follow a tank whose size changes.
     */
    public static VigourStage of(float vigour, float most) {
        // A tank of zero or below counts as SPENT. Without this, a positive vigour over a zero
        // tank would divide to infinity and land on FRESH.
        if (most <= 0F) {
            return SPENT;
        }
        // Example: 30 of 40 gives 0.75, which is FRESH; 29 of 40 gives 0.725, which is AWAKE.
        float share = vigour / most;
        // stages are ordered from the highest threshold down; a negative share falls through to SPENT
        for (VigourStage stage : values()) {
            if (share >= stage.from) {
                return stage;
            }
        }
        // Reached only by a negative or NaN share, which no threshold accepts.
        return SPENT;
    }

    public String translationKey() {
        return "luminamod.body.vigour.stage." + this.name().toLowerCase(Locale.ROOT);
    }
}
