package net.priledor.luminamod.body.damage;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.config.LuminaRules;

/**
 * Body zones for hits players deal to mobs: the mob's bounding box is cut into the same zones a player's is, and
 * the zone struck gives a damage multiplier.
 */
public final class MobHitZones {

    private MobHitZones() {
    }

    /**
     * The zone this hit found, or null when mob zones are inactive, the target is a player, this is the client side,
     * the attacker is not a player, the target is not upright, or the hit has no location.
     */
    public static BodyZone zoneStruck(class_1309 target, class_1282 source) {
        // The cheap world rule check runs before any hit tracing.
        if (LuminaRules.MOB_ZONES.inactive(target.method_37908())) {
            return null;
        }
        if (target instanceof class_1657 || target.method_37908().method_8608()) {
            return null; // server side only, and players are handled by their own body zones
        }
        if (!(source.method_5529() instanceof class_1657)) {
            return null; // only hits from players
        }
        if (!isUpright(target)) {
            return null; // the zone bands assume a standing body
        }
        class_243 hit = HitLocation.of(target, source);
        // A hit with no location gives no zone, so no multiplier applies.
        return hit != null ? HitLocation.zoneAt(target, hit) : null;
    }

    /**
     * Whether the target's box stands on end: at least 1.2 times as tall as it is wide.
     */
    public static boolean isUpright(class_1309 target) {
        // A 0.6 wide, 1.95 tall box passes (1.95 ≥ 0.72). A 0.9 cube fails (0.9 < 1.08).
        return target.method_17682() >= target.method_17681() * BodyConfig.MOB_UPRIGHT_RATIO;
    }

    /**
     * The damage factor for a hit on {@code zone}: the torso keeps the hit as it is, the head raises it and the limbs
     * and feet lower it.
     */
    public static float multiplierFor(BodyZone zone) {
        // There is no default branch, so a new BodyZone constant fails to compile until it is
        // given a factor here.
        return switch (zone) {
            case HEAD -> BodyConfig.MOB_HEAD_MULTIPLIER;
            case TORSO -> 1.0F;
            case ARM_LEFT, ARM_RIGHT -> BodyConfig.MOB_LIMB_MULTIPLIER;
            case LEG_LEFT, LEG_RIGHT -> BodyConfig.MOB_LIMB_MULTIPLIER;
            case FOOT_LEFT, FOOT_RIGHT -> BodyConfig.MOB_FOOT_MULTIPLIER;
        };
    }

    /**
     * Feedback for a head hit: crit particles at the target's eyes and a sound. Other zones get none.
     */
    public static void announce(class_1309 target, BodyZone zone) {
        // Particles and sound need the server world, so the client side gets nothing.
        if (zone != BodyZone.HEAD || !(target.method_37908() instanceof class_3218 world)) {
            return;
        }
        // Eight particles at eye height, spread 0.2 on each axis.
        world.method_14199(class_2398.field_11205, target.method_23317(), target.method_23320(), target.method_23321(),
                8, 0.2D, 0.2D, 0.2D, 0.05D);
        // Volume 0.8 and pitch 1.4, at the target's feet.
        world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                class_3417.field_15016, class_3419.field_15248, 0.8F, 1.4F);
    }
}
