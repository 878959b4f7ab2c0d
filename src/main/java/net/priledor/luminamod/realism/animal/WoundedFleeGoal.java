/*
 * Makes a wounded, untamed animal flee survival players, using the vanilla flee-from-entity goal
 * gated by its own conditions.
 */
package net.priledor.luminamod.realism.animal;

import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1338;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;

/**
 * A wounded animal that isn't tamed runs from nearby players in survival mode.
 */
public class WoundedFleeGoal extends class_1338<class_1657> {
    private final class_1429 animal;

    public WoundedFleeGoal(class_1429 animal) {
        // Flees players within the configured distance, at speed 1.0 when farther off and 1.25
        // when close, filtered by isThreat.
        super(animal, class_1657.class, RealismConfig.WOUNDED_FLEE_DISTANCE, 1.0, 1.25, WoundedFleeGoal::isThreat);
        this.animal = animal;
    }

    private static boolean isThreat(class_1309 entity) {
        // Spectators and creative players are ignored.
        return entity instanceof class_1657 player && !player.method_7325() && !player.method_7337();
    }

    @Override
    public boolean method_6264() {
        // The cheap checks come first, so the search for a nearby player only runs for wounded
        // animals.
        if (!WoundGoal.isWounded(this.animal) || (this.animal instanceof class_1321 tame && tame.method_6181())
                || LuminaRules.WOUNDED_ANIMALS.off(this.animal.method_37908())) {
            return false;
        }
        return super.method_6264();
    }
}
