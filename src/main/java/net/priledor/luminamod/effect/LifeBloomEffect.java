package net.priledor.luminamod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

/**
 * Life Bloom status effect. LifeBloomEffectHandler heals the player before each hit lands.
 */
public class LifeBloomEffect extends class_1291 {

    public LifeBloomEffect(class_4081 category, int color) {
        super(category, color);
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }
}
