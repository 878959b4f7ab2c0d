package net.minecraft;

import java.util.function.Predicate;

/** Stand-in for Minecraft's ChunkSection: 16x16x16 block states. */
public class class_2826 {
    private class_2680[] states;
    private int nonAir, randomTicking;
    public class_2680 method_12254(int x, int y, int z) { // getBlockState
        class_2680 s = states == null ? null : states[index(x, y, z)];
        return s == null ? class_2246.field_10124.method_9564() : s;
    }
    public class_3610 method_12255(int x, int y, int z) { return method_12254(x, y, z).method_26227(); } // getFluidState
    /**
     * No lock is taken in this stub, while Minecraft's ChunkSection locks its block-state
     * container for this call.
     */
    public class_2680 method_12256(int x, int y, int z, class_2680 state) { // setBlockState
        if (states == null) states = new class_2680[4096];
        int i = index(x, y, z);
        class_2680 old = states[i] == null ? class_2246.field_10124.method_9564() : states[i];
        states[i] = state;
        if (!old.method_26215()) nonAir--;
        if (!state.method_26215()) nonAir++;
        if (old.method_26229() || old.method_26227().method_15773()) randomTicking--;
        if (state.method_26229() || state.method_26227().method_15773()) randomTicking++;
        return old;
    }
    public boolean method_38292() { return nonAir == 0; } // isEmpty
    public boolean method_12261() { return randomTicking > 0; } // hasRandomTicks
    public boolean method_19523(Predicate<class_2680> predicate) { // hasAny
        if (predicate.test(class_2246.field_10124.method_9564()) && nonAir < 4096) return true;
        if (states != null) for (class_2680 s : states) if (s != null && predicate.test(s)) return true;
        return false;
    }
    private static int index(int x, int y, int z) { return (y & 15) << 8 | (z & 15) << 4 | (x & 15); }
}
