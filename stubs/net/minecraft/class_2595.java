package net.minecraft;

/** Stand-in for Minecraft's ChestBlockEntity. */
public class class_2595 extends class_2624 {
    private class_2371<class_1799> inventory = class_2371.method_10213(27, class_1799.field_8037);
    public class_2595(class_2338 pos, class_2680 state) { super(class_2591.field_11914, pos, state); }
    @Override public int method_5439() { return 27; } // size
    @Override protected class_2371<class_1799> method_11282() { return inventory; }
    @Override protected void method_11281(class_2371<class_1799> list) { inventory = list; }
    @Override protected class_2561 method_17823() { return class_2561.method_43471("container.chest"); }
    @Override protected class_1703 method_5465(int syncId, class_1661 playerInventory) { return null; } // container menus are not simulated here
    @Override protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) { // readNbt
        super.method_11014(nbt, registries);
        inventory = class_2371.method_10213(method_5439(), class_1799.field_8037);
        class_1262.method_5429(nbt, inventory, registries);
    }
    @Override protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) { // writeNbt
        super.method_11007(nbt, registries);
        class_1262.method_5426(nbt, inventory, registries);
    }
    /**
     * Opening and closing do nothing here, so no viewer count is kept, unlike the game's chest,
     * which counts viewers for its lid and sounds.
     */
    @Override public void method_5432(class_1657 player) { } // onClose
    @Override public void method_5435(class_1657 player) { } // onOpen
}
