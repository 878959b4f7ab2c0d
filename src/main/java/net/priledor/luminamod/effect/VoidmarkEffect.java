/*
 * Declares the Voidmark effect; its behaviour comes only from VoidmarkEffectHandler's damage hook.
 */
package net.priledor.luminamod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class VoidmarkEffect extends class_1291 {
    public VoidmarkEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Never asks for per-tick updates.
        return false;
    }
}
