/*
 * Holds the fixed table of which blocks a mining region converts, and into what. Each mapping
 * names an original block and either its stage-one block or null. A static initializer indexes the
 * list by original and builds a reverse index from each stage-one block to the originals that
 * produce it. All lookups read these indexes, and the indexes are exposed only as read-only views.
 */
package net.priledor.luminamod.block.custom;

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

public final class MiningRules {

    /**
     * Every stage-one block used here also appears as a single-stage original, so breaking a
     * placed copy of one turns it straight into bedrock.
     */
    private static final List<BlockMapping> MAPPINGS = List.of(
            // Two-stage blocks: original -> intermediate block -> bedrock
            new BlockMapping(class_2246.field_10340, class_2246.field_10445),
            new BlockMapping(class_2246.field_10115, class_2246.field_10445),
            new BlockMapping(class_2246.field_28049, class_2246.field_10474),
            new BlockMapping(class_2246.field_28888, class_2246.field_29031),
            new BlockMapping(class_2246.field_27114, class_2246.field_10508),
            new BlockMapping(class_2246.field_22091, class_2246.field_23869),
            new BlockMapping(class_2246.field_29032, class_2246.field_23869),
            new BlockMapping(class_2246.field_10418, class_2246.field_10445),
            new BlockMapping(class_2246.field_29219, class_2246.field_29031),
            new BlockMapping(class_2246.field_10212, class_2246.field_10445),
            new BlockMapping(class_2246.field_29027, class_2246.field_29031),
            // Single-stage blocks: mined directly to bedrock
            new BlockMapping(class_2246.field_27165, null),
            new BlockMapping(class_2246.field_10445, null),
            new BlockMapping(class_2246.field_29031, null),
            new BlockMapping(class_2246.field_10474, null),
            new BlockMapping(class_2246.field_10508, null),
            new BlockMapping(class_2246.field_23869, null)
    );

    private static final Map<class_2248, BlockMapping> ORIGINAL_MAPPINGS;
    /**
     * Several originals can share one stage-one block, for example four map to field_10445 and
     * three to field_29031, so the values are sets.
     */
    private static final Map<class_2248, Set<class_2248>> STAGE1_REVERSE;

    static {
        Map<class_2248, BlockMapping> originalMap = new HashMap<>();
        Map<class_2248, Set<class_2248>> reverseMap = new HashMap<>();
        for (BlockMapping m : MAPPINGS) {
            // Each original should appear once in MAPPINGS, because a duplicate would overwrite
            // the earlier entry here without warning.
            originalMap.put(m.originalBlock(), m);
            if (m.stage1Block() != null) {
                reverseMap.computeIfAbsent(m.stage1Block(), k -> new HashSet<>()).add(m.originalBlock());
            }
        }
        // Both indexes are wrapped as unmodifiable, so callers of the getters cannot change the
        // tables.
        ORIGINAL_MAPPINGS = Collections.unmodifiableMap(originalMap);
        STAGE1_REVERSE = Collections.unmodifiableMap(reverseMap);
    }

    private MiningRules() {
    }

    /**
     * Empty for any block not listed as an original.
     */
    public static Optional<BlockMapping> lookupOriginal(class_2248 block) {
        return Optional.ofNullable(ORIGINAL_MAPPINGS.get(block));
    }

    public static boolean isStage1Block(class_2248 block) {
        return STAGE1_REVERSE.containsKey(block);
    }

    /**
     * Returns an empty set, not null, for a block that is not a stage-one block.
     */
    public static Set<class_2248> getOriginalsForStage1(class_2248 stage1Block) {
        return STAGE1_REVERSE.getOrDefault(stage1Block, Collections.emptySet());
    }

    public static Set<class_2248> getAllOriginalBlocks() {
        return ORIGINAL_MAPPINGS.keySet();
    }

    /**
     * MAPPINGS comes from List.of and is already immutable; the wrapper also keeps the return type
     * read-only.
     */
    public static Collection<BlockMapping> getAllMappings() {
        return Collections.unmodifiableList(MAPPINGS);
    }
}
