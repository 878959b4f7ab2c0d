package net.minecraft;

/** Stand-in for Minecraft's Inventory. */
public interface class_1263 extends class_3829 {
    int method_5439(); // size
    boolean method_5442(); // isEmpty
    class_1799 method_5438(int slot); // getStack
    class_1799 method_5434(int slot, int amount); // removeStack
    class_1799 method_5441(int slot); // removeStack
    void method_5447(int slot, class_1799 stack); // setStack
    void method_5431(); // markDirty
    boolean method_5443(class_1657 player); // canPlayerUse
    default int method_5444() { return 99; } // getMaxCountPerStack
    default int method_58350(class_1799 stack) { return Math.min(method_5444(), stack.method_7914()); } // getMaxCount
    default void method_5435(class_1657 player) { } // onOpen
    default void method_5432(class_1657 player) { } // onClose
    default boolean method_5437(int slot, class_1799 stack) { return true; } // isValid
    default int method_18861(class_1792 item) { // count
        int n = 0;
        for (int i = 0; i < method_5439(); i++) { class_1799 s = method_5438(i); if (s.method_7909().equals(item)) n += s.method_7947(); }
        return n;
    }
    private static double sq(double d) { return d * d; }
    static boolean method_49105(class_2586 be, class_1657 player) { return method_49106(be, player, 4.0F); } // canPlayerUse
    static boolean method_49106(class_2586 be, class_1657 player, float range) { // canPlayerUse
        class_1937 world = be.method_10997();
        class_2338 pos = be.method_11016();
        // Measures from the feet to the block centre against range alone, while the game adds
        // range to the player's reach and measures from the eyes to the block's box.
        return world != null && world.method_8321(pos) == be && sq(player.method_23317() - pos.method_10263() - 0.5) + sq(player.method_23318() - pos.method_10264() - 0.5) + sq(player.method_23321() - pos.method_10260() - 0.5) <= range * range;
    }
}
