package net.priledor.luminamod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

/**
 * StormPulseEffect — buff that:
 *   1. Reflects damage back to attackers.
 *   2. Knocks back nearby enemies as a "living storm" aura.
 *   3. Spawns a particle ring around the player.
 */
public class StormPulseEffect extends class_1291 {

    /**
     * Category and color go straight to the superclass. All behaviour comes from handlers that
     * check whether the player has STORM_PULSE.
     */
    public StormPulseEffect(class_4081 category, int color) {
        super(category, color);
    }

    /** No per-tick effect needed — all logic lives in StormPulseEffectHandler. */
    @Override
    public boolean method_5552(int duration, int amplifier) {
        return false;
    }
}
