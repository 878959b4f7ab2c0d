package net.priledor.luminamod.block.custom.cut;

import net.minecraft.class_2960;

/**
 * Every shape a full block comes in. A piece is registered as
 * {@code <host path>_<suffix>}.
 */
public enum Cut {
	/**
	 * Ids join host and suffix: idFor("granite") gives luminamod:granite_slab.
	 */
	SLAB("slab", 2),
	CORNER("corner", 4),
	STAIRS("stairs", 1);

	/**
	 * One string serves as id suffix and player text, so renaming it changes registry ids.
	 */
	private final String name;
	/** The stonecutter count for this cut. */
	private final int fromStonecutter;

	Cut(String name, int fromStonecutter) {
		this.name = name;
		this.fromStonecutter = fromStonecutter;
	}

	/** The id suffix, e.g. {@code _slab}. */
	public String suffix() {
		return "_" + name;
	}

	/** The registry id a piece of this cut of {@code hostName} gets. */
	public class_2960 idFor(String hostName) {
		return class_2960.method_60655("luminamod", hostName + suffix());
	}

	/** The stonecutter count for this cut. */
	public int fromStonecutter() {
		return fromStonecutter;
	}

	/** For player-facing text. */
	public String word() {
		return name;
	}
}
