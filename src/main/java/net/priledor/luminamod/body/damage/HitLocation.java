package net.priledor.luminamod.body.damage;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_8103;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyZone;

public final class HitLocation {

    private HitLocation() {
    }

    /**
     * The point the hit landed, or null when the source is in the excluded tag or neither a
     * projectile nor a melee point can be found.
     */
    public static class_243 of(class_1309 target, class_1282 source) {
        // Sources in this tag carry no hit point. The router then spreads by size, and mob zones
        // give no zone.
        if (source.method_48789(class_8103.field_42249)) {
            return null;
        }
        class_243 projectile = projectile(target, source);
        // A projectile's own position takes precedence over the attacker's view line.
        return projectile != null ? projectile : melee(target, source);
    }

    /**
     * The position of the projectile that dealt the hit, or null when the source is not a projectile or its direct
     * entity is the target itself.
     */
    private static class_243 projectile(class_1309 target, class_1282 source) {
        if (!source.method_48789(class_8103.field_42247)) {
            return null;
        }
        class_1297 shot = source.method_5526();
        return shot != null && shot != target ? shot.method_19538() : null;
    }

    /**
     * Where the attacker's view line meets the target's box. When the line misses, the point is taken at the
     * target's centre at the attacker's eye height. Null when there is no living attacker or the attacker is the
     * target.
     */
    private static class_243 melee(class_1309 target, class_1282 source) {
        if (!(source.method_5529() instanceof class_1309 attacker) || attacker == target) {
            return null;
        }
        class_243 eye = attacker.method_33571();
        // The eye position plus the look direction scaled by the trace length.
        class_243 reach = eye.method_1019(attacker.method_5828(1.0F).method_1021(MELEE_TRACE_LENGTH));
        // The fallback keeps the attacker's eye height, so the height band still follows where the
        // attacker aimed.
        return target.method_5829().method_992(eye, reach)
                .orElseGet(() -> new class_243(target.method_23317(), eye.field_1351, target.method_23321()));
    }

    /** How far the attacker's view line is traced. */
    private static final double MELEE_TRACE_LENGTH = 6.0D;

    /**
     * The zone at {@code hit}, judged by its height within the target's box and its side of the target.
     */
    public static BodyZone zoneAt(class_1309 target, class_243 hit) {
        class_238 box = target.method_5829();
        double height = box.method_17940();
        // A flat box would divide by zero below.
        if (height <= 0.0D) {
            return BodyZone.TORSO;
        }
        // Height within the box, clamped to [0, 1]. A box from y 64 with height 1.8 and a hit at
        // 65.35 gives 0.75.
        float fraction = (float) Math.max(0.0D, Math.min(1.0D, (hit.field_1351 - box.field_1322) / height));
        return BodyZone.at(fraction, sideOf(target, hit, box));
    }

    /**
     * Left or right of the target, judged on the horizontal plane against its facing. Hits within the dead band
     * around the centreline count as centre.
     */
    private static BodyZone.Side sideOf(class_1309 target, class_243 hit, class_238 box) {
        class_243 facing = class_243.method_1030(0.0F, target.method_36454());
        double rightX = -facing.field_1350;
        double rightZ = facing.field_1352;
        // The hit's horizontal offset projected onto the axis perpendicular to the facing.
        // Positive means right.
        double across = (hit.field_1352 - target.method_23317()) * rightX
                + (hit.field_1350 - target.method_23321()) * rightZ;
        // The dead band is 62% of half the box width. A width of 0.6 gives ±0.186.
        double threshold = box.method_17939() / 2.0D * BodyConfig.ARM_LATERAL_FRACTION;
        if (across >= threshold) {
            return BodyZone.Side.RIGHT;
        }
        if (across <= -threshold) {
            return BodyZone.Side.LEFT;
        }
        return BodyZone.Side.CENTRE;
    }
}
