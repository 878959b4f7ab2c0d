package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_2680;
import net.priledor.luminamod.block.custom.guest.GuestHost;

import org.jetbrains.annotations.Nullable;

/**
 * What a composite slab holds: a material in each half, a plant, a layer
 * and a top layer, and a corner quarter in each of two slots.
 */
public record SlabContent(@Nullable class_2680 first, @Nullable class_2680 second,

		@Nullable class_2680 plant, @Nullable class_2680 layer,

		@Nullable class_2680 topLayer,

		@Nullable class_2680 cornerFirst, @Nullable class_2680 cornerSecond) implements GuestHost.Contents {
	/**
	 * Every slot is null, so isEmpty is true.
	 */
	public static final SlabContent EMPTY = new SlabContent(null, null);

	/** Without corners. */
	public SlabContent(@Nullable class_2680 first, @Nullable class_2680 second, @Nullable class_2680 plant,
			@Nullable class_2680 layer, @Nullable class_2680 topLayer) {
		this(first, second, plant, layer, topLayer, null, null);
	}

	/** Carries a layer, no top layer. */
	public SlabContent(@Nullable class_2680 first, @Nullable class_2680 second, @Nullable class_2680 plant,
			@Nullable class_2680 layer) {
		this(first, second, plant, layer, null);
	}

	public SlabContent(@Nullable class_2680 first, @Nullable class_2680 second) {
		this(first, second, null, null);
	}

	public SlabContent(@Nullable class_2680 first, @Nullable class_2680 second, @Nullable class_2680 plant) {
		this(first, second, plant, null);
	}

	/** The top layer, or the lower layer. */
	@Nullable
	public class_2680 at(boolean top) {
		return top ? topLayer : layer;
	}

	public boolean holds(boolean top) {
		return at(top) != null;
	}

	public SlabContent withPlant(@Nullable class_2680 plant) {
		// The record is never changed; each with-method builds a new one and leaves the receiver
		// as it was.
		return new SlabContent(first, second, plant, layer, topLayer, cornerFirst, cornerSecond);
	}

	/** This content with {@code layer} as its lower layer; null clears both layers. */
	public SlabContent withLayer(@Nullable class_2680 layer) {
		// Null also drops the top layer. To clear only the lower slot, use without(false).
		return layer == null ? new SlabContent(first, second, plant, null, null, cornerFirst, cornerSecond)
				: new SlabContent(first, second, plant, layer, topLayer, cornerFirst, cornerSecond);
	}

	/** This content with {@code material} in the given layer slot; null clears both layers. */
	public SlabContent withLayer(@Nullable class_2680 material, boolean top) {
		// Null clears both layers even when top is true.
		if (material == null) return new SlabContent(first, second, plant, null, null, cornerFirst, cornerSecond);
		return top ? new SlabContent(first, second, plant, layer, material, cornerFirst, cornerSecond)

				: new SlabContent(first, second, plant, material, topLayer, cornerFirst, cornerSecond);
	}

	/**
	 * This content with the given layer slot cleared.
	 */
	public SlabContent without(boolean top) {
		return top
				? new SlabContent(first, second, plant, layer, null, cornerFirst, cornerSecond)
				: new SlabContent(first, second, plant, null, topLayer, cornerFirst, cornerSecond);
	}

	/** The material half-block in the named half, or null when empty. */
	@Nullable
	public class_2680 get(boolean second) {
		return second ? this.second : first;
	}

	/** This content with {@code state} in the named half-block, or the slot cleared. */
	public SlabContent with(boolean second, @Nullable class_2680 state) {
		return second
				? new SlabContent(first, state, plant, layer, topLayer, cornerFirst, cornerSecond)

				: new SlabContent(state, this.second, plant, layer, topLayer, cornerFirst, cornerSecond);
	}

	/** Nothing staged: no material half, no corner. */
	public boolean isEmpty() {
		// The plant and the layers do not count, so content holding only a plant or a layer reads
		// as empty.
		return first == null && second == null && cornerFirst == null && cornerSecond == null;
	}

	/** The single material half-block when exactly one is present, else null. */
	@Nullable
	public class_2680 single() {
		// Null both when both halves are present and when neither is.
		if (first != null && second == null) return first;
		if (second != null && first == null) return second;
		return null;
	}

	/**
	 * The corner quarter in the named slot, or null.
	 */
	@Nullable
	public class_2680 corner(boolean second) {
		return second ? cornerSecond : cornerFirst;
	}

	public boolean hasCorners() {
		return cornerFirst != null || cornerSecond != null;
	}

	/** How many of the two slots are staged. */
	public int cornerCount() {
		// Always 0, 1 or 2.
		return (cornerFirst != null ? 1 : 0) + (cornerSecond != null ? 1 : 0);
	}

	/** This content with {@code state} in the named corner slot, or the slot cleared. */
	public SlabContent withCorner(boolean second, @Nullable class_2680 state) {
		return second
				? new SlabContent(first, this.second, plant, layer, topLayer, cornerFirst, state)

				: new SlabContent(first, this.second, plant, layer, topLayer, state, cornerSecond);
	}

	/** This content with both corner slots cleared. */
	public SlabContent withoutCorners() {
		return new SlabContent(first, second, plant, layer, topLayer, null, null);
	}
}
