package net.priledor.luminamod.body.clothing;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

/**
 * Per-item clothing stats: insulation warmth and breathability.
 * <p>
 * The properties are registered per item here.
 */
public record ClothingProperties(float insulation, float breathability) {

    /** No protection: nothing worn, or an item without clothing data. */
    public static final ClothingProperties NONE = new ClothingProperties(0f, 1f);

    /**
     * A second register call for the same item replaces its first entry.
     */
    private static final Map<class_1792, ClothingProperties> BY_ITEM = new HashMap<>();

    public static void register(class_1792 item, float insulation, float breathability) {
        BY_ITEM.put(item, new ClothingProperties(insulation, breathability));
    }

    /** Properties of a stack (empty stacks and unregistered items give {@link #NONE}). */
    public static ClothingProperties of(class_1799 stack) {
        // Empty is checked first, so an empty stack never reaches the map whatever its item.
        return stack.method_7960() ? NONE : BY_ITEM.getOrDefault(stack.method_7909(), NONE);
    }

    /** Total insulation across a clothing inventory. */
    public static float totalInsulation(ClothingInventory clothing) {
        float total = 0f;
        for (class_1799 stack : clothing.stacks()) {
            // Plain sum with no cap: four pieces at 2.5 give 10.
            total += of(stack).insulation();
        }
        return total;
    }

    /**
     * Average breathability across all four slots — empty slots count as fully
     * breathable (1.0).
     */
    public static float averageBreathability(ClothingInventory clothing) {
        float total = 0f;
        for (class_1799 stack : clothing.stacks()) {
            total += of(stack).breathability();
        }
        // Divides by COUNT, not by worn pieces. One item at 0.2 plus three empty slots gives (0.2
        // + 3) / 4 = 0.8.
        return total / ClothingSlot.COUNT;
    }
}
