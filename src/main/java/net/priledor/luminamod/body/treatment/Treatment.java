package net.priledor.luminamod.body.treatment;

import java.util.Locale;

import net.minecraft.class_124;
import net.priledor.luminamod.body.BodyConfig;

/**
 * The kinds of treatment the mod knows, and what each does to the part it is used on.
 */
public enum Treatment {

    /** Heals 2. */
    BANDAGE(BodyConfig.BANDAGE_HEAL, false, class_124.field_1068),

    /** Heals a share of the part's maximum instead of a fixed amount, and can mend a ruined part. */
    SPLINT(0.0F, true, class_124.field_1065),

    /** Heals 4. */
    SALVE(BodyConfig.SALVE_HEAL, false, class_124.field_1060),

    /** Fills the part to its maximum, and can mend a ruined part. */
    ELIXIR(Float.MAX_VALUE, true, class_124.field_1076);

    private final float heals;
    private final boolean mendsRuined;
    private final class_124 colour;

    Treatment(float heals, boolean mendsRuined, class_124 colour) {
        this.heals = heals;
        this.mendsRuined = mendsRuined;
        this.colour = colour;
    }

    /**
     * SPLINT returns 0 here, because the item works its amount out from the part's maximum; ELIXIR
     * returns Float.MAX_VALUE.
     */
    public float heals() {
        return this.heals;
    }

    /**
     * Whether this treatment can be used on a part whose health has fallen to zero.
     */
    public boolean mendsRuined() {
        return this.mendsRuined;
    }

    public class_124 colour() {
        return this.colour;
    }

    /** How long the player holds still for this kind of treatment, in ticks. */
    public int useTicks() {
        // The switch covers every constant, so a new constant fails to compile until it gets a
        // time. Example: 40 ticks is two seconds at 20 ticks a second.
        return switch (this) {
            case BANDAGE -> BodyConfig.BANDAGE_USE_TICKS;
            case SPLINT -> BodyConfig.SPLINT_USE_TICKS;
            case SALVE -> BodyConfig.SALVE_USE_TICKS;
            case ELIXIR -> BodyConfig.ELIXIR_USE_TICKS;
        };
    }

    /**
     * Translation key for this treatment's name.
     */
    public String translationKey() {
        return "luminamod.body.treatment." + this.name().toLowerCase(Locale.ROOT);
    }
}
