package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_3542;

/**
 * Which halves of a composite slab currently hold content, the first being the half at
 * the negative end of the slab's axis and the second the one at the positive end.
 */
public enum SlabPart implements class_3542 {
	FIRST("first"),
	SECOND("second"),
	BOTH("both");

	private final String name;

	SlabPart(String name) {
		this.name = name;
	}

	@Override
	public String method_15434() {
		return this.name;
	}

	/**
	 * True if this part includes the requested half.
	 */
	public boolean has(boolean second) {
		return this == BOTH || (second ? this == SECOND : this == FIRST);
	}

	/**
	 * The part left behind once the given half has been removed.
	 */
	public static SlabPart remainderAfterRemoving(boolean removedSecond) {
		return removedSecond ? FIRST : SECOND;
	}
}
