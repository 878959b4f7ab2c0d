/*
 * Swaps the block's own pick-stack call inside class_310.method_1511 for a lookup of the aimed
 * piece. The client player from class_310.method_1551() is passed to AimedPiece.at along with the
 * position and state. A non-null piece gives a new stack of that piece's block. Any other case
 * falls through to the original call with the same arguments.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4538;
import net.minecraft.class_746;
import net.priledor.luminamod.client.AimedPiece;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Pick-block returns the item of the piece the player is aiming at, falling
 * back to the block's own pick stack.
 */
@Mixin(value = class_310.class)
public abstract class PickAimedPieceMixin {

    @Redirect(method = "method_1511",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2248;method_9574(Lnet/minecraft/class_4538;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;)Lnet/minecraft/class_1799;"))
    private class_1799 luminamod$pickAimedPiece(class_2248 block, class_4538 world,
                                                class_2338 pos, class_2680 state) {
        class_746 player = class_310.method_1551().field_1724;
        // With no client player there is nothing to aim from, so the original pick stack is
        // returned.
        if (player != null) {
            class_2680 piece = AimedPiece.at(player, player.method_37908(), pos, state);
            if (piece != null) {
                return new class_1799(piece.method_26204());
            }
        }
        return block.method_9574(world, pos, state);
    }
}
