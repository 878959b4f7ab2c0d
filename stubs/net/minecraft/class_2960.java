package net.minecraft;

/** Stand-in for Minecraft's Identifier. */
public final class class_2960 implements Comparable<class_2960> {
    public static final com.mojang.serialization.Codec<class_2960> field_25139 = com.mojang.serialization.Codec.STRING.comapFlatMap(s -> { class_2960 id = method_12829(s); return id != null ? com.mojang.serialization.DataResult.success(id) : com.mojang.serialization.DataResult.error(() -> "Not a valid identifier: " + s); }, class_2960::toString); // CODEC
    private final String namespace, path;

    private class_2960(String namespace, String path) {
        // A bad character throws IllegalArgumentException here; the game throws its own
        // InvalidIdentifierException, a RuntimeException that is not an IllegalArgumentException.
        if (!isValid(namespace, "abcdefghijklmnopqrstuvwxyz0123456789_.-") || !isValid(path, "abcdefghijklmnopqrstuvwxyz0123456789_.-/"))
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in identifier: " + namespace + ":" + path);
        this.namespace = namespace; this.path = path;
    }
    private static boolean isValid(String s, String allowed) {
        for (int i = 0; i < s.length(); i++) if (allowed.indexOf(s.charAt(i)) < 0) return false;
        return true;
    }
    public static class_2960 method_60654(String id) { // of("ns:path")
        int i = id.indexOf(':');
        return i < 0 ? new class_2960("minecraft", id) : new class_2960(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
    }
    public static class_2960 method_12829(String id) { // tryParse
        try { return id == null ? null : method_60654(id); } catch (IllegalArgumentException e) { return null; }
    }
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); } // of
    public static class_2960 method_60656(String path) { return new class_2960("minecraft", path); } // ofVanilla
    public String method_12832() { return path; } // getPath
    public String method_12836() { return namespace; } // getNamespace
    public class_2960 method_45138(String prefix) { return new class_2960(namespace, prefix + path); } // withPrefixedPath
    public class_2960 method_48331(String suffix) { return new class_2960(namespace, path + suffix); } // withSuffixedPath
    public class_2960 method_45136(String path) { return new class_2960(namespace, path); } // withPath
    public String method_42093(String prefix) { return prefix + "." + namespace + "." + path.replace('/', '.'); } // toTranslationKey
    @Override public String toString() { return namespace + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof class_2960 i && i.namespace.equals(namespace) && i.path.equals(path); }
    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    @Override public int compareTo(class_2960 o) { int c = path.compareTo(o.path); return c != 0 ? c : namespace.compareTo(o.namespace); }
}
