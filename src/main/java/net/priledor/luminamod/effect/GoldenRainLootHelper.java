package net.priledor.luminamod.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_5819;
import net.priledor.luminamod.item.ModItems;

/**
 * Helper that implements the Golden Rain loot pipeline.
 *
 * <p>The random source is passed in, so the methods can be exercised in unit
 * tests without a running Minecraft world.</p>
 *
 * <ul>
 *   <li><b>Extra roll filter</b> - {@link #filterExtraRollItems} thins out the
 *       raw extra-roll drops.</li>
 *   <li><b>Doubling</b> - {@link #computeDoubleDrops} rolls a chance to copy
 *       each item a second time.</li>
 *   <li><b>Bonus gold</b> - {@link #computeBonusGoldLoot} rolls for gold
 *       nuggets, a gold ingot and a random special item.</li>
 * </ul>
 */
public final class GoldenRainLootHelper {

    // Configurable parameters

    /**
     * Probability that an item dropped from the <em>extra Barter roll</em> is kept.
     * Lower values make multi-rolled barter items rarer compared to existing drops.
     */
    public static final float EXTRA_ROLL_ITEM_CHANCE = 0.75f;

    /**
     * Probability that <em>each</em> dropped stack is added a second time —
     * i.e. a second identical drop appears next to the first.
     * Applied independently per stack.
     */
    public static final float DOUBLE_DROP_CHANCE = 0.20f;

    /**
     * Probability that the player receives a bonus of 1-3 gold nuggets.
     */
    public static final float GOLD_NUGGET_CHANCE = 0.15f;

    /**
     * Probability that the player receives a gold ingot bonus, rolled
     * independently of the nugget bonus.
     */
    public static final float GOLD_INGOT_CHANCE = 0.05f;

    /**
     * Probability that a random ore or metal piece is granted as a bonus on mob kill.
     */
    public static final float SPECIAL_ITEM_CHANCE = 0.1f;

    /**
     * Luck bonus for rolling extra Barter items.
     */
    public static final float EXTRA_ROLL_LUCK_BONUS = 1.0f;

    /**
     * The list is built on first use and then reused. Its order fixes which item each random index
     * picks.
     */
    private static List<class_1792> specialItemPool = null;

    private static List<class_1792> getSpecialItemPool() {
        if (specialItemPool == null) {
            specialItemPool = List.of(
                ModItems.AURIUM_SHARD,
                ModItems.AURIUM_STONE,
                ModItems.GOLD_CLUMP,
                ModItems.EMERALD_PIECE,
                ModItems.DIAMOND_PIECE,
                ModItems.SILVER_PIECE
            );
        }
        return specialItemPool;
    }

    private GoldenRainLootHelper() {}

    /**
     * Filters a list of items produced by an <em>extra</em> Barter roll, applying
     * {@link #EXTRA_ROLL_ITEM_CHANCE} to each item independently.
     *
     * @param items       the raw drop list from the extra Barter roll
     * @param random      the random source
     * @return A filtered list containing only the items that passed the roll
     */
    public static List<class_1799> filterExtraRollItems(List<class_1799> items, class_5819 random) {
        // An empty input gives an empty output. Kept entries are the same stack objects as the
        // input. On average, 4 items keep 3.
        List<class_1799> result = new ArrayList<>();
        for (class_1799 item : items) {
            // Each item uses exactly one random draw, so a seeded random source gives a repeatable
            // result.
            if (random.method_43057() < EXTRA_ROLL_ITEM_CHANCE) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Rolls a chance to duplicate each drop — producing a second copy of the same
     * stack.
     *
     * @param originalDrops  the drops the entity would normally produce
     * @param random         the random source
     * @return A new list containing copies of drops that passed their doubling roll
     */
    public static List<class_1799> computeDoubleDrops(List<class_1799> originalDrops, class_5819 random) {
        List<class_1799> result = new ArrayList<>();
        for (class_1799 item : originalDrops) {
            // Only the extra copies are returned, and the caller adds them to the originals. On
            // average, 10 stacks yield 2 copies. Copying keeps each extra stack separate from its
            // original.
            if (random.method_43057() < DOUBLE_DROP_CHANCE) {
                // Each matching stack that "doubles" produces one extra copy.
                result.add(item.method_7972());
            }
        }
        return result;
    }

    /**
     * Computes the random bonus gold loot that Golden Rain adds,
     * independent of the mob's main loot table.
     *
     * <ul>
     *   <li>{@link #GOLD_NUGGET_CHANCE}: 1-3 gold nuggets.</li>
     *   <li>{@link #GOLD_INGOT_CHANCE}: 1 gold ingot.</li>
     *   <li>{@link #SPECIAL_ITEM_CHANCE}: 1 item picked randomly from the
     *       special item pool.</li>
     * </ul>
     *
     * @param random the random source
     * @return list of bonus item stacks (never {@code null}, never "empty stacks")
     */
    public static List<class_1799> computeBonusGoldLoot(class_5819 random) {
        // Three independent rolls run in a fixed order. The nugget count draw happens only when
        // its roll passes, which shifts all later draws. The chance of an empty result is 0.85 ×
        // 0.95 × 0.9 ≈ 0.73.
        List<class_1799> result = new ArrayList<>();

        // 1. Chance for a gold nugget bundle
        if (random.method_43057() < GOLD_NUGGET_CHANCE) {
            // method_43048(3) yields 0 to 2, so the count is 1 to 3.
            int nuggetCount = 1 + random.method_43048(3); // 1-3 nuggets
            result.add(new class_1799(class_1802.field_8397, nuggetCount));
        }

        // 2. Chance for a full gold ingot (more valuable)
        if (random.method_43057() < GOLD_INGOT_CHANCE) {
            result.add(new class_1799(class_1802.field_8695, 1));
        }

        // 3. Chance for a selection of other valuable ores or pieces
        if (random.method_43057() < SPECIAL_ITEM_CHANCE) {
            List<class_1792> pool = getSpecialItemPool();
            // The pick is uniform, so each of the six items has about a 0.1/6 ≈ 1.7 percent chance
            // per call.
            class_1792 chosen = pool.get(random.method_43048(pool.size()));
            result.add(new class_1799(chosen, 1));
        }

        return result;
    }
}
