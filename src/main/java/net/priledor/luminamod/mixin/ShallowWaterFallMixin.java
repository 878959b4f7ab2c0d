package net.priledor.luminamod.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.world.ShallowWater;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Falling into water no longer simply cancels a fall: the fall distance is
 * remembered before the water check, and when an entity newly enters water
 * {@link ShallowWater} decides what the fall does. During movement, a raycast
 * that hits water is reported as a miss for living entities.
 */
@Mixin(class_1297.class)
public abstract class ShallowWaterFallMixin {

    /**
     * These fields carry state from the head to the return of a single call.
     */
    @Unique private boolean luminamod$wasInWater;
    @Unique private float luminamod$fellBefore;

    @Redirect(method = "method_5784",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_17742(Lnet/minecraft/class_3959;)Lnet/minecraft/class_3965;"),
            require = 1)
    private class_3965 luminamod$waterIsNoLongerAnAnswer(class_1937 world, class_3959 ray) {
        class_3965 hit = world.method_17742(ray);
        // The hit type is checked first, so the block state is only read for real hits. The rule
        // is read on every call.
        if (hit.method_17783() != class_239.class_240.field_1333 // something was hit
                && (Object) this instanceof class_1309 // living entities only
                && !LuminaRules.WATER_BREAKS_FALLS.off(world)
                && world.method_8320(hit.method_17777()).method_27852(class_2246.field_10382)) { // the hit block is water
            // The miss is placed at the ray's end point and keeps the water block's position.
            return class_3965.method_17778(ray.method_17747(), class_2350.field_11036, hit.method_17777()); // treat the water as a miss
        }
        return hit;
    }

    @Inject(method = "method_5713", at = @At("HEAD"), require = 1)
    private void luminamod$rememberTheFall(CallbackInfo ci) {
        class_1297 self = (class_1297) (Object) this;
        // These are read at the head, before the body can change the water state or clear the fall
        // distance on entering water.
        luminamod$wasInWater = self.method_5799();
        luminamod$fellBefore = self.field_6017;
    }

    /** Applies the remembered fall once the entity has just entered water. */
    @Inject(method = "method_5713", at = @At("RETURN"), require = 1)
    private void luminamod$shallowWaterHurts(CallbackInfo ci) {
        class_1297 self = (class_1297) (Object) this;
        // Only the dry-to-wet transition applies the fall, so staying in water never repeats it.
        // The distance used is the one from before the check.
        if (!luminamod$wasInWater && self.method_5799()) {
            ShallowWater.broke(self, luminamod$fellBefore);
        }
    }
}
