/*
 * Slows a wounded animal by keeping a negative movement-speed modifier on it while it is hurt and
 * taking it off once it heals or the rule is switched off. The check runs every 10 ticks.
 */
package net.priledor.luminamod.realism.animal;

import java.util.EnumSet;

import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1352;
import net.minecraft.class_1429;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;

/**
 * Always-running goal that slows an animal down while it is wounded.
 */
public class WoundGoal extends class_1352 {
    /**
     * Fixed id of the slowdown modifier. It is used both to check whether the modifier is present
     * and to remove it.
     */
    private static final class_2960 LIMP = class_2960.method_60655("luminamod", "wounded_limp");
    private final class_1429 animal;
    /**
     * Counts the goal's ticks so that the work runs only on every tenth one.
     */
    private int ticks;

    public WoundGoal(class_1429 animal) {
        this.animal = animal;
        // No controls are claimed, so this goal never blocks the animal's movement or other goals
        // while it runs.
        this.method_6265(EnumSet.noneOf(class_1352.class_4134.class));
    }

    /** Below 40% of its maximum health. */
    public static boolean isWounded(class_1429 animal) {
        // The comparison is strict, so health exactly at the threshold does not count as wounded.
        return animal.method_6032() < animal.method_6063() * RealismConfig.WOUNDED_HEALTH_FRACTION;
    }

    @Override
    public boolean method_6264() {
        return true;
    }

    @Override
    public boolean method_6266() {
        return true;
    }

    @Override
    public void method_6268() {
        // The post-increment makes the very first tick (count 0) do the check, then counts 10, 20
        // and so on.
        if (this.ticks++ % 10 != 0) {
            return;
        }
        class_1324 speed = this.animal.method_5996(class_5134.field_23719);
        // Returns early if the animal has no movement-speed attribute.
        if (speed == null) {
            return;
        }
        boolean limping = isWounded(this.animal) && LuminaRules.WOUNDED_ANIMALS.on(this.animal.method_37908());
        // The presence check keeps the same modifier id from being added twice.
        if (limping && !speed.method_6196(LIMP)) {
            speed.method_26835(new class_1322(LIMP, -RealismConfig.WOUNDED_SLOWDOWN, class_1322.class_1323.field_6331));
        } else if (!limping && speed.method_6196(LIMP)) {
            speed.method_6200(LIMP);
        }
    }
}
