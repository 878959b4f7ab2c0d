/*
 * Declares Mixin invokers that let other code call three `class_329` methods by name: one instance
 * method drawing health, one static method and one instance method for food.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/** Exposes {@code InGameHud}'s private health, armor and food renderers. */
@Mixin(class_329.class)
public interface InGameHudAccessor {

    /**
     * Forwards to `method_37298` on the `class_329` instance this interface is cast from, with the
     * same argument list.
     */
    @Invoker("method_37298")
    void luminamod$renderHealthBar(class_332 context, class_1657 player, int healthX, int healthY,
                                   int lines, int regeneratingHeartIndex, float maxHealth,
                                   int lastHealth, int health, int absorption, boolean blinking);

    /** Static invoker; the body is replaced by Mixin. */
    @Invoker("method_58478")
    static void luminamod$renderArmor(class_332 context, class_1657 player, int i, int j, int k, int x) {
        // Mixin replaces this body with the real call, so this line runs only if the invoker was
        // never applied.
        throw new AssertionError("Replaced by the mixin");
    }

    /**
     * Forwards to `method_58477` with the same four arguments.
     */
    @Invoker("method_58477")
    void luminamod$renderFood(class_332 context, class_1657 player, int i, int j);
}
