/*
 * Binds a screen slot to one clothing position, using the enum ordinal as the inventory index; it
 * accepts only stacks tagged for that slot, holds one item and shows a per-slot empty icon.
 */
package net.priledor.luminamod.body.clothing;

import com.mojang.datafixers.util.Pair;

import net.minecraft.class_1657;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

/** Inventory slot bound to a {@link ClothingSlot}. */
public class ClothingSlotWidget extends class_1735 {

    private final ClothingSlot type;
    private final Pair<class_2960, class_2960> background;

    public ClothingSlotWidget(ClothingInventory inventory, ClothingSlot type, int x, int y) {
        // Because the ordinal is the index, the enum's declaration order must match the stack
        // list: HEAD is index 0 and FEET index 3.
        super(inventory, type.ordinal(), x, y);
        this.type = type;
        this.background = Pair.of(
                class_1723.field_21668, // block atlas
                class_2960.method_60655("luminamod", "item/clothing/slots/empty_clothing_slot_" + type.id()));
    }

    public ClothingSlot type() {
        return type;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return type.accepts(stack);
    }

    @Override
    public int method_7675() {
        return 1; // one item deep (max, not exact)
    }

    @Override
    public boolean method_7674(class_1657 player) {
        // Returns true for every player, with no owner check.
        return true;
    }

    @Override
    public Pair<class_2960, class_2960> method_7679() {
        return background;
    }
}
