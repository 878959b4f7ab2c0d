package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for Minecraft's IntProperty. */
public class class_2758 extends class_2769<Integer> {
    private final List<Integer> values = new ArrayList<>(); // a List, so equals compares contents
    private final int min, max;
    protected class_2758(String name, int min, int max) {
        super(name, Integer.class);
        // Same rule as the game, but one message covers both cases, where the game words each
        // separately.
        if (min < 0 || max <= min) throw new IllegalArgumentException("Bad range for " + name + ": " + min + ".." + max);
        this.min = min; this.max = max;
        for (int i = min; i <= max; i++) values.add(i);
    }
    public static class_2758 method_11867(String name, int min, int max) { return new class_2758(name, min, max); } // of
    public int min() { return min; }
    public int max() { return max; }
    @Override public Collection<Integer> method_11898() { return values; }
}
