package net.minecraft;

/** Stand-in for Minecraft's BrewingStandBlockEntity. */
public class class_2589 extends class_2624 implements class_1278 {
    private class_2371<class_1799> inventory = class_2371.method_10213(5, class_1799.field_8037);
    public class_2589(class_2338 pos, class_2680 state) { super(class_2591.field_11894, pos, state); }
    @Override public int method_5439() { return 5; } // size
    @Override protected class_2371<class_1799> method_11282() { return inventory; }
    @Override protected void method_11281(class_2371<class_1799> list) { inventory = list; }
    @Override protected class_2561 method_17823() { return class_2561.method_43471("container.brewing"); }
    @Override protected class_1703 method_5465(int syncId, class_1661 playerInventory) { return null; } // container menus are not simulated here
    @Override protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) { // readNbt
        super.method_11014(nbt, registries);
        inventory = class_2371.method_10213(method_5439(), class_1799.field_8037);
        // Only the items are read and written, whereas the game also stores brew time and fuel.
        class_1262.method_5429(nbt, inventory, registries);
    }
    @Override protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) { // writeNbt
        super.method_11007(nbt, registries);
        class_1262.method_5426(nbt, inventory, registries);
    }
    /**
     * The bottom side gets the same slots as the sides here, whereas the game's bottom slots are 0
     * to 3.
     */
    @Override public int[] method_5494(class_2350 side) { return side == class_2350.field_11036 ? new int[]{3} : side == class_2350.field_11033 ? new int[]{0, 1, 2, 4} : new int[]{0, 1, 2, 4}; } // getAvailableSlots
    @Override public boolean method_5492(int slot, class_1799 stack, class_2350 dir) { return method_5437(slot, stack); } // canInsert
    @Override public boolean method_5493(int slot, class_1799 stack, class_2350 dir) { return slot != 3 || stack.method_31574(class_1802.field_8469); } // canExtract
}
