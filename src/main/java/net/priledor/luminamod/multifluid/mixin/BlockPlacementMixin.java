/*
 * Keeps a fluid that sat at a placement position when a class_1747 item places a block there. The
 * HEAD hook of method_7712 runs on the server only. It records the position and fluid when the
 * fluid state there passes method_15771 and is neither field_15906 nor field_15910. The RETURN
 * hook then stores that fluid through MultiFluidApi.setFluid, but only if the call's result is not
 * field_5814 and the block now at that position supports fluid logging.
 */
package net.priledor.luminamod.multifluid.mixin;

import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.priledor.luminamod.multifluid.MultiFluidApi;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public abstract class BlockPlacementMixin {

    /**
     * Set or removed on every HEAD path and removed at RETURN, so one call's capture never reaches
     * the next.
     */
    @Unique
    private static final ThreadLocal<CapturedFluidData> luminamod$capturedFluid = new ThreadLocal<>();

    @Unique
    private record CapturedFluidData(class_2338 pos, class_3611 fluid) {}

    @Inject(method = "method_7712(Lnet/minecraft/class_1750;)Lnet/minecraft/class_1269;", at = @At("HEAD"))
    private void luminamod$captureFluidBeforePlacement(class_1750 context,
                                                          CallbackInfoReturnable<class_1269> cir) {
        class_1937 world = context.method_8045();
        if (world.field_9236) {
            luminamod$capturedFluid.remove();
            return;
        }

        class_2338 pos = context.method_8037();
        class_3610 fluidState = world.method_8316(pos);
        if (fluidState.method_15771() && fluidState.method_15772() != class_3612.field_15906
                && fluidState.method_15772() != class_3612.field_15910) {
            // The position recorded is method_8037 of the context, and the RETURN hook reads the
            // placed block at this same position.
            luminamod$capturedFluid.set(new CapturedFluidData(pos.method_10062(), fluidState.method_15772()));
        } else {
            luminamod$capturedFluid.remove();
        }
    }

    @Inject(method = "method_7712(Lnet/minecraft/class_1750;)Lnet/minecraft/class_1269;", at = @At("RETURN"))
    private void luminamod$absorbFluidAfterPlacement(class_1750 context,
                                                        CallbackInfoReturnable<class_1269> cir) {
        CapturedFluidData captured = luminamod$capturedFluid.get();
        luminamod$capturedFluid.remove();
        if (captured == null) return;

        class_1937 world = context.method_8045();
        if (world.field_9236) return;

        class_1269 result = cir.getReturnValue();
        // A field_5814 result leaves the fluid unrecorded.
        if (result == class_1269.field_5814) return;

        class_2338 pos = captured.pos();
        class_2680 placedState = world.method_8320(pos);
        if (MultiFluidApi.supportsFluidLogging(placedState)) {
            MultiFluidApi.setFluid((class_3218) world, pos, captured.fluid());
        }
    }
}
