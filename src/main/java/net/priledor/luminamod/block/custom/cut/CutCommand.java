/*
 * Builds the "cuts" command literal and its "missing" subcommand. The plain form reports how many
 * hosts each Cut has, using Cuts.count, plus the number of full blocks with no cut. The "missing"
 * form sorts those blocks' registry ids and lists them, with a cap. Both forms call Cuts.uncut,
 * which sweeps the registry the first time it is called.
 */
package net.priledor.luminamod.block.custom.cut;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.List;
import java.util.StringJoiner;
import java.util.TreeSet;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

/**
 * {@code /luminamod cuts} - the totals per cut, and with {@code missing} the full blocks
 * that have no cut at all.
 */
public final class CutCommand {
	/** How many missing names are listed before the rest is summed up. */
	private static final int LISTED = 40;

	private CutCommand() {
	}

	/**
	 * Returns an unattached builder; the caller nests it under its own parent literal.
	 */
	public static LiteralArgumentBuilder<class_2168> branch() {
		return class_2170.method_9247("cuts")
				.executes(CutCommand::report)
				.then(class_2170.method_9247("missing").executes(CutCommand::missing));
	}

	private static int report(CommandContext<class_2168> context) {
		StringJoiner counts = new StringJoiner(", ");
		for (Cut cut : Cut.values()) {
			counts.add("%d %s".formatted(Cuts.count(cut), cut.word()));
		}
		int uncut = Cuts.uncut().size();
		context.getSource().method_9226(() -> class_2561.method_43470("cuts: " + counts)
				.method_27692(class_124.field_1065), false);
		context.getSource().method_9226(() -> class_2561.method_43470(uncut == 0
						? "every full block there is has been cut"
						: uncut + " full block(s) not cut at all - /luminamod cuts missing")
				.method_27692(uncut == 0 ? class_124.field_1060 : class_124.field_1054), false);
		// Returns 1 as the command result.
		return 1;
	}

	private static int missing(CommandContext<class_2168> context) {
		List<class_2248> uncut = Cuts.uncut();
		if (uncut.isEmpty()) {
			context.getSource().method_9226(() -> class_2561.method_43470(
							"nothing left - every full block there is has been cut")
					.method_27692(class_124.field_1060), false);
			return 1;
		}
		// A TreeSet puts the ids in alphabetical order and drops duplicates.
		TreeSet<String> names = new TreeSet<>();
		for (class_2248 block : uncut) {
			names.add(class_7923.field_41175.method_10221(block).toString());
		}
		int shown = 0;
		for (String name : names) {
			// With 45 names, names 1 to 40 are printed, then the 41st pass prints "... and 5 more"
			// and stops; with exactly 40, no summary line is sent.
			if (shown++ == LISTED) {
				int rest = names.size() - LISTED;
				context.getSource().method_9226(() -> class_2561.method_43470("... and %d more".formatted(rest))
						.method_27692(class_124.field_1080), false);
				break;
			}
			context.getSource().method_9226(() -> class_2561.method_43470(name)
					.method_27692(class_124.field_1054), false);
		}
		// The command result is the number of distinct missing blocks.
		return names.size();
	}
}
