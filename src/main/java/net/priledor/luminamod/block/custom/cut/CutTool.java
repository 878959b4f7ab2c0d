package net.priledor.luminamod.block.custom.cut;

import java.util.Locale;

/**
 * The tool a cut piece is mined with; {@link #NONE} for none.
 */
public enum CutTool {
	PICKAXE,
	AXE,
	SHOVEL,
	HOE,
	NONE;

	/**
	 * Locale.ROOT keeps PICKAXE as "pickaxe" whatever the system locale.
	 */
	public String tagName() {
		return name().toLowerCase(Locale.ROOT);
	}
}
