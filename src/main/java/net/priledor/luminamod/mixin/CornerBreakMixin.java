package net.priledor.luminamod.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.priledor.luminamod.block.custom.corner.CompositeCornerBlock;
import net.priledor.luminamod.block.custom.corner.CornerSplitter;
import net.priledor.luminamod.block.custom.guest.GuestHost;
import net.priledor.luminamod.block.custom.guest.Guests;
import net.priledor.luminamod.block.custom.layer.LayeredHost;
import net.priledor.luminamod.block.custom.slab.DoubleSlabSplitter;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Breaks one quarter of a corner block and leaves the rest standing.
 *
 * <p>Around {@code method_14266}:
 * <ul>
 *   <li>at the head, the aimed quarter is swapped in so only it is broken;</li>
 *   <li>{@code false} (nothing broken) -> the original corner goes back, intact;</li>
 *   <li>{@code true} and the position is now air -> the remaining quarters are placed,
 *       with their content.</li>
 * </ul>
 */
@Mixin(class_3225.class)
public abstract class CornerBreakMixin {

	/**
	 * Every temporary swap uses this one value; only the final placement of the remaining quarters
	 * uses 3.
	 */
	@Unique
	private static final int LUMINAMOD_SILENT_FLAGS = 48;

	@Shadow
	protected class_3218 field_14007;

	@Shadow
	@Final
	protected class_3222 field_14008;

	/**
	 * Carried from HEAD to RETURN of the same call, and both fields are null whenever no split is
	 * in progress.
	 */
	@Unique
	private class_2680 luminamod$cornerOriginal;

	@Unique
	private CornerSplitter.Split luminamod$cornerSplit;

	/** For an aimed slab half or guest plant instead of a quarter: what stays, and the host's content. */
	@Unique
	private Runnable luminamod$rest;

	@Unique
	private GuestHost.Contents luminamod$kept;

	// ---- split, when the swing begins ----

	/** At the head of the break: swap in the aimed quarter for vanilla to break. */
	@Inject(method = "method_14266", at = @At("HEAD"))
	private void luminamod$swapInMinedQuarter(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
		// Cleared first so that a split left from an earlier call is never restored here.
		luminamod$cornerOriginal = null;
		luminamod$cornerSplit = null;
		luminamod$rest = null;
		class_2680 state = field_14007.method_8320(pos);
		CornerSplitter.Split split = Guests.isAimedAt(field_14008, field_14007, pos, state) ? null
				: CornerSplitter.splitAimedAt(field_14007, field_14008, pos, state);
		if (split == null) {
			luminamod$swapInSlabHalfOrGuest(pos, state);
			return;
		}
		luminamod$kept = Guests.hostOf(state) == null ? null : Guests.hostOf(state).capture(field_14007, pos, state);
		field_14007.method_8652(pos, split.mined(), LUMINAMOD_SILENT_FLAGS);
		// If the swap didn't take, put the original back and leave everything alone.
		if (!field_14007.method_8320(pos).equals(split.mined())) {
			field_14007.method_8652(pos, state, LUMINAMOD_SILENT_FLAGS);
			return;
		}
		// Set only after the swap is confirmed, so RETURN acts only when the world really held the
		// mined quarter.
		luminamod$cornerOriginal = state;
		luminamod$cornerSplit = split;
	}

	/** The same swap for the aimed guest plant, quarter or half of a slab, in the client's order (PartialBlockBreakClientMixin). */
	@Unique
	private void luminamod$swapInSlabHalfOrGuest(class_2338 pos, class_2680 state) {
		GuestHost host = Guests.hostOf(state);
		class_2680 guest = Guests.isAimedAt(field_14008, field_14007, pos, state) ? Guests.guestIn(field_14007, pos, state) : null;
		DoubleSlabSplitter.Split slab = guest != null ? null : DoubleSlabSplitter.quarterSplit(field_14007, pos, state, field_14008);
		if (guest == null && slab == null) slab = DoubleSlabSplitter.slabUnderQuarters(field_14007, pos, state, field_14008);
		if (guest == null && slab == null && DoubleSlabSplitter.isSplittable(state)) slab = DoubleSlabSplitter.split(field_14007, pos, state,
				DoubleSlabSplitter.isAimingAtSecondHalf(field_14008, pos, DoubleSlabSplitter.splitAxis(state)));
		GuestHost.Contents kept = host == null ? null : host.capture(field_14007, pos, state);
		if (guest == null && slab == null) {
			// A layered host mined itself sheds its layers once it is gone, as LayeredHost.shedHosted does.
			if (!(host instanceof LayeredHost) || Guests.guestIn(field_14007, pos, state) == null) return;
			luminamod$cornerOriginal = state;
			luminamod$kept = kept;
			luminamod$rest = () -> {
				host.restore(field_14007, pos, state, kept);
				LayeredHost.shedHosted(field_14007, pos, state);
			};
			return;
		}
		DoubleSlabSplitter.Split half = slab;
		field_14007.method_8652(pos, guest != null ? guest : slab.mined(), LUMINAMOD_SILENT_FLAGS);
		luminamod$cornerOriginal = state;
		luminamod$kept = kept;
		luminamod$rest = guest == null ? () -> DoubleSlabSplitter.applyRemaining(field_14007, pos, half) : () -> {
			host.restore(field_14007, pos, state, kept);
			Guests.removeGuest(field_14007, pos, state, field_14008);
		};
	}

	// ---- restore, when the swing ends ----

	/** At each return: put the other quarters back, or restore everything. */
	@Inject(method = "method_14266", at = @At("RETURN"))
	private void luminamod$restoreRemainingQuarters(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
		CornerSplitter.Split split = luminamod$cornerSplit;
		class_2680 original = luminamod$cornerOriginal;
		// Cleared before any world change, so each split is restored at most once.
		luminamod$cornerSplit = null;
		luminamod$cornerOriginal = null;
		Runnable rest = luminamod$rest;
		luminamod$rest = null;
		// No split was made at HEAD, so there is nothing to undo.
		if (original == null) return;
		if (!cir.getReturnValueZ()) {
			// Nothing was broken: the whole corner goes back.
			field_14007.method_8652(pos, original, LUMINAMOD_SILENT_FLAGS);
			if (rest != null && luminamod$kept != null) Guests.hostOf(original).restore(field_14007, pos, original, luminamod$kept);
			return;
		}
		if (rest != null) {
			if (field_14007.method_8320(pos).method_26215()) rest.run();
			return;
		}
		// Only restore the rest if the mined quarter is actually gone.
		if (field_14007.method_8320(pos).method_26215()) {
			// The remaining state is placed with flags 3, unlike the swaps, and its content is set
			// only after that placement.
			if (luminamod$kept != null) Guests.hostOf(original).restore(field_14007, pos, split.remaining(), luminamod$kept);
			else field_14007.method_8652(pos, split.remaining(), 3);
			if (split.remainingContent() != null) {
				CompositeCornerBlock.setContentAt(field_14007, pos, split.remainingContent());
			}
		}
	}
}
