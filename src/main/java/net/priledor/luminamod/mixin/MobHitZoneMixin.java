/*
 * Two hooks on the same class_1309 method share the luminamod$struckZone field. The HEAD modifier
 * records the zone from MobHitZones.zoneStruck and scales the amount. The RETURN hook reads the
 * field and clears it, so it holds a value only between those two points of one call.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.body.damage.MobHitZones;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Weighs incoming damage by the body zone that was struck, and announces the
 * zone once the hit has actually landed.
 */
@Mixin(class_1309.class)
public abstract class MobHitZoneMixin {

    /**
     * Null when zoneStruck finds no zone; it is overwritten at the start of every call.
     */
    @Unique private BodyZone luminamod$struckZone;

    /**
     * With argsOnly and ordinal 0, the hook targets the first float parameter, which is the damage
     * amount.
     */
    @ModifyVariable(method = "method_5643", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private float luminamod$weighByWhereItLanded(float amount, class_1282 source) {
        var target = (class_1309) (Object) this;
        luminamod$struckZone = MobHitZones.zoneStruck(target, source);
        if (luminamod$struckZone == null) return amount;
        // Example: a multiplier of 1.5 turns 4.0 damage into 6.0.
        return amount * MobHitZones.multiplierFor(luminamod$struckZone);
    }

    @Inject(method = "method_5643", at = @At("RETURN"))
    private void luminamod$sayWhereItLanded(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        var zone = luminamod$struckZone;
        // The field is cleared on every return, whether or not the hit landed, so a zone never
        // carries over to the next call.
        luminamod$struckZone = null;
        // A false return value means the hit did not land, so nothing is announced.
        if (zone != null && cir.getReturnValueZ()) {
            MobHitZones.announce((class_1309) (Object) this, zone);
        }
    }
}
