/*
 * On a block hit, calls `GlassShatter.shatter` with the projectile's world and the hit block's
 * position before the hit handling itself runs.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_3965;
import net.priledor.luminamod.glass.GlassShatter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Projectiles (arrows, tridents, …) shatter the glass they hit.
 */
@Mixin(class_1665.class)
public abstract class GlassBreakProjectileMixin {

    /**
     * A HEAD injection without cancellation adds the shatter call and always lets the original hit
     * handling continue.
     */
    @Inject(method = "method_24920", at = @At("HEAD"))
    private void luminamod$breakGlassOnHit(class_3965 blockHitResult, CallbackInfo ci) {
        // The cast gives access to `method_37908`, which supplies the world passed to the shatter
        // call.
        class_1676 self = (class_1676) (Object) this;
        GlassShatter.shatter(self.method_37908(), blockHitResult.method_17777());
    }
}
