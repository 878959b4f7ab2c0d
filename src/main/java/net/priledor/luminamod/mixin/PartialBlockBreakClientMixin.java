/*
 * Two hooks change how class_636.method_2899 clears a block on the client. The HEAD injection
 * handles an aimed guest plant: it raises the level event for the guest alone, removes it through
 * Guests and returns true, which cancels the rest. Otherwise the redirect intercepts the state
 * write and tries, in order, a quarter split, a half split, a surviving guest and a corner split,
 * writing the leftover piece. Only when none of these applies is the requested state written, and
 * each branch returns the result of its own write.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.priledor.luminamod.block.custom.corner.CompositeCornerBlock;
import net.priledor.luminamod.block.custom.corner.CornerSplitter;
import net.priledor.luminamod.block.custom.guest.Guests;
import net.priledor.luminamod.block.custom.slab.CompositeSlabBlock;
import net.priledor.luminamod.block.custom.slab.DoubleSlabSplitter;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Client-side prediction of breaking only part of a block: an aimed guest plant,
 * a quarter or half of a slab, or one corner piece. Instead of clearing the
 * position, the remaining part is placed there.
 */
@Mixin(class_636.class)
public abstract class PartialBlockBreakClientMixin {

    /**
     * The client instance, read for the local player and world on every call.
     */
    @Shadow @Final private class_310 field_3712;

    @Inject(method = "method_2899", at = @At("HEAD"), cancellable = true)
    private void luminamod$breakPlantOnly(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        class_746 player = field_3712.field_1724;
        class_638 level = field_3712.field_1687;
        // With no player or no world, the vanilla break proceeds.
        if (player == null || level == null) return;
        class_2680 state = level.method_8320(pos);
        if (!Guests.isAimedAt(player, level, pos, state)) return;
        class_2680 guest = Guests.guestIn(level, pos, state);
        if (guest == null) return;
        // The level event gets the guest's id from class_2248.method_9507, so it refers to the
        // guest rather than the host state.
        level.method_8444(player, 2001, pos, class_2248.method_9507(guest));
        Guests.removeGuest(level, pos, state, player);
        // Returning true at HEAD cancels the original, so the host block is not cleared.
        cir.setReturnValue(true);
    }

    @Redirect(
            method = "method_2899",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1937;method_8652(Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;I)Z"))
    private boolean luminamod$predictRemainder(class_1937 world, class_2338 pos, class_2680 newState, int flags) {
        class_746 player = field_3712.field_1724;
        class_2680 state = world.method_8320(pos);
        if (player != null) {
            // quarterSplit is tried first, then slabUnderQuarters, and either may return null when
            // it does not apply.
            DoubleSlabSplitter.Split quarter = DoubleSlabSplitter.quarterSplit(world, pos, state, player);
            if (quarter == null) quarter = DoubleSlabSplitter.slabUnderQuarters(world, pos, state, player);
            if (quarter != null) {
                boolean placed = world.method_8652(pos, quarter.remaining(), flags);
                // Content and corners are written only after the state write succeeds. A split may
                // carry either, both or neither of them.
                if (placed && quarter.remainingContent() != null) CompositeSlabBlock.setContentAt(world, pos, quarter.remainingContent());
                if (placed && quarter.remainingCorners() != null) CompositeCornerBlock.setContentAt(world, pos, quarter.remainingCorners());
                return placed;
            }
            if (DoubleSlabSplitter.isSplittable(state)) {
                // The player's aim along the split axis picks which half is broken; split then
                // supplies the remaining state to write.
                boolean second = DoubleSlabSplitter.isAimingAtSecondHalf(player, pos,
                        DoubleSlabSplitter.splitAxis(state));
                DoubleSlabSplitter.Split split = DoubleSlabSplitter.split(world, pos, state, second);
                boolean placed = world.method_8652(pos, split.remaining(), flags);
                if (placed && split.remainingContent() != null) CompositeSlabBlock.setContentAt(world, pos, split.remainingContent());
                return placed;
            }
            // Breaking the host leaves the guest plant behind if it can still stand there.
            class_2680 guest = Guests.guestIn(world, pos, state);
            // A guest that fails method_26184 at this position falls through to the corner check.
            if (guest != null && guest.method_26184(world, pos)) {
                return world.method_8652(pos, guest, flags);
            }
            // Breaking the aimed corner leaves the remaining corners in place.
            CornerSplitter.Split corner = CornerSplitter.splitAimedAt(world, player, pos, state);
            if (corner != null) {
                boolean placed = world.method_8652(pos, corner.remaining(), flags);
                if (placed && corner.remainingContent() != null) CompositeCornerBlock.setContentAt(world, pos, corner.remainingContent());
                return placed;
            }
        }
        // This line is also reached when there is no local player, so the break still writes the
        // requested state.
        return world.method_8652(pos, newState, flags);
    }
}
