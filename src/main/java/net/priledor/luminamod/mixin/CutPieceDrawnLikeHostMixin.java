package net.priledor.luminamod.mixin;

import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_4696;
import net.priledor.luminamod.block.custom.cut.CutPiece;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * A cut piece with a host is drawn in its host's render layer.
 * {@code method_23679} is the block render layer lookup.
 */
@Mixin(class_4696.class)
public abstract class CutPieceDrawnLikeHostMixin {

	/**
	 * With require = 1, loading fails if this injection point is not found.
	 */
	@Inject(method = "method_23679", at = @At("HEAD"), cancellable = true, require = 1)
	private static void luminamod$followHost(class_2680 state, CallbackInfoReturnable<class_1921> cir) {
		class_2248 block = state.method_26204();
		// A piece without a host falls through to the normal lookup.
		if (block instanceof CutPiece piece && piece.host() != null) {
			// The host's default state is looked up, so the host's state properties never change
			// the layer. The call re-enters this hook, so a host that is itself a hosted piece is
			// followed as well.
			cir.setReturnValue(class_4696.method_23679(piece.host().method_9564()));
		}
	}
}
