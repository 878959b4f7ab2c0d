/*
 * Replaces the spread map that class_3609.method_15726 computes, but only for fluids that are
 * BaseCustomFluid; any other fluid runs the original method. The cell below is judged first and on
 * its own. Each horizontal neighbor is then scored by a bounded depth-first search for the nearest
 * cell with an admissible drop, and only the lowest-scoring directions are kept.
 * luminamod$canFlowTo is the admission test for every step. The shadowed methods supply each
 * target's resulting state and the search limit. No state outlives a call.
 */
package net.priledor.luminamod.multifluid.compat.lithium;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_4538;
import net.priledor.luminamod.fluid.base.BaseCustomFluid;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Compatibility mixin for fluid spreading (class_3609) alongside Lithium.
 *
 * For custom fluids (BaseCustomFluid), the spread computation of method_15726 is cancelled
 * and replaced with a vanilla-style spread. Vanilla fluids pass through untouched.
 *
 * Thread-safe: no ThreadLocal needed, the guard clause is stateless.
 */
@Mixin(class_3609.class)
public abstract class LithiumFluidFlowMixin {

    @Shadow
    protected abstract class_3610 method_15727(class_1937 world, class_2338 pos, class_2680 state);

    @Shadow
    protected abstract boolean method_15737(class_1937 world);

    @Shadow
    protected abstract int method_15733(class_4538 world);

    @Shadow
    protected abstract int method_15739(class_4538 world);

    /**
     * Intercept at HEAD of method_15726 (spread computation).
     * Only act on custom fluids. Vanilla fluids pass through untouched.
     */
    @Inject(method = "method_15726", at = @At("HEAD"), cancellable = true)
    private void luminamod$bypassLithiumForCustomFluids(class_1937 world, class_2338 pos, class_2680 state,
                                                         CallbackInfoReturnable<Map<class_2350, class_3610>> cir) {
        // Casting through Object lets the mixin class be treated as its target type, which the
        // compiler does not see as a supertype.
        class_3609 self = (class_3609) (Object) this;

        // A fluid that is not BaseCustomFluid returns here without a return value, so the original
        // method_15726 body runs unchanged.
        if (!(self instanceof BaseCustomFluid)) return;

        // Vanilla spread logic
        Map<class_2350, class_3610> spreadMap = luminamod$computeVanillaSpread(world, pos, state, self);
        // Setting a return value on this cancellable callback cancels the original body, so for
        // custom fluids this map is the only result.
        cir.setReturnValue(spreadMap);
    }

    @Unique
    private Map<class_2350, class_3610> luminamod$computeVanillaSpread(class_1937 world, class_2338 pos, class_2680 state, class_3609 self) {
        // The result of method_15733 caps how deep luminamod$getFlowDistance searches sideways
        // from each neighbor.
        int maxFlowDistance = this.method_15733(world);
        Map<class_2350, class_3610> spreadMap = new EnumMap<>(class_2350.class);

        class_2338 belowPos = pos.method_10074();
        class_2680 belowBlockState = world.method_8320(belowPos);
        class_3610 belowFluidState = belowBlockState.method_26227();

        // The downward entry never competes with the horizontal directions, so one call can yield
        // a downward entry and sideways entries together.
        if (luminamod$canFlowTo(world, pos, state, class_2350.field_11033, belowPos, belowBlockState, belowFluidState, self)) {
            class_3610 updatedState = this.method_15727(world, belowPos, belowBlockState);
            // A target whose method_15727 result satisfies method_15769 is left out of the map,
            // both here and in the horizontal loop.
            if (!updatedState.method_15769()) {
                spreadMap.put(class_2350.field_11033, updatedState);
            }
        }

        int minDistance = Integer.MAX_VALUE;
        Map<class_2350, class_3610> horizontalCandidates = new EnumMap<>(class_2350.class);

        for (class_2350 direction : class_2350.class_2353.field_11062) {
            class_2338 neighborPos = pos.method_10093(direction);
            class_2680 neighborBlockState = world.method_8320(neighborPos);
            class_3610 neighborFluidState = neighborBlockState.method_26227();

            if (!luminamod$canFlowTo(world, pos, state, direction, neighborPos, neighborBlockState, neighborFluidState, self)) {
                continue;
            }

            class_3610 updatedState = this.method_15727(world, neighborPos, neighborBlockState);
            if (updatedState.method_15769()) {
                continue;
            }

            class_2338 belowNeighbor = neighborPos.method_10074();
            class_2680 belowNeighborState = world.method_8320(belowNeighbor);
            // Score 0 if the neighbor can itself pass fluid downward; otherwise search from the
            // neighbor at depth 1. Example: a drop directly under the east neighbor scores 0, and
            // a drop beside the north neighbor scores 1, so only east is kept.
            int distance = luminamod$canFlowTo(world, neighborPos, neighborBlockState, class_2350.field_11033,
                    belowNeighbor, belowNeighborState, belowNeighborState.method_26227(), self) ? 0
                    : luminamod$getFlowDistance(world, neighborPos, 1, direction.method_10153(),
                    neighborBlockState, maxFlowDistance, self);

            // Ties are kept and a lower score clears earlier entries: scores N=2, E=0, S=0 give
            // {N}, then {E}, then {E,S}.
            if (distance < minDistance) {
                minDistance = distance;
                horizontalCandidates.clear();
                horizontalCandidates.put(direction, updatedState);
            } else if (distance == minDistance) {
                horizontalCandidates.put(direction, updatedState);
            }
        }

        spreadMap.putAll(horizontalCandidates);
        return spreadMap;
    }

    /**
     * Checks run in a fixed order and the first match decides: method_51176 refuses; a shape test
     * of the target against the opposite of flowDirection refuses; method_26215 admits; a target
     * fluid matched by method_15780 admits; method_51366 refuses; anything left admits.
     */
    @Unique
    private boolean luminamod$canFlowTo(class_1922 world, class_2338 fluidPos, class_2680 fluidBlockState,
                                          class_2350 flowDirection, class_2338 flowTo, class_2680 flowToBlockState,
                                          class_3610 flowToFluidState, class_3609 fluid) {
        if (flowToBlockState.method_51176()) {
            return false;
        }

        if (class_2248.method_9501(flowToBlockState.method_26220(world, flowTo), flowDirection.method_10153())) {
            return false;
        }

        if (flowToBlockState.method_26215()) {
            return true;
        }

        if (!flowToFluidState.method_15769() && fluid.method_15780(flowToFluidState.method_15772())) {
            return true;
        }

        if (flowToBlockState.method_51366()) {
            return false;
        }

        return true;
    }

    /**
     * Returns the depth at which some step reaches a cell with an admissible drop, or 1000 if none
     * is found, which loses to any found score in the caller. With maxDistance 4, the calls at
     * depths 1 to 3 may recurse, and the call at depth 4 only tests its own neighbors.
     */
    @Unique
    private int luminamod$getFlowDistance(class_1937 world, class_2338 pos, int distance, class_2350 fromDirection,
                                           class_2680 state, int maxDistance, class_3609 self) {
        int minDistance = 1000;

        for (class_2350 direction : class_2350.class_2353.field_11062) {
            // Skips the direction callers pass as method_10153 of their own step, so the search
            // does not step straight back.
            if (direction == fromDirection) continue;

            class_2338 neighborPos = pos.method_10093(direction);
            class_2680 neighborBlockState = world.method_8320(neighborPos);
            class_3610 neighborFluidState = neighborBlockState.method_26227();

            if (!luminamod$canFlowTo(world, pos, state, direction, neighborPos, neighborBlockState, neighborFluidState, self)) {
                continue;
            }

            class_2338 belowNeighbor = neighborPos.method_10074();
            class_2680 belowNeighborState = world.method_8320(belowNeighbor);
            class_3610 belowNeighborFluidState = belowNeighborState.method_26227();

            if (luminamod$canFlowTo(world, neighborPos, neighborBlockState, class_2350.field_11033,
                    belowNeighbor, belowNeighborState, belowNeighborFluidState, self)) {
                // Returns at the first neighbor with a drop without trying the rest, since any
                // deeper branch scores at least distance + 1.
                return distance;
            }

            if (distance < maxDistance) {
                int subDistance = luminamod$getFlowDistance(world, neighborPos, distance + 1,
                        direction.method_10153(), neighborBlockState, maxDistance, self);
                if (subDistance < minDistance) {
                    minDistance = subDistance;
                }
            }
        }

        return minDistance;
    }
}
