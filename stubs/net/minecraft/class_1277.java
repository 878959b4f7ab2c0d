package net.minecraft;

/** Stand-in for Minecraft's SimpleInventory. */
public class class_1277 implements class_1263 {
    public final class_2371<class_1799> field_5828; // heldStacks
    public class_1277(int size) { field_5828 = class_2371.method_10213(size, class_1799.field_8037); }
    public class_1277(class_1799... items) { field_5828 = class_2371.method_10212(class_1799.field_8037, items); }
    public class_2371<class_1799> method_54454() { return field_5828; } // getHeldStacks
    @Override public int method_5439() { return field_5828.size(); }
    @Override public boolean method_5442() { return field_5828.stream().allMatch(class_1799::method_7960); }
    @Override public class_1799 method_5438(int slot) { return slot >= 0 && slot < field_5828.size() ? field_5828.get(slot) : class_1799.field_8037; }
    @Override public class_1799 method_5434(int slot, int amount) { class_1799 s = class_1262.method_5430(field_5828, slot, amount); if (!s.method_7960()) method_5431(); return s; }
    @Override public class_1799 method_5441(int slot) { return class_1262.method_5428(field_5828, slot); }
    @Override public void method_5447(int slot, class_1799 stack) { field_5828.set(slot, stack); stack.method_58408(method_58350(stack)); method_5431(); }
    /**
     * Does nothing in this stub, while the game's SimpleInventory tells its registered listeners.
     */
    @Override public void method_5431() { }
    @Override public boolean method_5443(class_1657 player) { return true; }
    @Override public void method_5448() { field_5828.clear(); method_5431(); }
}
