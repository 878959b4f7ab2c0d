package net.priledor.luminamod.block.custom.slab;

import java.util.Optional;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5953;
import net.minecraft.class_5955;
import net.priledor.luminamod.block.custom.cut.CutPiece;
import net.priledor.luminamod.block.custom.cut.Cuts;
import net.priledor.luminamod.mixin.AxeItemAccessor;

import org.jetbrains.annotations.Nullable;

/**
 * Hands a cut piece held in the world back to vanilla's transformations.
 *
 * <p>{@link #hostOf} names the block the piece was cut from, and the vanilla
 * maps for the change are consulted with it: {@link AxeItemAccessor} to
 * strip, {@link class_5953} to wax and un-wax, {@link class_5955} to scrape
 * and to weather. A hit maps back through {@link Cuts#pieceOf}, carrying the
 * old state's shared properties over.
 *
 * <p>The Axe tries its changes in order through {@link #axeChange}.
 */
public final class HostSlabChanges {

	/**
	 * Not meant to be instantiated; all members are static.
	 */
	private HostSlabChanges() {}

	/**
	 * A tool change staged for a piece, together with the sound and the
	 * world event that announce it.
	 */
	public record AxeChange(class_2680 result, class_3414 sound, int particles) {
	}

	/**
	 * The half of a composite slab a tool change applies to: vanilla's maps
	 * work on whole blocks, so the change finds one half and acts on it.
	 */
	public record Half(boolean second, class_2680 material) {
	}

	/**
	 * The block a piece's geometry was cut from, or {@code null} when it is
	 * no cut piece.
	 */
	@Nullable
	public static class_2248 hostOf(class_2680 state) {
		// Only a CutPiece names a host. Any other block, a composite slab included, gets null, and
		// every change below then comes back empty.
		if (state.method_26204() instanceof CutPiece piece) {
			return piece.host();
		}
		return null;
	}

	/** The Axe's change for a piece: stripping first, then un-waxing, then scraping. */
	public static Optional<AxeChange> axeChange(class_2680 material) {
		// The first change present wins. A host found in more than one map only ever gets the
		// earliest of stripping, un-waxing and scraping.
		Optional<class_2680> stripped = stripped(material);
		// Stripping passes HostSlabToolUse.NO_PARTICLES, so it plays its sound alone.
		if (stripped.isPresent()) return stripped.map(state -> new AxeChange(state, class_3417.field_14675, HostSlabToolUse.NO_PARTICLES));

		Optional<class_2680> unwaxed = unwaxed(material);
		if (unwaxed.isPresent()) return unwaxed.map(state -> new AxeChange(state, class_3417.field_29542, 3004));

		return scraped(material).map(state -> new AxeChange(state, class_3417.field_29541, 3005));
	}

	/** Vanilla's stripping, done through the piece's host. */
	public static Optional<class_2680> stripped(class_2680 state) {
		class_2248 host = hostOf(state);
		if (host == null) return Optional.empty();

		// Empty when the host has no stripped form, and also when the stripped block has no piece
		// of the same cut.
		return Optional.ofNullable(AxeItemAccessor.getStrippedBlocks().get(host))
				.flatMap(stripped -> asSlab(state, stripped));
	}

	/** Vanilla's un-waxing, done through the piece's host. */
	@SuppressWarnings("deprecation")
	public static Optional<class_2680> unwaxed(class_2680 state) {
		class_2248 host = hostOf(state);
		if (host == null) return Optional.empty();

		// Same shape as waxed, but through the opposite map. A host with no entry yields empty.
		return Optional.ofNullable(class_5953.field_29561.get().get(host))
				.flatMap(bare -> asSlab(state, bare));
	}

	/** Vanilla's scraping — weather back, one stage at a time. */
	@SuppressWarnings("deprecation")
	public static Optional<class_2680> scraped(class_2680 state) {
		class_2248 host = hostOf(state);
		if (host == null) return Optional.empty();

		return class_5955.method_34732(host)

				.flatMap(fresher -> asSlab(state, fresher));
	}

	/** Vanilla's waxing — the other direction through the same maps. */
	@SuppressWarnings("deprecation")
	public static Optional<class_2680> waxed(class_2680 state) {
		class_2248 host = hostOf(state);
		if (host == null) return Optional.empty();

		return Optional.ofNullable(class_5953.field_29560.get().get(host))
				.flatMap(waxed -> asSlab(state, waxed));
	}

	/** Vanilla's oxidation — one weathering stage on. */
	@SuppressWarnings("deprecation")
	public static Optional<class_2680> oxidized(class_2680 state) {
		class_2248 host = hostOf(state);
		if (host == null) return Optional.empty();

		return class_5955.method_34737(host)

				.flatMap(older -> asSlab(state, older));
	}

	/** The half of a composite slab the aim points at, or null when that half is empty. */
	@Nullable
	public static Half aimedAt(class_1922 world, class_2338 pos, class_2680 state, class_243 hit) {
		// Only a composite slab has halves; every other block gets null.
		if (!(state.method_26204() instanceof CompositeSlabBlock)) return null;

		SlabContent content = CompositeSlabBlock.contentAt(world, pos, state);

		// A BOTH slab picks its half by the hit point along the slab's axis. A single-half slab
		// always answers with the half it has, whatever the aim.
		SlabPart part = state.method_11654(CompositeSlabBlock.PART);
		boolean second = part == SlabPart.BOTH
				? SlabUtil.isSecondHalf(hit, pos, state.method_11654(CompositeSlabBlock.AXIS))

				: part == SlabPart.SECOND;

		class_2680 material = content.get(second);
		// The part can name a half whose material slot is empty, and then there is nothing to
		// change.
		if (material == null) return null;

		return new Half(second, material);
	}

	/**
	 * The content carrying a changed half in place of its old one.
	 */
	public static SlabContent replacing(SlabContent content, Half half, class_2680 material) {
		// The new material is normalized before it is stored, the same treatment QuarterInSlab
		// gives a single vanilla slab's material.
		return content.with(half.second(), SlabUtil.normalize(material));
	}

	/**
	 * What the piece is once its cut stands in {@code nowHost}, or nothing
	 * when that block has no such piece.
	 */
	private static Optional<class_2680> asSlab(class_2680 was, class_2248 nowHost) {
		if (was.method_26204() instanceof CutPiece piece) {
			// The same cut is looked up in the new host. A null means the new block has no such
			// piece, and the change is refused rather than turning into another shape.
			class_2248 newPiece = Cuts.pieceOf(nowHost, piece.cut());
			return newPiece == null ? Optional.empty() : Optional.of(placedLike(was, newPiece.method_9564()));
		}
		return Optional.empty();
	}

	/**
	 * The result with every property it shares with the old state carried
	 * over, so a tool changes what a piece is made of without moving it.
	 */
	private static class_2680 placedLike(class_2680 was, class_2680 now) {
		// Only properties present on both states are copied. Properties only the new piece has
		// keep their defaults, and properties it lacks are dropped.
		for (class_2769<?> property : was.method_28501()) {
			if (now.method_28498(property)) now = carry(was, now, property);
		}
		return now;
	}

	/** {@link #placedLike}'s transfer of one property, typed so both states agree on it. */
	private static <T extends Comparable<T>> class_2680 carry(class_2680 from, class_2680 to, class_2769<T> property) {
		// T ties the value's type to the property so the setter accepts it. The wildcard property
		// from placedLike could not be passed to both calls directly.
		return to.method_11657(property, from.method_11654(property));
	}
}
