package net.priledor.luminamod.block.custom.cut;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2680;
import net.minecraft.class_2682;
import net.minecraft.class_7923;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.block.custom.corner.CornerBlock;
import net.priledor.luminamod.block.custom.slab.CustomSlabBlock;

import org.jetbrains.annotations.Nullable;

/**
 * Every full block's cuts: one map per cut from host to piece, filled as pieces are
 * recorded and by a one-time sweep of the block registry.
 */
public final class Cuts {
	/** Per cut: host block to its piece. */
	private static final Map<Cut, Map<class_2248, class_2248>> PIECES = new EnumMap<>(Cut.class);

	/** Piece to its cut. */
	private static final Map<class_2248, Cut> BY_PIECE = new HashMap<>();

	private static boolean swept;

	private Cuts() {
	}

	/**
	 * Logs the cut counts and how many full blocks are not cut at all once the server has
	 * started.
	 */
	public static void watch() {
		// Runs after startup, when the registry is complete; uncut() triggers the sweep here.
		ServerLifecycleEvents.SERVER_STARTED.register(server -> {
			int uncut = uncut().size();
			StringBuilder counts = new StringBuilder();
			for (Cut cut : Cut.values()) {
				// The separator goes in only after the first entry.
				counts.append(counts.isEmpty() ? "" : ", ").append(count(cut)).append(' ').append(cut.word());
			}
			LuminaMod.LOGGER.info("Cuts: {}{}", counts, uncut == 0
					? "; every full block there is has been cut"
					: "; " + uncut + " full block(s) not cut at all - /luminamod cuts missing");
		});
	}

	/** Records a cut, from wherever the piece gets built. */
	public static void record(Cut cut, class_2248 host, class_2248 piece) {
		// A second record for the same host and cut replaces the first piece in PIECES. The older
		// piece stays in BY_PIECE.
		PIECES.computeIfAbsent(cut, key -> new HashMap<>()).put(host, piece);
		BY_PIECE.put(piece, cut);
	}

	/** The piece cut from {@code host}, or null. */
	@Nullable
	public static class_2248 pieceOf(class_2248 host, Cut cut) {
		// A cut never recorded reads as an empty map, so the lookup never meets a null map.
		return PIECES.getOrDefault(cut, Map.of()).get(host);
	}

	public static boolean has(class_2248 host, Cut cut) {
		return pieceOf(host, cut) != null;
	}

	/** How many hosts have a piece of this cut. */
	public static int count(Cut cut) {
		// Counts hosts, not states or items.
		return PIECES.getOrDefault(cut, Map.of()).size();
	}

	/** Which cuts {@code host} is missing. Empty once it has all of them. */
	public static EnumSet<Cut> missing(class_2248 host) {
		EnumSet<Cut> absent = EnumSet.noneOf(Cut.class);
		for (Cut cut : Cut.values()) {
			if (!has(host, cut)) {
				absent.add(cut);
			}
		}
		return absent;
	}

	/** Full blocks that have no cut at all. */
	public static List<class_2248> uncut() {
		sweep();
		List<class_2248> found = new ArrayList<>();
		for (class_2248 block : class_7923.field_41175) {
			// Only blocks missing every cut qualify; a block with just a slab is not listed.
			if (cuttable(block) && missing(block).size() == Cut.values().length) {
				found.add(block);
			}
		}
		return found;
	}

	/**
	 * Records the slab and corner pieces found in the block registry, once.
	 */
	private static void sweep() {
		if (swept) {
			return;
		}
		// Set before the loop, so the registry is walked once. Pieces appearing later count only
		// if recorded directly.
		swept = true;
		// Stairs are never found here, only through record.
		for (class_2248 block : class_7923.field_41175) {
			if (block instanceof CustomSlabBlock slab && slab.getBaseBlock() != null) {
				record(Cut.SLAB, slab.getBaseBlock(), block);
			} else if (block instanceof CornerBlock corner && corner.source() != null) {
				record(Cut.CORNER, corner.source(), block);
			}
		}
	}

	/**
	 * Whether a block is a full, non-air, fluid-free block that is neither a piece itself
	 * nor a block entity provider.
	 */
	private static boolean cuttable(class_2248 block) {
		// BY_PIECE is complete only after the sweep, which uncut runs first. Pieces and class_2343
		// implementers are excluded.
		if (BY_PIECE.containsKey(block)
				|| block instanceof class_2343) {
			return false;
		}
		class_2680 state = block.method_9564();
		// Air and states whose default fluid is non-empty are excluded.
		if (state.method_26215() || !state.method_26227().method_15769()) {
			return false;
		}
		// A block whose shape lookup fails on the empty view counts as not cuttable.
		try {
			// The default state's shape is taken at the origin of an empty view and must pass
			// method_9614.
			return class_2248.method_9614(state.method_26218(class_2682.field_12294, class_2338.field_10980));
		} catch (RuntimeException | LinkageError ignored) {
			return false;
		}
	}
}
