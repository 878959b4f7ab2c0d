package net.priledor.luminamod.body.damage;

import net.minecraft.class_1282;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_8103;
import net.minecraft.class_8111;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.config.LuminaRules;

/**
 * Static helpers that route damage a player takes over body zones by weights, one entry per zone,
 * indexed by ordinal.
 */
public final class BodyDamageRouter {

    private BodyDamageRouter() {
    }

    /**
     * Deals damage to the player with the given zone weights, used instead of the ones the source would pick. The
     * weights hold only for the duration of the damage call.
     */
    public static void dealTo(class_3222 player, class_1282 source, float amount, float[] weights) {
        // Set before the damage call so that distribute, if reached during it, picks these
        // weights. The finally clears them even when the call throws, so a later hit never
        // inherits them.
        forcedWeights = weights;
        try {
            player.method_5643(source, amount);
        } finally {
            forcedWeights = null;
        }
    }

    /**
     * Shares follow each zone's max health. When the total max health is not positive, the torso
     * takes everything.
     */
    public static float[] evenlyBySize(class_3222 player) {
        return spreadBySize(player);
    }

    public static float[] onlyZone(BodyZone zone) {
        return only(zone);
    }

    public static float[] splitBetween(BodyZone first, float firstShare, BodyZone second) {
        return split(first, firstShare, second);
    }

    /**
     * The one-zone case of {@link #shareRest(BodyZone[], float, BodyZone...)}: {@code first} takes
     * {@code firstShare} and the remainder is spread evenly over the rest.
     */
    public static float[] shareRest(BodyZone first, float firstShare, BodyZone... rest) {
        // A single leading zone takes the whole leading share, for example HEAD at 0.4 with three
        // rest zones at 0.2 each.
        return shareRest(new BodyZone[] {first}, firstShare, rest);
    }

    public static float[] shareRest(BodyZone[] leading, float leadingShare, BodyZone... rest) {
        float[] weights = new float[BodyZone.COUNT];
        // The leading share is split evenly. With the two feet at 0.65, each foot takes 0.325 and
        // each leg 0.175.
        float leaderShare = leading.length == 0 ? 0.0F : leadingShare / leading.length;
        for (BodyZone zone : leading) {
            // A zone listed twice, or in both lists, adds its shares together because of the +=.
            weights[zone.ordinal()] += leaderShare;
        }
        // With no rest zones, the remainder is not given to any zone.
        float restShare = rest.length == 0 ? 0.0F : (1.0F - leadingShare) / rest.length;
        for (BodyZone zone : rest) {
            weights[zone.ordinal()] += restShare;
        }
        return weights;
    }

    /** Weights set by {@link #dealTo} while its damage call runs, otherwise null. */
    private static float[] forcedWeights;

    /**
     * Spreads {@code applied} damage over the player's body zones.
     */
    public static void distribute(class_3222 player, class_1282 source, float applied) {
        // Nothing is spread for non-positive damage or while the body rule is inactive in this
        // world.
        if (applied <= 0.0F || LuminaRules.BODY.inactive(player.method_37908())) {
            return;
        }
        float[] weights = weightsFor(player, source);
        BodyStatsApi.damageByWeights(player, weights, applied,
                // Forced weights are applied without armour scaling.
                forcedWeights != null ? null : ZoneArmour.scalesFor(player, source));
    }

    private static float[] weightsFor(class_3222 player, class_1282 source) {
        // Forced weights win over every source-based rule below.
        if (forcedWeights != null) {
            return forcedWeights;
        }
        // Falls and ground hazards land on the feet and legs, some sources on the head alone; anything else goes
        // where it hit, or is spread by zone size when it has no hit point.
        if (source.method_48789(class_8103.field_42250) || source.method_49708(class_8111.field_42345)) {
            return shareRest(BodyZone.BOTH_FEET, FALL_FEET_SHARE, BodyZone.LEG_LEFT, BodyZone.LEG_RIGHT);
        }
        if (source.method_49708(class_8111.field_42344) || source.method_49708(class_8111.field_42353)) {
            return shareRest(BodyZone.BOTH_FEET, GROUND_HAZARD_FEET_SHARE, BodyZone.LEG_LEFT, BodyZone.LEG_RIGHT);
        }
        if (source.method_49708(class_8111.field_42357) || source.method_49708(class_8111.field_42356)
                || source.method_49708(class_8111.field_42358) || source.method_49708(class_8111.field_42340)
                || source.method_49708(class_8111.field_42346) || source.method_48789(class_8103.field_42251)) {
            return only(BodyZone.HEAD);
        }
        class_243 hit = HitLocation.of(player, source);
        // A known hit point puts the whole amount on one zone.
        return hit != null ? only(HitLocation.zoneAt(player, hit)) : spreadBySize(player);
    }

    private static float[] only(BodyZone zone) {
        float[] weights = new float[BodyZone.COUNT];
        weights[zone.ordinal()] = 1.0F;
        return weights;
    }

    private static float[] split(BodyZone first, float firstShare, BodyZone second) {
        float[] weights = new float[BodyZone.COUNT];
        weights[first.ordinal()] = firstShare;
        weights[second.ordinal()] = 1.0F - firstShare;
        return weights;
    }

    /** The share of a fall the two feet take between them; the legs split the rest. */
    private static final float FALL_FEET_SHARE = 0.65F;

    /** The share of a ground hazard the two feet take between them; the legs split the rest. */
    private static final float GROUND_HAZARD_FEET_SHARE = 0.5F;

    private static float[] spreadBySize(class_3222 player) {
        BodyStats stats = BodyStatsApi.get(player);
        float[] weights = new float[BodyZone.COUNT];
        float total = stats.totalMaxHealth();
        // Without this, the division below would give NaN or infinite weights.
        if (total <= 0.0F) {
            weights[BodyZone.TORSO.ordinal()] = 1.0F;
            return weights;
        }
        for (BodyZone zone : BodyZone.ALL) {
            // Each zone's share is its max health over the total.
            weights[zone.ordinal()] = stats.maxHealth(zone) / total;
        }
        return weights;
    }
}
