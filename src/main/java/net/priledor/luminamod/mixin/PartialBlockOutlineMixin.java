/*
 * Redirects the shape query in class_761.method_22712 so that the outline follows the local
 * player's aim. The full shape is computed first and returned unchanged when there is no player or
 * no case applies. Otherwise the first match wins: a guest piece, then one half of a splittable
 * slab along its split axis, then the aimed corner. Only the drawn outline changes; the state's
 * own shape query is untouched.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3726;
import net.minecraft.class_746;
import net.minecraft.class_761;
import net.priledor.luminamod.block.custom.corner.Corner;
import net.priledor.luminamod.block.custom.corner.CornerSplitter;
import net.priledor.luminamod.block.custom.guest.Guests;
import net.priledor.luminamod.block.custom.slab.DoubleSlabSplitter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * The block outline shows only the piece the player is aiming at: a guest plant,
 * one half of a splittable slab, or one corner.
 */
@Mixin(class_761.class)
public abstract class PartialBlockOutlineMixin {

    @Redirect(
            method = "method_22712",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_2680;method_26172(Lnet/minecraft/class_1922;Lnet/minecraft/class_2338;Lnet/minecraft/class_3726;)Lnet/minecraft/class_265;"))
    private class_265 luminamod$outlineAimedPiece(class_2680 state,
            class_1922 world, class_2338 pos, class_3726 context) {
        // Computed first because it is the fallback and because the slab half is cut out of it.
        class_265 whole = state.method_26172(world, pos, context);
        class_746 player = class_310.method_1551().field_1724;
        // With no local player there is no aim to follow.
        if (player == null) return whole;
        class_265 aimed = Guests.aimedPiece(player, world, pos, state);
        if (aimed != null) return aimed;
        if (DoubleSlabSplitter.isSplittable(state)) {
            class_2350.class_2351 axis = DoubleSlabSplitter.splitAxis(state);
            boolean second = DoubleSlabSplitter.isAimingAtSecondHalf(player, pos, axis);
            // second selects which side of whole along axis is kept.
            return DoubleSlabSplitter.getHalfOutlineShape(whole, axis, second);
        }
        if (CornerSplitter.isSplittable(state)) {
            Corner aimedCorner =
                    CornerSplitter.aimedCorner(player, pos, state);
            // The aimed corner from the player's view decides which corner's outline is returned.
            return CornerSplitter.outlineOf(state, aimedCorner);
        }
        return whole;
    }
}
