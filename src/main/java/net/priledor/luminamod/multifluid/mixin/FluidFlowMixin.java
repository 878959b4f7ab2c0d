package net.priledor.luminamod.multifluid.mixin;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2769;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.priledor.luminamod.multifluid.MultiFluidApi;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Handles two related issues with fluidlogged blocks:
 *
 * 1. NEIGHBOR FLUID STATE: inside method_15727, neighbor fluid states are read
 *    from their block states. For a fluidlogged neighbor holding a stored
 *    fluid of the same kind as this fluid, the stored fluid's still state is
 *    reported instead.
 *
 * 2. TICKING A FLUIDLOGGED BLOCK: when the ticking fluid is the stored fluid,
 *    it is spread from the block by our own logic and vanilla's tick is
 *    cancelled. When a different fluid ticks there, the tick is cancelled.
 */
@Mixin(class_3609.class)
public abstract class FluidFlowMixin {

    /**
     * One fluid instance serves every call. The position therefore passes between the two
     * redirects in method_15727 per thread, not per object.
     */
    @Unique
    private final ThreadLocal<class_2338> luminamod$lastQueriedPos = new ThreadLocal<>();

    @Unique
    private final ThreadLocal<class_1937> luminamod$updatedStateWorld = new ThreadLocal<>();

    @Shadow protected abstract void method_15730(class_1936 world, class_2338 pos, class_2680 state);
    @Shadow protected abstract int method_15739(class_4538 world);

    /**
     * Capture the position and world passed to world.getBlockState() inside method_15727.
     */
    @Redirect(method = "method_15727",
              at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_8320(Lnet/minecraft/class_2338;)Lnet/minecraft/class_2680;"))
    private class_2680 luminamod$captureNeighborPos(class_1937 world, class_2338 queriedPos) {
        // The method_26227 redirect below reads this value. It relies on method_8320 running just
        // before method_26227 for each neighbor.
        luminamod$lastQueriedPos.set(queriedPos.method_10062());
        luminamod$updatedStateWorld.set(world);
        return world.method_8320(queriedPos);
    }

    /**
     * Redirect the getFluidState call inside method_15727 so a fluidlogged
     * neighbor holding the same fluid as this one reports its stored fluid.
     */
    @Redirect(method = "method_15727", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2680;method_26227()Lnet/minecraft/class_3610;"))
    private class_3610 luminamod$redirectNeighborFluidState(class_2680 neighborBlockState) {
        // These values are never cleared. They persist after method_15727 returns until the next
        // capture overwrites them.
        class_2338 neighborPos = luminamod$lastQueriedPos.get();
        class_1937 world = luminamod$updatedStateWorld.get();
        
        if (neighborPos != null && world != null) {
            // Only interfere if the neighbor is actually a waterlogged/fluidlogged block
            if (neighborBlockState.method_26204() instanceof class_3737 && 
                neighborBlockState.method_28498(class_2741.field_12508) && 
                neighborBlockState.method_11654(class_2741.field_12508)) {
                    
                class_3611 storedFluid = MultiFluidApi.getFluid(world, neighborPos);
                // Stored field_15906, field_15910 and field_15909 keep the block's own fluid
                // state.
                if (storedFluid != class_3612.field_15906 && 
                    storedFluid != class_3612.field_15910 && 
                    storedFluid != class_3612.field_15909) {
                    
                    // Same fluid as the one updating: report the stored fluid's still state.
                    class_3609 self = (class_3609) (Object) this;
                    // A stored fluid of another kind falls through to the neighbor's own state.
                    if (storedFluid.method_15780(self)) {
                        return storedFluid.method_15785();
                    }
                }
            }
        }
        
        return neighborBlockState.method_26227();
    }

    /**
     * Inject into tick at HEAD. If the block at this position is fluidlogged
     * with a stored fluid other than water or lava:
     * - If the ticking fluid is the stored fluid: spread it from the block and
     *   cancel vanilla's tick.
     * - If a different fluid ticks: cancel vanilla's tick.
     */
    @Inject(
        method = "method_15778",
        at = @At("HEAD"),
        cancellable = true)
    private void luminamod$handleMultiFluidTick(class_1937 world, class_2338 pos, class_3610 state,
                                                 CallbackInfo ci) {
        // This is a client-side bypass. Client worlds always run vanilla's tick.
        if (world.method_8608()) return;

        class_3609 tickingFluid = (class_3609) (Object) this;
        class_2680 blockState = world.method_8320(pos);

        if (blockState.method_26204() instanceof class_3737 &&
            blockState.method_28498(class_2741.field_12508) &&
            blockState.method_11654(class_2741.field_12508)) {

            class_3611 storedFluid = MultiFluidApi.getFluid(world, pos);
            // Stored field_15906, field_15910 and field_15909 return without cancelling, so
            // vanilla ticks them.
            if (storedFluid == class_3612.field_15906 ||
                storedFluid == class_3612.field_15910 ||
                storedFluid == class_3612.field_15909) return;

            // A different fluid ticking here does nothing.
            if (storedFluid != tickingFluid.method_15751() && storedFluid != tickingFluid) {
                ci.cancel();
                return;
            }

            // Vanilla's tick is cancelled in both branches. A fluidlogged block holding another
            // stored fluid is never ticked by vanilla.
            luminamod$releaseFromContainer(world, pos, blockState, tickingFluid);
            ci.cancel();
            return;
        }
    }

    @Unique
    private void luminamod$releaseFromContainer(class_1937 world, class_2338 pos, class_2680 blockState, class_3609 fluid) {
        // This is the per-step level drop. For example, a drop of 1 gives horizontal neighbors
        // level 7, and a drop of 2 gives level 6.
        int levelDecrease = this.method_15739(world);

        class_2338 below = pos.method_10074();
        class_2680 belowState = world.method_8320(below);
        class_3610 belowFluid = belowState.method_26227();

        // Downward flow is tried first and always uses level 8 with true. It does not depend on
        // the level drop.
        if (luminamod$canFlowInto(world, pos, blockState, class_2350.field_11033, below, belowState, belowFluid, fluid)
                && !(belowFluid.method_15771() && fluid.method_15780(belowFluid.method_15772()))) {
            // A target that is not method_26215 and holds no fluid goes through method_15730
            // before it is overwritten.
            if (!belowState.method_26215() && belowFluid.method_15769()) {
                this.method_15730(world, below, belowState);
            }

            class_3610 flowingDown = fluid.method_15728(8, true);
            world.method_8652(below, flowingDown.method_15759(), 3);
            world.method_39281(below, flowingDown.method_15772(), fluid.method_15789(world));
        }

        // When the drop is 8 or more, nextLevel is 0 or less and no horizontal spread happens.
        int nextLevel = 8 - levelDecrease;
        if (nextLevel > 0) {
            for (class_2350 dir : class_2350.class_2353.field_11062) {
                class_2338 neighborPos = pos.method_10093(dir);
                class_2680 targetState = world.method_8320(neighborPos);
                class_3610 targetFluidState = targetState.method_26227();

                if (luminamod$canFlowInto(world, pos, blockState, dir, neighborPos, targetState, targetFluidState, fluid)) {
                    // An existing same-kind fluid is only overwritten when its level is below
                    // nextLevel. A fluid at or above nextLevel is never lowered.
                    if (targetFluidState.method_15769() ||
                        (fluid.method_15780(targetFluidState.method_15772()) && targetFluidState.method_15761() < nextLevel)) {

                        if (!targetState.method_26215() && targetFluidState.method_15769()) {
                            this.method_15730(world, neighborPos, targetState);
                        }

                        class_3610 flowingHoriz = fluid.method_15728(nextLevel, false);
                        world.method_8652(neighborPos, flowingHoriz.method_15759(), 3);
                        world.method_39281(neighborPos, flowingHoriz.method_15772(), fluid.method_15789(world));
                    }
                }
            }
        }

        // This position is rescheduled unconditionally, so it keeps ticking as long as it holds
        // the stored fluid.
        world.method_39281(pos, fluid, fluid.method_15789(world));
    }

    @Unique
    private boolean luminamod$canFlowInto(class_1922 world, class_2338 fluidPos, class_2680 fluidBlockState, class_2350 flowDirection, class_2338 flowTo, class_2680 flowToBlockState, class_3610 flowToFluidState, class_3609 fluid) {
        // Flow is refused if the source face toward flowDirection, or the target face opposite it,
        // passes method_9501.
        class_265 sourceShape = fluidBlockState.method_26220(world, fluidPos);
        if (class_2248.method_9501(sourceShape, flowDirection)) return false;

        class_265 targetShape = flowToBlockState.method_26220(world, flowTo);
        if (class_2248.method_9501(targetShape, flowDirection.method_10153())) return false;

        // After the shape checks, flow is accepted into method_26215 targets, same-kind fluid, or
        // method_45474 targets.
        if (flowToBlockState.method_26215()) return true;
        if (!flowToFluidState.method_15769() && fluid.method_15780(flowToFluidState.method_15772())) return true;
        if (flowToBlockState.method_45474()) return true;

        return false;
    }
}
