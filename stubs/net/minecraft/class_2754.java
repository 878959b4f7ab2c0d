package net.minecraft;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

/** Stand-in for Minecraft's EnumProperty. */
public class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
    private final List<T> values;
    protected class_2754(String name, Class<T> type, Collection<T> values) { super(name, type); this.values = List.copyOf(values); }
    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) { // of
        return new class_2754<>(name, type, Arrays.asList(type.getEnumConstants()));
    }
    public static <T extends Enum<T> & class_3542> class_2754<T> method_11851(String name, Class<T> type, Predicate<T> filter) { // of
        return new class_2754<>(name, type, Arrays.stream(type.getEnumConstants()).filter(filter).toList());
    }
    @SafeVarargs
    public static <T extends Enum<T> & class_3542> class_2754<T> method_11849(String name, Class<T> type, T... values) { // of
        return new class_2754<>(name, type, Arrays.asList(values));
    }
    @Override public Collection<T> method_11898() { return values; }
    /**
     * A null string form falls back to the lower-cased constant name here; the game returns it
     * unchanged.
     */
    @Override public String method_11901(T value) { String s = value.method_15434(); return s != null ? s : value.name().toLowerCase(java.util.Locale.ROOT); }
}
