/*
 * A status effect type that passes its category and color to class_1291 and whose method_5552
 * returns false for every duration and amplifier.
 */
package net.priledor.luminamod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

/**
 * Growth Aura status effect.
 */
public class GrowthAuraEffect extends class_1291 {

    public GrowthAuraEffect(class_4081 category, int color) {
        super(category, color);
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }
}
