package net.minecraft;

/** Stand-in for Minecraft's ItemCooldownManager: per item, the tick its cooldown ends. */
public class class_1796 {
    private final java.util.Map<class_1792, Integer> ends = new java.util.HashMap<>();
    private int tick;

    public boolean method_7904(class_1792 item) { return ends.getOrDefault(item, 0) > tick; } // isCoolingDown
    public void method_7906(class_1792 item, int duration) { ends.put(item, tick + duration); } // set
    public void method_7903() { tick++; ends.values().removeIf(end -> end <= tick); } // update
}
