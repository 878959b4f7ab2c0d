package net.priledor.luminamod.body.clothing;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * The four clothing slots of the player's dedicated clothing inventory.
 * <p>
 * Slots are not locked to specific items: an item qualifies for a slot through a
 * namespaced item tag ({@code #luminamod:clothing/<id>}).
 * <p>
 * Each slot declares which vanilla {@link class_1304} its contents mirror.
 */
public enum ClothingSlot {

    /**
     * Order matters. The ordinal is the index into ClothingInventory and the saved list, so
     * reordering moves saved clothing into other slots. forStack also prefers earlier slots.
     */
    HEAD("head", class_1304.field_6169),
    CHEST("chest", class_1304.field_6174),
    LEGS("legs", class_1304.field_6172),
    FEET("feet", class_1304.field_6166);

    public static final ClothingSlot[] ALL = values();
    /**
     * Derived from values(), so adding a constant grows every inventory.
     */
    public static final int COUNT = ALL.length;

    private final String id;
    private final class_1304 mirrors;
    private final class_6862<class_1792> tag;

    ClothingSlot(String id, class_1304 mirrors) {
        this.id = id;
        this.mirrors = mirrors;
        // Built once per constant: HEAD gives luminamod:clothing/head.
        this.tag = class_6862.method_40092(class_7924.field_41197,
                class_2960.method_60655("luminamod", "clothing/" + id));
    }

    public String id() {
        return id;
    }

    /** The vanilla armor slot this clothing slot's contents mirror. */
    public class_1304 mirrors() {
        return mirrors;
    }

    /** The item tag identifying items that qualify for this slot. */
    public class_6862<class_1792> tag() {
        return tag;
    }

    /**
     * {@code true} if the stack is tagged for this slot. Empty stacks never
     * qualify.
     */
    public boolean accepts(class_1799 stack) {
        return !stack.method_7960() && stack.method_31573(tag);
    }

    public String translationKey() {
        // For example, luminamod.clothing.slot.chest.
        return "luminamod.clothing.slot." + id;
    }

    /**
     * First slot the stack qualifies for (declaration order), or {@code null} if
     * it qualifies for none.
     */
    public static ClothingSlot forStack(class_1799 stack) {
        for (ClothingSlot slot : ALL) {
            if (slot.accepts(stack)) return slot;
        }
        return null;
    }
}
