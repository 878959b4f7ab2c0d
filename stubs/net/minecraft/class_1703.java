package net.minecraft;

/** Stand-in for Minecraft's ScreenHandler: slots, synced properties and quick-move helpers. */
public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211(); // slots
    private final java.util.List<class_3913> properties = new java.util.ArrayList<>();
    private final class_3917<?> type;
    public final int field_7763; // syncId

    protected class_1703(class_3917<?> type, int syncId) { this.type = type; this.field_7763 = syncId; }
    public class_3917<?> method_17358() { return type; } // getType
    public abstract boolean method_7597(class_1657 player); // canUse
    public abstract class_1799 method_7601(class_1657 player, int slot); // quickMove
    /**
     * Does nothing here, while Minecraft's onClosed hands the cursor stack back to the player or
     * drops it.
     */
    public void method_7595(class_1657 player) { } // onClosed
    public class_1735 method_7611(int index) { return field_7761.get(index); } // getSlot
    protected class_1735 method_7621(class_1735 slot) { slot.field_7874 = field_7761.size(); field_7761.add(slot); return slot; } // addSlot
    protected void method_17360(class_3913 delegate) { properties.add(delegate); } // addProperties
    protected static void method_17359(class_1263 inventory, int expected) { // checkSize
        if (inventory.method_5439() < expected) throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expected);
    }
    protected static void method_17361(class_3913 data, int expected) { // checkDataCount
        if (data.method_17389() < expected) throw new IllegalArgumentException("Container data count " + data.method_17389() + " is smaller than expected " + expected);
    }
    public static int method_7608(class_2586 be) { return be instanceof class_1263 inv ? method_7618(inv) : 0; } // calculateComparatorOutput
    public static int method_7618(class_1263 inventory) { // calculateComparatorOutput
        if (inventory == null) return 0;
        float f = 0; int filled = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 s = inventory.method_5438(i);
            if (!s.method_7960()) { f += (float) s.method_7947() / inventory.method_58350(s); filled++; }
        }
        f /= inventory.method_5439();
        return (int) Math.floor(f * 14.0F) + (filled > 0 ? 1 : 0);
    }
    /** Moves the stack into slots [start, end): first onto matching stacks, then into empty slots. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) { // insertItem
        boolean moved = false;
        if (stack.method_7946()) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 there = slot.method_7677();
                if (there.method_7960() || !class_1799.method_31577(stack, there)) continue;
                int max = slot.method_7676(there);
                int room = max - there.method_7947();
                if (room <= 0) continue;
                int take = Math.min(room, stack.method_7947());
                stack.method_7934(take); there.method_7933(take); slot.method_7668(); moved = true;
            }
        }
        for (int n = 0; n < end - start && !stack.method_7960(); n++) {
            class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
            if (slot.method_7681() || !slot.method_7680(stack)) continue;
            int take = Math.min(slot.method_7676(stack), stack.method_7947());
            slot.method_53512(stack.method_7971(take)); moved = true;
            break;
        }
        return moved;
    }
    /** Value of the synced property at this index, across the added delegates. */
    public int property(int index) {
        for (class_3913 d : properties) { if (index < d.method_17389()) return d.method_17390(index); index -= d.method_17389(); }
        throw new IndexOutOfBoundsException();
    }
}
