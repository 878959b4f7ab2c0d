package net.priledor.luminamod.realism.world;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.item.custom.CrudeHandAxeItem;
import net.priledor.luminamod.realism.RealismConfig;

public final class TreeFelling {

    private TreeFelling() {}

    public static void register() {
        // After: runs once the cut log is already gone.
        PlayerBlockBreakEvents.AFTER.register(TreeFelling::afterBreak);
    }

    private static void afterBreak(class_1937 level, class_1657 player, class_2338 pos,
                                   class_2680 state, class_2586 blockEntity) {
        // Sneaking opts out of felling. Only blocks in the logs tag start a fall.
        if (level.field_9236 || player.method_5715() || !state.method_26164(class_3481.field_15475)
                || LuminaRules.TREES_FALL.off(level)) {
            return;
        }
        class_1799 tool = player.method_6047();
        if (!isAxe(tool) || !hasFelling(level, tool)) {
            return;
        }
        // The cut position is already empty by now. It seeds the search but is never part of the
        // result.
        List<class_2338> logs = treeAbove(level, pos);
        if (logs.isEmpty()) {
            return;
        }

        // Take the logs one by one, each costing durability and exhaustion.
        level.method_8396(null, pos, class_3417.field_14742, class_3419.field_15245, 0.5f, 0.6f);
        List<class_2338> felled = new ArrayList<>();
        for (class_2338 log : logs) {
            // Before each log, an empty stack means the axe broke. The logs left over stay
            // standing and will later hold their own leaves.
            if (tool.method_7960()) {
                break; // the axe broke: the rest of the tree stands
            }
            // A position that is already air returns false, so it costs no durability or
            // exhaustion.
            if (take(level, player, tool, log, pos)) {
                felled.add(log);
                if (!player.method_7337()) {
                    tool.method_7970(1, player, class_1304.field_6173);
                }
                // For example, a 40-log tree adds 1.0 exhaustion.
                player.method_7322(RealismConfig.FELLING_EXHAUSTION_PER_LOG); // logs are heavy work
            }
        }
        // The leaves come down with the tree, except those another standing log
        // still holds; their drops land at the tree's foot too.
        for (class_2338 leaf : leavesOf(level, felled)) {
            take(level, player, tool, leaf, pos);
        }
    }

    /**
     * Cuts one block. Outside creative its drops are computed with the tool
     * through {@link class_2248#method_9609} and spawned at {@code foot}; the
     * block itself is then removed without dropping anything.
     */
    private static boolean take(class_1937 level, class_1657 player, class_1799 tool,
                               class_2338 target, class_2338 foot) {
        class_2680 state = level.method_8320(target);
        if (state.method_26215()) {
            return false;
        }
        // Drops are spawned only on the server and outside creative. They land at the foot, not
        // where the block stood.
        if (level instanceof class_3218 server && !player.method_7337()) {
            for (class_1799 drop : class_2248.method_9609(state, server, target,
                    level.method_8321(target), player, tool)) {
                class_2248.method_9577(level, foot, drop);
            }
        }
        // Drops have already been handled, so the block is removed without dropping again.
        return level.method_8651(target, false, player);
    }

    /*
     * Leaves
     * ------
     *
     * The canopy to take is every natural leaf reachable from the felled logs,
     * minus the leaves that still connect to a log left standing nearby, so a
     * neighbouring tree keeps its own crown.
     */

    /**
     * The leaves of a felled tree: natural leaves reachable from its logs that
     * no standing log still holds.
     */
    public static List<class_2338> leavesOf(class_1937 level, List<class_2338> logs) {
        // Returning early matters because stillHeld reads the first element and would fail on an
        // empty list.
        List<class_2338> canopy = reachedFrom(level, logs);
        if (canopy.isEmpty()) {
            return canopy;
        }
        Set<class_2338> kept = stillHeld(level, canopy);
        canopy.removeIf(kept::contains);
        return canopy;
    }

    /** The natural leaves within seven steps of the logs, at most 512, in any order. */
    private static List<class_2338> reachedFrom(class_1937 level, List<class_2338> logs) {
        // Seeding seen with the logs keeps them from being counted as leaves.
        Set<class_2338> seen = new HashSet<>(logs);
        List<class_2338> canopy = new ArrayList<>();
        ArrayDeque<class_2338> edge = new ArrayDeque<>(logs);
        // Each pass handles one breadth layer, so a leaf is taken only within 7 face steps of a
        // felled log.
        for (int reach = 0; reach < RealismConfig.FELLING_LEAF_REACH && !edge.isEmpty(); reach++) {
            for (int layer = edge.size(); layer > 0; layer--) {
                class_2338 current = edge.poll();
                for (class_2350 side : class_2350.values()) {
                    class_2338 next = current.method_10093(side);
                    if (seen.add(next) && grownLeaf(level.method_8320(next))) {
                        canopy.add(next);
                        edge.add(next);
                        // Past 512 the canopy is cut short, and the leaves beyond stay in place.
                        if (canopy.size() >= RealismConfig.FELLING_MAX_LEAVES) {
                            return canopy; // stop at 512 leaves
                        }
                    }
                }
            }
        }
        return canopy;
    }

    /** The leaves of the canopy that still connect to a standing log. */
    private static Set<class_2338> stillHeld(class_1937 level, List<class_2338> canopy) {
        class_2338.class_2339 low = canopy.getFirst().method_25503();
        class_2338.class_2339 high = canopy.getFirst().method_25503();
        for (class_2338 leaf : canopy) {
            low.method_10103(Math.min(low.method_10263(), leaf.method_10263()),
                    Math.min(low.method_10264(), leaf.method_10264()),
                    Math.min(low.method_10260(), leaf.method_10260()));
            high.method_10103(Math.max(high.method_10263(), leaf.method_10263()),
                    Math.max(high.method_10264(), leaf.method_10264()),
                    Math.max(high.method_10260(), leaf.method_10260()));
        }
        // Widening the box by 6 brings in every log within six steps of a canopy leaf.
        int reach = RealismConfig.FELLING_LEAF_SUPPORT;
        // every log in the canopy's bounding box, widened by the reach, seeds the search
        Set<class_2338> seen = new HashSet<>();
        ArrayDeque<class_2338> edge = new ArrayDeque<>();
        for (class_2338 found : class_2338.method_10097(
                low.method_10069(-reach, -reach, -reach),
                high.method_10069(reach, reach, reach))) {
            // The felled logs are already air at this point, so only standing logs seed the
            // search.
            if (level.method_8320(found).method_26164(class_3481.field_15475)) {
                // The box iterator reuses one mutable position, so a copy is needed before storing
                // it.
                class_2338 log = found.method_10062();
                seen.add(log);
                edge.add(log);
            }
        }
        // a natural leaf is held if a chain of them reaches a log within six steps
        Set<class_2338> held = new HashSet<>();
        // A leaf found in the first pass is one step from a log, so six passes reach leaves up to
        // six steps away. Leaves outside the canopy can be marked too, but only canopy entries are
        // removed.
        for (int distance = 0; distance < reach && !edge.isEmpty(); distance++) {
            for (int layer = edge.size(); layer > 0; layer--) {
                class_2338 current = edge.poll();
                for (class_2350 side : class_2350.values()) {
                    class_2338 next = current.method_10093(side);
                    if (seen.add(next) && grownLeaf(level.method_8320(next))) {
                        held.add(next);
                        edge.add(next);
                    }
                }
            }
        }
        return held;
    }

    /** A leaf block that is not persistent, i.e. not placed by a player. */
    private static boolean grownLeaf(class_2680 state) {
        // Leaves without the persistent property are never counted as grown.
        return state.method_26164(class_3481.field_15503)
                && state.method_28498(class_2397.field_11200)
                && !state.method_11654(class_2397.field_11200);
    }

    /*
     * Felling is a data-driven enchantment, `luminamod:felling`; any axe that
     * carries it fells whole trees.
     */
    public static final class_5321<class_1887> FELLING = class_5321.method_29179(
            class_7924.field_41265,
            class_2960.method_60655("luminamod", "felling"));

    public static boolean hasFelling(class_1937 level, class_1799 tool) {
        // If the enchantment is not in the registry, or its level on the tool is 0, the result is
        // false.
        return level.method_30349().method_30530(class_7924.field_41265)
                .method_40264(FELLING)
                .map(enchant -> class_1890.method_8225(enchant, tool) > 0)
                .orElse(false);
    }

    public static boolean isAxe(class_1799 stack) {
        return stack.method_31573(class_3489.field_42612)
                || stack.method_7909() instanceof class_1743
                || stack.method_7909() instanceof CrudeHandAxeItem;
    }

    /**
     * The logs connected upward from the cut, or an empty list when no natural
     * leaves touch them or there are more than 200. A pillar of logs with no
     * natural canopy does not fall.
     */
    public static List<class_2338> treeAbove(class_1937 level, class_2338 cut) {
        Set<class_2338> seen = new HashSet<>();
        ArrayDeque<class_2338> queue = new ArrayDeque<>();
        List<class_2338> logs = new ArrayList<>();
        boolean grownLeaves = false;
        seen.add(cut);
        queue.add(cut);
        while (!queue.isEmpty()) {
            class_2338 current = queue.poll();
            // the 3x3 layers at and above: branches run diagonally as well as upward
            for (class_2338 next : class_2338.method_10097(
                    current.method_10069(-1, 0, -1), current.method_10069(1, 1, 1))) {
                // The search never goes below the height of the cut.
                if (next.method_10264() < cut.method_10264() || seen.contains(next)) {
                    continue;
                }
                // the iterator reuses one mutable position
                class_2338 immutable = next.method_10062();
                class_2680 state = level.method_8320(immutable);
                if (state.method_26164(class_3481.field_15503)) {
                    // A single natural leaf anywhere next to the column is enough to count as a
                    // canopy. Leaves are not marked seen, so they may be checked more than once.
                    grownLeaves |= state.method_28498(class_2397.field_11200)
                            && !state.method_11654(class_2397.field_11200);
                    continue; // leaves are the canopy, not part of the column
                }
                if (!state.method_26164(class_3481.field_15475)) {
                    continue;
                }
                seen.add(immutable);
                logs.add(immutable);
                // More than 200 logs fells nothing at all.
                if (logs.size() > RealismConfig.FELLING_MAX_LOGS) {
                    return List.of(); // too big to be a tree
                }
                queue.add(immutable);
            }
        }
        return grownLeaves ? logs : List.of();
    }

}
