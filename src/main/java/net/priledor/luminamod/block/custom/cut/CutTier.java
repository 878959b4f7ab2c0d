/*
 * Declares four tiers, ANY to DIAMOND, with no fields or methods.
 */
package net.priledor.luminamod.block.custom.cut;

public enum CutTier {
	ANY,
	STONE,
	IRON,
	DIAMOND
}
