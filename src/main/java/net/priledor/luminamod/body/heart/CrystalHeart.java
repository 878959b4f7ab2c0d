package net.priledor.luminamod.body.heart;

import net.priledor.luminamod.body.BodyZone;

/**
 * The five crystal hearts, each naming the body zones it adds a bonus heart to.
 */
public enum CrystalHeart {
	NOCTIS("noctis", BodyZone.HEAD),
	GAIA("gaia", BodyZone.TORSO),
	SOLSTRAL("solstral", BodyZone.BOTH_ARMS),
	ZEPHYRIUM("zephyrium", BodyZone.BOTH_LEGS),
	GLACIUM("glacium", BodyZone.BOTH_FEET);

	private final String id;
	private final BodyZone[] zones;

	CrystalHeart(String id, BodyZone... zones) {
		this.id = id;
		// Stored and returned as given, never copied; each constant needs at least one zone
		// because the item's announcement reads the first.
		this.zones = zones;
	}

	public String id() {
		return this.id;
	}

	public BodyZone[] zones() {
		return this.zones;
	}

	/** The item path: {@code <id>_heart}. */
	public String itemName() {
		// For example GAIA gives "gaia_heart".
		return this.id + "_heart";
	}
}
