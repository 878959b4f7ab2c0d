/*
 * Declares the Windstep effect, whose method_5552 returns false for every duration and amplifier.
 */
package net.priledor.luminamod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class WindstepEffect extends class_1291 {
    public WindstepEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return false;  // No per-tick update
    }
}
