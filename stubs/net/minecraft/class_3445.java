package net.minecraft;

/** Stand-in for Minecraft's Stat: one statistic of a stat type, for one value (an item, an id). */
public class class_3445<T> {
    private final class_3448<T> type;
    private final T value;

    class_3445(class_3448<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    public class_3448<T> method_14949() { return type; } // getType
    public T method_14951() { return value; } // getValue
    @Override public String toString() { return type + ":" + value; }
}
