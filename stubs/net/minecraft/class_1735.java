package net.minecraft;

/** Stand-in for Minecraft's Slot. */
public class class_1735 {
    private final int field_7875; // index
    public final class_1263 field_7871; // inventory
    public int field_7874; // id
    public final int field_7873; // x
    public final int field_7872; // y

    public class_1735(class_1263 inventory, int index, int x, int y) { this.field_7871 = inventory; this.field_7875 = index; this.field_7873 = x; this.field_7872 = y; }
    public int method_34266() { return field_7875; } // getIndex
    public class_1799 method_7677() { return field_7871.method_5438(field_7875); } // getStack
    public boolean method_7681() { return !method_7677().method_7960(); } // hasStack
    public void method_53512(class_1799 stack) { field_7871.method_5447(field_7875, stack); method_7668(); } // setStack
    public void method_48931(class_1799 stack) { method_53512(stack); } // setStackNoCallbacks
    public void method_7668() { field_7871.method_5431(); } // markDirty
    public class_1799 method_7671(int amount) { return field_7871.method_5434(field_7875, amount); } // takeStack
    public void method_7667(class_1657 player, class_1799 stack) { method_7668(); } // onTakeItem
    /**
     * Does nothing here; Minecraft passes any drop in count from original to newItem to its
     * onCrafted hook.
     */
    public void method_7670(class_1799 newItem, class_1799 original) { } // onQuickTransfer
    public boolean method_7680(class_1799 stack) { return true; } // canInsert
    public boolean method_7674(class_1657 player) { return true; } // canTakeItems
    public int method_7675() { return field_7871.method_5444(); } // getMaxItemCount
    public int method_7676(class_1799 stack) { return Math.min(method_7675(), stack.method_7914()); } // getMaxItemCount
    public com.mojang.datafixers.util.Pair<class_2960, class_2960> method_7679() { return null; } // getBackgroundSprite
}
