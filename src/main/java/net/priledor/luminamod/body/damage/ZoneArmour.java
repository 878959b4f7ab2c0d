package net.priledor.luminamod.body.damage;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_8103;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyZone;

/**
 * Turns the player's worn armour into per-zone drain scales: a zone better covered than the body as a whole drains
 * slower, a less covered one faster. The scales average 1.0 over the body, weighted by each zone's base health.
 */
public final class ZoneArmour {

    private ZoneArmour() {
    }

    /**
     * Null means no scaling: the source is in the excluded tag, the armour total is not positive,
     * or the weighted mean is not positive.
     */
    public static float[] scalesFor(class_3222 player, class_1282 source) {
        if (source.method_48789(class_8103.field_42241)) {
            return null; // sources in this tag get no zone scaling
        }
        if (player.method_45325(class_5134.field_23724) <= 0.0D) {
            return null; // no armour worn
        }
        float[] cover = new float[BodyZone.COUNT];
        float coverTotal = 0.0F;
        float bodyTotal = 0.0F;
        for (BodyZone zone : BodyZone.ALL) {
            class_1304 slot = zone.armorSlot();
            // Armour points in the zone's slot, scaled by the zone's armour factor, then taken per
            // point of base health.
            float worn = armourOf(player.method_6118(slot), slot) * zone.armorFactor();
            cover[zone.ordinal()] = worn / zone.baseHealth();
            coverTotal += worn;
            bodyTotal += zone.baseHealth();
        }
        // The body-wide average is total worn armour over total base health.
        float[] scales = normalised(cover, coverTotal / bodyTotal);
        // Evenness pulls the scales back towards even.
        return evened(scales, ZoneEnchantments.levelWorn(player, ZoneEnchantments.EVENNESS));
    }

    /**
     * Pulls every zone's scale towards 1.0 by a quarter per {@code level}, fully even from level four.
     */
    static float[] evened(float[] scales, int level) {
        // Null scales pass through, so a null from normalised stays null.
        if (scales == null || level <= 0) {
            return scales;
        }
        // Level 2 gives a pull of 0.5, turning a scale of 2.0 into 1.5. Scales are changed in
        // place.
        float pull = Math.min(1.0F, BodyConfig.EVENNESS_PER_LEVEL * level);
        for (int i = 0; i < scales.length; i++) {
            scales[i] += (1.0F - scales[i]) * pull;
        }
        return scales;
    }

    /**
     * Turns cover fractions into scales relative to {@code average}, normalised to a base-health-weighted mean of
     * 1.0 and clamped to [0.45, 2.2]. Null when the mean is not positive.
     */
    private static float[] normalised(float[] cover, float average) {
        float[] scales = new float[cover.length];
        float weighted = 0.0F;
        float bodyTotal = 0.0F;
        for (BodyZone zone : BodyZone.ALL) {
            int i = zone.ordinal();
            // The +1 keeps uncovered zones finite. With an average of 0.5, a bare zone gets 1.5
            // and a zone with cover 2 gets 0.5.
            scales[i] = (average + 1.0F) / (cover[i] + 1.0F);
            weighted += scales[i] * zone.baseHealth();
            bodyTotal += zone.baseHealth();
        }
        float mean = weighted / bodyTotal;
        if (mean <= 0.0F) {
            return null;
        }
        for (int i = 0; i < scales.length; i++) {
            // Dividing by the mean brings the weighted mean to 1.0. The clamp can move it off 1.0
            // again.
            scales[i] = Math.clamp(scales[i] / mean, BodyConfig.ZONE_ARMOUR_LEAST, BodyConfig.ZONE_ARMOUR_MOST);
        }
        return scales;
    }

    /**
     * The armour points the piece adds in its slot, summed from its additive armour modifiers.
     */
    private static float armourOf(class_1799 piece, class_1304 slot) {
        if (piece.method_7960()) {
            return 0.0F;
        }
        // A one-element array, because the lambda cannot assign a local.
        float[] armor = new float[1];
        piece.method_57354(slot, (attribute, modifier) -> {
            // Only additive armour modifiers count. Multiplying ones are ignored.
            if (modifier.comp_2450() == class_1322.class_1323.field_6328
                    && attribute.equals(class_5134.field_23724)) {
                armor[0] += (float) modifier.comp_2449();
            }
        });
        return armor[0];
    }
}
