package net.priledor.luminamod.block.custom.mining;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.priledor.luminamod.block.ModBlocks;

/**
 * All block mappings for the Mining Core recovery mechanic.
 *
 * <p>Each mapping defines: {@code originalBlock → stage1Block → bedrock}
 * <p>When a mapping has {@code stage1Block = null}, the original block is
 * <b>single-stage</b> and breaking it immediately places bedrock.
 *
 * <h3>Examples</h3>
 * <pre>
 * Stone       → Cobblestone       → Bedrock
 * Andesite    → Cobbled Andesite  → Bedrock
 * Deepslate   → Cobbled Deepslate → Bedrock
 * Cobblestone → Bedrock  (single-stage, no intermediate)
 * ...
 * </pre>
 *
 * <p>The ORIGINAL_MAPPINGS map is used when breaking any original block in a region.
 */
public final class MiningRules {

    // ── MAPPINGS (original → stage-1) ────────────────────────────────
    private static final List<BlockMapping> MAPPINGS = List.of(

            // ── TWO-STAGE BLOCKS ───────────────────────────────────────
            // original    → stage1          → (bedrock via second break)

            new BlockMapping(class_2246.field_10340, class_2246.field_10445),
            new BlockMapping(class_2246.field_10115, ModBlocks.COBBLED_ANDESITE),
            new BlockMapping(class_2246.field_28049, class_2246.field_10474),
            new BlockMapping(class_2246.field_28888, class_2246.field_29031),
            new BlockMapping(class_2246.field_27114, class_2246.field_10508),
            new BlockMapping(class_2246.field_22091, class_2246.field_23869),
            new BlockMapping(class_2246.field_29032, class_2246.field_23869),
            new BlockMapping(class_2246.field_10418, class_2246.field_10445),
            new BlockMapping(class_2246.field_29219, class_2246.field_29031),
            new BlockMapping(class_2246.field_10212, class_2246.field_10445),
            new BlockMapping(class_2246.field_29027, class_2246.field_29031),
            new BlockMapping(class_2246.field_27120, class_2246.field_10445),
            new BlockMapping(class_2246.field_29221, class_2246.field_29031),
            new BlockMapping(class_2246.field_10571, class_2246.field_10445),
            new BlockMapping(class_2246.field_29026, class_2246.field_29031),
            new BlockMapping(class_2246.field_10080, class_2246.field_10445),
            new BlockMapping(class_2246.field_29030, class_2246.field_29031),
            new BlockMapping(class_2246.field_10013, class_2246.field_10445),
            new BlockMapping(class_2246.field_29220, class_2246.field_29031),
            new BlockMapping(class_2246.field_10090, class_2246.field_10445),
            new BlockMapping(class_2246.field_29028, class_2246.field_29031),
            new BlockMapping(class_2246.field_10442, class_2246.field_10445),
            new BlockMapping(class_2246.field_29029, class_2246.field_29031),
            new BlockMapping(class_2246.field_23077, class_2246.field_10515),
            new BlockMapping(class_2246.field_10213, class_2246.field_10515),
            new BlockMapping(class_2246.field_23880, class_2246.field_23869),

            // ── MOSTLY SINGLE-STAGE BLOCKS ────────────────────────────
            // Includes the Stage-1 blocks themselves; two of them lead on to a
            // cobbled variant.

            new BlockMapping(class_2246.field_27165, null),
            new BlockMapping(class_2246.field_10445, null),
            new BlockMapping(ModBlocks.COBBLED_ANDESITE,      null),
            new BlockMapping(ModBlocks.COBBLED_DIORITE,       null),
            new BlockMapping(ModBlocks.COBBLED_GRANITE,       null),
            new BlockMapping(class_2246.field_29031, null),
            new BlockMapping(class_2246.field_10474, ModBlocks.COBBLED_GRANITE),
            new BlockMapping(class_2246.field_10508, ModBlocks.COBBLED_DIORITE),

            // ── FURTHER SINGLE-STAGE BLOCKS ────────────────────────────
            new BlockMapping(class_2246.field_23869, null),
            new BlockMapping(class_2246.field_10515, null),
            new BlockMapping(class_2246.field_10102, null),
            new BlockMapping(class_2246.field_10534, null),
            new BlockMapping(class_2246.field_10471, null)
    );

    // ── ORIGINAL LOOKUP + REVERSE STAGE-1 → ORIGINALS MAP ────────────
    private static final Map<class_2248, BlockMapping> ORIGINAL_MAPPINGS;
    /**
     * This maps each Stage-1 block to every original that turns into it. Several originals can
     * share one Stage-1 block.
     */
    private static final Map<class_2248, Set<class_2248>> STAGE1_REVERSE;

    static {
        Map<class_2248, BlockMapping> originalMap = new HashMap<>();
        Map<class_2248, Set<class_2248>> reverseMap = new HashMap<>();

        for (BlockMapping m : MAPPINGS) {
            // If an original appears twice in MAPPINGS, the later entry wins.
            originalMap.put(m.originalBlock(), m);
            if (m.stage1Block() != null) {
                // Only non-null Stage-1 blocks enter the reverse map, so single-stage mappings
                // never appear in it.
                reverseMap.computeIfAbsent(m.stage1Block(), k -> new HashSet<>())
                        .add(m.originalBlock());
            }
        }

        // After class initialisation nothing writes to these maps.
        ORIGINAL_MAPPINGS = Collections.unmodifiableMap(originalMap);
        STAGE1_REVERSE = Collections.unmodifiableMap(reverseMap);
    }

    /**
     * Private constructor to prevent instantiation.
     */
    private MiningRules() {
    }

    /**
     * Looks up the block mapping for an original world block.
     *
     * @param block the original block that was broken
     * @return the mapping, or empty
     */
    public static Optional<BlockMapping> lookupOriginal(class_2248 block) {
        // A block that is not listed, or null, gives an empty result.
        return Optional.ofNullable(ORIGINAL_MAPPINGS.get(block));
    }

    /**
     * Returns {@code true} if the block is a Stage-1 replacement.
     *
     * @param block the block to check
     * @return {@code true} if Stage-1
     */
    public static boolean isStage1Block(class_2248 block) {
        // This is true only for blocks used as a non-null stage1Block. Blocks listed only with
        // null are not counted.
        return STAGE1_REVERSE.containsKey(block);
    }

    /**
     * Returns the original blocks that were replaced by the given Stage-1 block.
     *
     * @param stage1Block the Stage-1 block
     * @return set of originals (possibly empty)
     */
    public static Set<class_2248> getOriginalsForStage1(class_2248 stage1Block) {
        // An unknown block gives an empty set, never null.
        return STAGE1_REVERSE.getOrDefault(stage1Block, Collections.emptySet());
    }

    /**
     * Returns all blocks that can be broken inside a Mining Core region.
     *
     * @return immutable set of original blocks
     */
    public static Set<class_2248> getAllOriginalBlocks() {
        // This includes the Stage-1 blocks that are themselves listed as originals.
        return ORIGINAL_MAPPINGS.keySet();
    }

    /**
     * Returns all mappings.
     *
     * @return immutable collection
     */
    public static Collection<BlockMapping> getAllMappings() {
        return Collections.unmodifiableList(MAPPINGS);
    }
}
