package net.priledor.luminamod.body;

import net.minecraft.class_1304;

/**
 * The body regions Lumina tracks. Head and torso are the critical pair; the limbs are not.
 *
 * <p>Base hearts add up to 3 + 7 + 4×2 + 2×1 = 20.</p>
 *
 * <p>A hit is mapped to a zone by where it lands, using {@link #bandMin()}..{@link #bandMax()}
 * height bands given as a fraction of the player's height, together with the side it lands on.</p>
 */
public enum BodyZone {
    /**
     * Constant order fixes each ordinal, and per-zone arrays such as BodyStatsClient's hit ticks
     * are indexed by ordinal, so reordering changes which slot each zone uses.
     */
    HEAD("head", 3, class_1304.field_6169, 1.000f, 0.833f, 1.000f, Side.CENTRE),
    TORSO("torso", 7, class_1304.field_6174, 1.000f, 0.556f, 0.833f, Side.CENTRE),
    ARM_LEFT("arm_left", 2, class_1304.field_6174, 0.600f, 0.556f, 0.833f, Side.LEFT),
    ARM_RIGHT("arm_right", 2, class_1304.field_6174, 0.600f, 0.556f, 0.833f, Side.RIGHT),
    LEG_LEFT("leg_left", 2, class_1304.field_6172, 1.000f, 0.250f, 0.556f, Side.LEFT),
    LEG_RIGHT("leg_right", 2, class_1304.field_6172, 1.000f, 0.250f, 0.556f, Side.RIGHT),
    FOOT_LEFT("foot_left", 1, class_1304.field_6166, 1.000f, 0.000f, 0.250f, Side.LEFT),
    FOOT_RIGHT("foot_right", 1, class_1304.field_6166, 1.000f, 0.000f, 0.250f, Side.RIGHT);

    /** Left/right/centre, for hit mapping. */
    public enum Side { LEFT, CENTRE, RIGHT }

    /**
     * Shared array that every caller sees, so nothing may write into it.
     */
    public static final BodyZone[] ALL = values();
    public static final BodyZone[] BOTH_ARMS = { ARM_LEFT, ARM_RIGHT };
    public static final BodyZone[] BOTH_LEGS = { LEG_LEFT, LEG_RIGHT };
    public static final BodyZone[] BOTH_FEET = { FOOT_LEFT, FOOT_RIGHT };
    /**
     * Eight zones, so arrays indexed by ordinal have length 8.
     */
    public static final int COUNT = ALL.length;

    private final String id;
    private final int baseHearts;
    private final class_1304 armorSlot;
    private final float armorFactor;
    /** Height band as a fraction of player height — see the class doc. */
    private final float bandMin;
    private final float bandMax;
    private final Side side;

    BodyZone(String id, int baseHearts, class_1304 armorSlot, float armorFactor,
             float bandMin, float bandMax, Side side) {
        this.id = id;
        this.baseHearts = baseHearts;
        this.armorSlot = armorSlot;
        this.armorFactor = armorFactor;
        this.bandMin = bandMin;
        this.bandMax = bandMax;
        this.side = side;
    }

    /** Stable lowercase id. */
    public String id() { return id; }

    /** How many full hearts this zone contributes to the body total. */
    public int baseHearts() { return baseHearts; }

    /** Max health in half-heart units. */
    public float baseHealth() { return baseHearts * 2.0f; }

    public class_1304 armorSlot() { return armorSlot; }
    public float armorFactor() { return armorFactor; }
    public float bandMin() { return bandMin; }
    public float bandMax() { return bandMax; }
    public Side side() { return side; }

    /** Head and torso are critical; limbs are not. */
    public boolean isCritical() { return this == HEAD || this == TORSO; }

    public String translationKey() { return "luminamod.body.zone." + id; }

    /**
     * Resolve a hit to the zone on the given side whose band contains the hit height.
     */
    public static BodyZone at(float heightFraction, Side side) {
        // Checks run top-down on bandMin only, so bandMax is never read: 0.9 gives HEAD, anything
        // at or above 0.833 including values over 1 is HEAD, and anything below 0.250, negatives
        // too, falls to the feet.
        if (heightFraction >= HEAD.bandMin) return HEAD;
        // Arms share the torso band, so at this height only the side decides between arm and
        // torso.
        if (heightFraction >= TORSO.bandMin) {
            return switch (side) {
                case LEFT -> ARM_LEFT;
                case RIGHT -> ARM_RIGHT;
                case CENTRE -> TORSO;
            };
        }
        if (heightFraction >= LEG_LEFT.bandMin) {
            // CENTRE has no leg or foot of its own and resolves to the left one.
            return side == Side.RIGHT ? LEG_RIGHT : LEG_LEFT;
        }
        return side == Side.RIGHT ? FOOT_RIGHT : FOOT_LEFT;
    }

    /** Look a zone up by its {@link #id()}, or null if none matches. */
    public static BodyZone byId(String id) {
        for (BodyZone zone : ALL) {
            // A null id matches nothing and yields null.
            if (zone.id.equals(id)) return zone;
        }
        return null;
    }
}
