package net.priledor.luminamod.realism.animal;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1429;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_5532;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;
import net.priledor.luminamod.realism.fire.Melting;

import org.jetbrains.annotations.Nullable;

/**
 * Fear of fire: an animal next to a hot block runs a short way away from it.
 */
public class FearFireGoal extends class_1352 {
    private final class_1429 animal;
    @Nullable
    private class_243 away;

    public FearFireGoal(class_1429 animal) {
        this.animal = animal;
        // The goal claims this one control, so while it runs, other goals that need the same
        // control are held back.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        // Looks for fire only once a second, staggered per entity.
        if ((animal.field_6012 + animal.method_5628()) % 20 != 0 || LuminaRules.ANIMALS_FEAR_FIRE.off(animal.method_37908())) {
            return false;
        }
        // Because of the staggering, an animal with id 7 checks only when its age is 13, 33, 53
        // and so on.
        class_2338 fire = nearestFire(animal.method_37908(), animal.method_24515());
        if (fire == null) {
            return false;
        }
        // A null result means no spot was found, and then the goal doesn't start. The fire's block
        // centre is the point the spot is taken from.
        away = class_5532.method_31511(animal, RealismConfig.FIRE_FLEE_DISTANCE, 4, class_243.method_24953(fire));
        return away != null;
    }

    @Override
    public void method_6269() {
        if (away != null) {
            animal.method_5942().method_6337(away.field_1352, away.field_1351, away.field_1350, 1.2);
        }
    }

    @Override
    public boolean method_6266() {
        return !animal.method_5942().method_6357();
    }

    @Override
    public void method_6270() {
        // This is cleared so that a stale target is never reused; method_6264 always picks a fresh
        // one.
        away = null;
    }

    /** The nearest {@link Melting#isHot} block within 3 blocks across and 2 up or down, or null. */
    @Nullable
    public static class_2338 nearestFire(class_1937 world, class_2338 center) {
        // Without any block light here there can be no fire nearby.
        if (world.method_8314(class_1944.field_9282, center) == 0) {
            return null;
        }
        // The scan covers a 7 by 5 by 7 box, which is 245 blocks.
        int r = RealismConfig.FIRE_FEAR_RADIUS;
        class_2338 best = null;
        double bestDist = Double.MAX_VALUE;
        for (class_2338 pos : class_2338.method_10097(center.method_10069(-r, -2, -r), center.method_10069(r, 2, r))) {
            if (!Melting.isHot(world.method_8320(pos))) {
                continue;
            }
            double d = pos.method_10262(center);
            // Only a strictly smaller distance replaces the best one, so on a tie the first
            // position in scan order is kept.
            if (d < bestDist) {
                bestDist = d;
                best = pos.method_10062();
            }
        }
        return best;
    }
}
