package net.priledor.luminamod.block.custom.cut;

import net.minecraft.class_2248;

import org.jetbrains.annotations.Nullable;

/**
 * A block that is a piece cut from some other block, its host.
 */
public interface CutPiece {
	/**
	 * Null when the piece has no host block.
	 */
	@Nullable
	class_2248 host();

	Cut cut();
}
