/*
 * A status effect type built from a caller-supplied category and color, whose method_5552 returns
 * false for every duration and amplifier.
 */
package net.priledor.luminamod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class BlazebloodEffect extends class_1291 {

    public BlazebloodEffect(class_4081 category, int color) {
        super(category, color);
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }
}
