package net.priledor.luminamod.multifluid.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.priledor.luminamod.multifluid.MultiFluidApi;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Override getFluidState(pos) globally to return our stored fluid.
 * This is the main entry point — it makes every call (block updates, sounds,
 * particles, water splash checks, etc.) automatically see the stored fluid.
 */
@Mixin(class_1937.class)
public abstract class WorldFluidStateMixin {

    /**
     * Every fluid lookup on class_1937 passes through here first, client or server, so the
     * stored-fluid lookup runs on each call.
     */
    @Inject(method = "method_8316", at = @At("HEAD"), cancellable = true)
    private void luminamod$overrideFluidState(class_2338 pos, CallbackInfoReturnable<class_3610> cir) {
        class_1937 world = (class_1937)(Object)this;
        class_3611 stored = MultiFluidApi.getFluid(world, pos);

        // With no stored fluid, vanilla answers.
        if (stored != class_3612.field_15906) {
            class_2680 blockState = world.method_8320(pos);
            class_3610 blockFluidState = blockState.method_26227();
            // Keeping the block's own state preserves its level. Otherwise a same-kind flowing
            // state would be reported as the method_15785 state.
            if (!blockFluidState.method_15769() && blockFluidState.method_15772().method_15780(stored)) {
                // The block state already carries the stored fluid; keep it.
                return;
            }

            // Stored field_15910 and field_15909 are overridden here as well, unlike the
            // render-side checks that skip field_15910.
            cir.setReturnValue(stored.method_15785());
        }
    }
}
