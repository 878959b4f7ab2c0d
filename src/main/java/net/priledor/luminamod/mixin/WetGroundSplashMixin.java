package net.priledor.luminamod.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_761;
import net.priledor.luminamod.client.WetGroundTracker;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Wets the ground on the client where a thrown water bottle splashes: world event 2002 carrying the
 * water bottle colour is passed to {@link WetGroundTracker#splash}.
 */
@Mixin(class_761.class)
public abstract class WetGroundSplashMixin {

    private static final int WATER_BOTTLE_COLOR = -13083194;

    @Inject(method = "method_8567", at = @At("TAIL"))
    private void luminamod$wetGroundOnSplash(int eventId, class_2338 pos, int data, CallbackInfo ci) {
        // Both the event id and this exact colour must match. Any other colour or event is
        // ignored.
        if (eventId != 2002 || data != WATER_BOTTLE_COLOR) return;
        // The world comes from the client instance. With no world loaded, nothing is recorded.
        class_638 world = class_310.method_1551().field_1687;
        if (world != null) WetGroundTracker.splash(world, pos);
    }
}
