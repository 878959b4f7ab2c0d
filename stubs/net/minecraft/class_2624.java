package net.minecraft;

/** Stand-in for Minecraft's LockableContainerBlockEntity. */
public abstract class class_2624 extends class_2586 implements class_1263, class_3908 {
    private class_2561 customName;
    protected class_2624(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }
    protected abstract class_2371<class_1799> method_11282(); // getHeldStacks
    protected abstract void method_11281(class_2371<class_1799> inventory); // setHeldStacks
    protected abstract class_2561 method_17823(); // getContainerName
    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory); // createScreenHandler
    @Override public boolean method_5442() { for (class_1799 s : method_11282()) if (!s.method_7960()) return false; return true; } // isEmpty
    @Override public class_1799 method_5438(int slot) { return method_11282().get(slot); } // getStack
    @Override public class_1799 method_5434(int slot, int amount) { // removeStack
        class_1799 s = method_11282().get(slot);
        if (s.method_7960() || amount <= 0) return class_1799.field_8037;
        int n = Math.min(amount, s.method_7947());
        class_1799 out = s.method_46651(n);
        s.method_7939(s.method_7947() - n);
        if (s.method_7960()) method_11282().set(slot, class_1799.field_8037);
        method_5431();
        return out;
    }
    @Override public class_1799 method_5441(int slot) { class_1799 s = method_11282().get(slot); method_11282().set(slot, class_1799.field_8037); return s; } // removeStack
    @Override public void method_5447(int slot, class_1799 stack) { method_11282().set(slot, stack); stack.method_58408(method_58350(stack)); method_5431(); } // setStack
    @Override public boolean method_5443(class_1657 player) { return class_1263.method_49105(this, player); } // canPlayerUse
    @Override public void method_5448() { for (int i = 0; i < method_11282().size(); i++) method_11282().set(i, class_1799.field_8037); } // clear
    @Override public void method_5431() { super.method_5431(); } // markDirty
    @Override public class_2561 method_5476() { return customName != null ? customName : method_17823(); } // getDisplayName
    /**
     * No lock check is made before the menu is created; the game returns null when the container
     * is locked against the player.
     */
    @Override public class_1703 method_17357(int syncId, class_1661 playerInventory, class_1657 player) { return method_5465(syncId, playerInventory); } // createMenu
    /**
     * Only the base data is read: no custom name or container lock comes from NBT, unlike the
     * game, which loads both.
     */
    @Override protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) { super.method_11014(nbt, registries); }
}
