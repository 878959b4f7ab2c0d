package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.priledor.luminamod.realism.combat.Rage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/** Damage taken by a living entity is adjusted by rage. Servers only. */
@Mixin(class_1309.class)
public abstract class RageDamageMixin {

    /** Passes the incoming amount through the rage rules. */
    @ModifyVariable(method = "method_5643", at = @At("HEAD"), argsOnly = true)
    private float luminamod$rage(float amount, class_1282 source) {
        class_1309 mob = (class_1309) (Object) this;
        // Servers only. On the field_9236 side the amount passes through unchanged.
        if (mob.method_37908().field_9236) return amount;
        // Whatever Rage returns replaces the amount for the rest of method_5643.
        return Rage.withRage(mob, source, amount);
    }
}
