package net.minecraft;

/** Stand-in for Minecraft's PlayerInventory: 36 main slots (0-8 hotbar), 4 armor, 1 offhand. */
public class class_1661 implements class_1263, class_1275 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037); // main
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037); // armor
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037); // offHand
    private final java.util.List<class_2371<class_1799>> combined = java.util.List.of(field_7547, field_7548, field_7544);
    public int field_7545; // selectedSlot
    public final class_1657 field_7546; // player

    public class_1661(class_1657 player) { this.field_7546 = player; }

    public static int method_7368() { return 9; } // getHotbarSize
    public class_1799 method_7391() { return field_7545 >= 0 && field_7545 < 9 ? field_7547.get(field_7545) : class_1799.field_8037; } // getMainHandStack
    public class_2561 method_5477() { return class_2561.method_43471("container.inventory"); } // getName

    @Override public int method_5439() { return 41; } // size
    private class_2371<class_1799> listFor(int slot) {
        for (class_2371<class_1799> list : combined) {
            if (slot < list.size()) return list;
            slot -= list.size();
        }
        return null;
    }
    private int indexIn(int slot) {
        for (class_2371<class_1799> list : combined) {
            if (slot < list.size()) return slot;
            slot -= list.size();
        }
        return -1;
    }
    @Override public class_1799 method_5438(int slot) { // getStack
        class_2371<class_1799> list = listFor(slot);
        return list == null ? class_1799.field_8037 : list.get(indexIn(slot));
    }
    @Override public void method_5447(int slot, class_1799 stack) { // setStack
        class_2371<class_1799> list = listFor(slot);
        if (list != null) list.set(indexIn(slot), stack);
    }
    @Override public class_1799 method_5434(int slot, int amount) { // removeStack
        class_1799 stack = method_5438(slot);
        if (stack.method_7960() || amount <= 0) return class_1799.field_8037;
        class_1799 taken = stack.method_46651(Math.min(amount, stack.method_7947()));
        stack.method_7934(taken.method_7947());
        if (stack.method_7960()) method_5447(slot, class_1799.field_8037);
        return taken;
    }
    @Override public class_1799 method_5441(int slot) { // removeStack
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }
    @Override public boolean method_5442() { // isEmpty
        for (class_2371<class_1799> list : combined) for (class_1799 s : list) if (!s.method_7960()) return false;
        return true;
    }
    /**
     * Does nothing here, while Minecraft's markDirty bumps the inventory's change counter.
     */
    @Override public void method_5431() {} // markDirty
    /**
     * Any living player passes here, while Minecraft's check instead refuses when the owner is
     * removed or the player is more than 8 blocks away.
     */
    @Override public boolean method_5443(class_1657 player) { return player == field_7546 || player.method_5805(); } // canPlayerUse
    public void method_5448() { for (class_2371<class_1799> list : combined) java.util.Collections.fill(list, class_1799.field_8037); } // clear

    /** Puts the stack into matching stacks, then empty main slots; true if something went in. */
    public boolean method_7394(class_1799 stack) { // insertStack
        // Unlike Minecraft, the selected slot and offhand get no priority when merging, and
        // damaged or creative-mode stacks get no special handling.
        if (stack.method_7960()) return false;
        int before = stack.method_7947();
        for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
            class_1799 here = field_7547.get(i);
            if (!here.method_7960() && class_1799.method_31577(here, stack)) {
                int move = Math.min(stack.method_7947(), here.method_7914() - here.method_7947());
                if (move > 0) { here.method_7933(move); stack.method_7934(move); }
            }
        }
        for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
            if (field_7547.get(i).method_7960()) {
                int move = Math.min(stack.method_7947(), stack.method_7914());
                field_7547.set(i, stack.method_46651(move));
                stack.method_7934(move);
            }
        }
        return stack.method_7947() < before;
    }
    public void method_7398(class_1799 stack) { // offerOrDrop
        method_7394(stack);
        if (!stack.method_7960()) field_7546.method_7329(stack, false, false);
    }
    public void method_7388() { // dropAll
        for (class_2371<class_1799> list : combined) {
            for (int i = 0; i < list.size(); i++) {
                class_1799 s = list.get(i);
                if (!s.method_7960()) { field_7546.method_7329(s, true, false); list.set(i, class_1799.field_8037); }
            }
        }
    }
    public float method_7370(class_2680 state) { return field_7547.get(field_7545).method_7924(state); } // getBlockBreakingSpeed
}
