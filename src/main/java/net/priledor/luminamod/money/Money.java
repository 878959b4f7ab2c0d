package net.priledor.luminamod.money;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1792;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.item.ModItems;

/**
 * The big-money chain. Coins grow by folding: a chain of
 * conversions from the humble splitter up to the stamped auria block.
 *
 * <pre>
 * splitter  --12x--&gt;  auria coin  --20x--&gt;  barren auria  --4x--&gt;  stamped auria block
 * </pre>
 *
 * <p>The same data drives the coin scale's "give change" mode
 * ({@link CoinScaleBlock}), which splits a piece into the pieces below.
 */
public final class Money {

    /** How many splitters fold into an auria coin. */
    public static final int SPLITTER_PER_AURIUM = 12;
    /** How many coins fold into a barren auria. */
    public static final int AURIUM_PER_BARREN = 20;
    /** How many barren auria fold into a stamped auria block. */
    public static final int BARREN_PER_BLOCK = 4;

    /**
     * Built on first use, not at class load, so the item and block fields are read only when steps
     * are asked for.
     */
    private static List<Step> steps;

    /** One conversion step: {@code count} of {@code smaller} equals one {@code larger}. */
    public record Step(class_1792 smaller, class_1792 larger, int count) {}

    private Money() {}

    /** The conversion steps, smallest first. */
    public static List<Step> steps() {
        if (steps == null) {
            steps = List.of(
                    new Step(ModItems.AURIUM_SPLITTER, ModItems.AURIUM_COIN, SPLITTER_PER_AURIUM),
                    new Step(ModItems.AURIUM_COIN, ModItems.AURIUM_BARREN, AURIUM_PER_BARREN),
                    new Step(ModItems.AURIUM_BARREN, ModBlocks.STAMPED_AURIUM_BLOCK.method_8389(), BARREN_PER_BLOCK)
            );
        }
        return steps;
    }

    /** The step where {@code piece} is the smaller piece folding up, if any. */
    public static Optional<Step> up(class_1792 piece) {
        // Items are compared by identity and the first match wins, so each item should be the
        // smaller piece of at most one step.
        return steps().stream().filter(step -> step.smaller() == piece).findFirst();
    }

    /** The step where {@code piece} is the larger piece splitting down, if any. */
    public static Optional<Step> down(class_1792 piece) {
        // The first step whose larger piece matches wins, so each item should be the larger piece
        // of at most one step.
        return steps().stream().filter(step -> step.larger() == piece).findFirst();
    }
}
