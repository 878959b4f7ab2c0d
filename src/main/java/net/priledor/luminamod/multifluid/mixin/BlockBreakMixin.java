/*
 * Moves a stored fluid into the world when the block holding it is replaced. The HEAD hook of
 * method_9536 runs on the server only; when the old and new block types differ and the old state
 * supports fluid logging with a stored fluid, it records the position and fluid. The TAIL hook of
 * the same call then clears the storage entry, tells clients the position now holds field_15906,
 * and sets the stored fluid's own block state there.
 */
package net.priledor.luminamod.multifluid.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_4970;
import net.priledor.luminamod.multifluid.MultiFluidApi;
import net.priledor.luminamod.multifluid.MultiFluidStorage;
import net.priledor.luminamod.multifluid.network.MultiFluidNetworkHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * When a fluid-logged block is replaced by a different block, removes its
 * MultiFluidStorage entry and places the stored fluid's own block in its position.
 */
@Mixin(class_4970.class)
public abstract class BlockBreakMixin {

    /**
     * Passes data from the HEAD hook to the TAIL hook of one call on one thread. Every HEAD path
     * either sets or removes it, so a capture from an earlier call cannot reach a later one.
     */
    @Unique
    private static final ThreadLocal<CapturedBreakData> luminamod$capturedBreakFluid = new ThreadLocal<>();

    @Unique
    private record CapturedBreakData(class_2338 pos, class_3611 fluid) {}

    @Inject(method = "method_9536", at = @At("HEAD"))
    private void luminamod$captureFluidOnBreak(class_2680 state, class_1937 world, class_2338 pos,
                                                  class_2680 newState, boolean moved, CallbackInfo ci) {
        if (world.field_9236) {
            luminamod$capturedBreakFluid.remove();
            return;
        }

        // When the block type stays the same, only the state changes, so the stored fluid is kept.
        if (state.method_26204() == newState.method_26204()) {
            luminamod$capturedBreakFluid.remove();
            return;
        }

        if (MultiFluidApi.supportsFluidLogging(state)) {
            class_3611 stored = MultiFluidApi.getFluid(world, pos);
            if (stored != class_3612.field_15906) {
                luminamod$capturedBreakFluid.set(new CapturedBreakData(pos.method_10062(), stored));
            } else {
                luminamod$capturedBreakFluid.remove();
            }
        } else {
            luminamod$capturedBreakFluid.remove();
        }
    }

    @Inject(method = "method_9536", at = @At("TAIL"))
    private void luminamod$releaseFluidOnBreak(class_2680 state, class_1937 world, class_2338 pos,
                                                  class_2680 newState, boolean moved, CallbackInfo ci) {
        CapturedBreakData captured = luminamod$capturedBreakFluid.get();
        // Removed before any check, so the thread-local is empty after every call.
        luminamod$capturedBreakFluid.remove();

        if (captured == null) return;
        if (world.field_9236) return;

        class_3218 serverWorld = (class_3218) world;

        // Clear stored fluid entry
        MultiFluidStorage storage = MultiFluidStorage.getOrCreate(serverWorld);
        storage.removeFluid(captured.pos());
        MultiFluidNetworkHandler.sendFluidUpdate(serverWorld, captured.pos(), class_3612.field_15906);

        // Place the fluid's own block state at the position
        class_2680 fluidBlockState = captured.fluid().method_15785().method_15759();
        // Overwrites the newState just put in place with the block from the stored fluid's
        // method_15785 state.
        world.method_8652(captured.pos(), fluidBlockState, 3);
    }
}
