package net.priledor.luminamod.effect;

import java.util.Set;

import net.minecraft.class_1291;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_4081;
import net.priledor.luminamod.block.ModBlocks;

public class ProspectorsTouchEffect extends class_1291 {

    /** Positions at or below this Y level are considered underground. */
    public static final int UNDERGROUND_THRESHOLD = 56;

    /** Radius (blocks) around the player searched for ore blocks to highlight. */
    public static final int HIGHLIGHT_RADIUS = 16;

    /** How many ticks between each scan pass (20 = once per second). */
    public static final int SCAN_INTERVAL_TICKS = 20;

    /** Chance (0.0 – 1.0) of a bonus drop. */
    public static final float BONUS_DROP_CHANCE = 0.30f;

    /** Bonus experience awarded. */
    public static final int BONUS_XP = 2;

    /**
     * Set.of throws if an element is null or appears twice, so a duplicated entry fails at class
     * load.
     */
    private static final Set<class_2248> VANILLA_ORES = Set.of(
            class_2246.field_10418, class_2246.field_29219,
            class_2246.field_10212, class_2246.field_29027,
            class_2246.field_10571, class_2246.field_29026,
            class_2246.field_10442, class_2246.field_29029,
            class_2246.field_10013, class_2246.field_29220,
            class_2246.field_10090, class_2246.field_29028,
            class_2246.field_10080, class_2246.field_29030,
            class_2246.field_27120, class_2246.field_29221,
            class_2246.field_23077, class_2246.field_10213,
            class_2246.field_22109
    );

    /**
     * The ModBlocks fields must already be initialized when this class loads. A null block here
     * would make Set.of throw.
     */
    private static final Set<class_2248> PRECIOUS_METALS = Set.of(
            ModBlocks.FLORATHIS,  ModBlocks.FLORAVIUM,
            ModBlocks.IRYTHIUM,   ModBlocks.CRYTHERIUM,
            ModBlocks.VERDANITE,  ModBlocks.OBLIVIUM,
            ModBlocks.TOXENIUM,   ModBlocks.EMBERIUM,
            ModBlocks.SPECTRONIS_BLOCK
    );

    public ProspectorsTouchEffect (class_4081 category, int color) {
        super(category, color);
    }

    // ── Static helpers ────────────────────────────────────────────────────────

    public static boolean isHighlightableBlock(class_2248 block) {
        return VANILLA_ORES.contains(block) || PRECIOUS_METALS.contains(block);
    }

    /**
     * Returns true if the given Y coordinate qualifies as underground for highlighting purposes.
     */
    public static boolean isUnderground(double y) {
        // The check is inclusive: Y = 56 counts as underground and Y = 56.01 does not.
        return y <= UNDERGROUND_THRESHOLD;
    }

    /**
     * Returns true on the ticks where a block-scan pass should run.
     */
    public static boolean shouldScanThisTick(int tickCounter) {
        // This is true on counter values 0, 20, 40, and so on. A negative multiple such as -20
        // also passes, because the remainder is 0.
        return tickCounter % SCAN_INTERVAL_TICKS == 0;
    }
}
