package net.minecraft;

/** Stand-in for Minecraft's Ingredient: items and item tags a stack may match. JSON: {"item": id}, {"tag": id} or a list of them. */
public final class class_1856 implements java.util.function.Predicate<class_1799> {
    public static final class_1856 field_9017 = new class_1856(java.util.List.of()); // EMPTY
    public static final com.mojang.serialization.Codec<class_1856> field_46095 = codec(true); // ALLOW_EMPTY_CODEC
    public static final com.mojang.serialization.Codec<class_1856> field_46096 = codec(false); // DISALLOW_EMPTY_CODEC
    public static final class_9139<class_9129, class_1856> field_48355 = class_9139.method_56437((buf, ing) -> { // PACKET_CODEC
        buf.method_10804(ing.entries.size());
        for (Object e : ing.entries) buf.method_10814(e instanceof class_6862<?> t ? "#" + t.comp_327() : class_7923.field_41178.method_10221((class_1792) e).toString());
    }, buf -> {
        java.util.List<Object> entries = new java.util.ArrayList<>();
        for (int n = buf.method_10816(); n > 0; n--) entries.add(entry(buf.method_19772()));
        return new class_1856(entries);
    });
    private final java.util.List<Object> entries; // class_1792 or class_6862<class_1792>

    private class_1856(java.util.List<Object> entries) { this.entries = java.util.List.copyOf(entries); }
    private static Object entry(String s) {
        return s.startsWith("#") ? class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(s.substring(1))) : class_7923.field_41178.method_10223(class_2960.method_60654(s));
    }
    public static class_1856 method_8091(class_1935... items) { // ofItems
        java.util.List<Object> l = new java.util.ArrayList<>();
        for (class_1935 i : items) if (i.method_8389() != class_1802.field_8162) l.add(i.method_8389());
        return l.isEmpty() ? field_9017 : new class_1856(l);
    }
    public static class_1856 method_8101(class_1799... stacks) { // ofStacks
        return method_8091(java.util.Arrays.stream(stacks).map(class_1799::method_7909).toArray(class_1935[]::new));
    }
    public static class_1856 method_8106(class_6862<class_1792> tag) { return new class_1856(java.util.List.of(tag)); } // fromTag
    @SuppressWarnings("unchecked")
    public class_1799[] method_8105() { // getMatchingStacks
        java.util.LinkedHashSet<class_1792> items = new java.util.LinkedHashSet<>();
        for (Object e : entries) {
            if (e instanceof class_6862<?> tag) for (class_2960 id : ((class_6862<class_1792>) tag).entryIds()) { class_1792 i = class_7923.field_41178.method_10223(id); if (i != class_1802.field_8162) items.add(i); }
            else items.add((class_1792) e);
        }
        return items.stream().map(class_1799::new).toArray(class_1799[]::new);
    }
    @SuppressWarnings("unchecked")
    public boolean method_8093(class_1799 stack) { // test
        if (stack == null || stack.method_7960()) return entries.isEmpty();
        for (Object e : entries) if (e instanceof class_6862<?> tag ? stack.method_31573((class_6862<class_1792>) tag) : stack.method_31574((class_1792) e)) return true;
        return false;
    }
    @Override public boolean test(class_1799 stack) { return method_8093(stack); }
    public boolean method_8103() { return entries.isEmpty(); } // isEmpty
    @Override public boolean equals(Object o) { return o instanceof class_1856 i && i.entries.equals(entries); }
    @Override public int hashCode() { return entries.hashCode(); }
    @Override public String toString() { return "Ingredient" + entries; }

    private static com.mojang.serialization.Codec<class_1856> codec(boolean allowEmpty) {
        com.mojang.serialization.Codec<String> one = new com.mojang.serialization.Codec<>() {
            @Override public <T> com.mojang.serialization.DataResult<T> encode(String s, com.mojang.serialization.DynamicOps<T> ops, T prefix) {
                return com.mojang.serialization.DataResult.success(ops.createMap(java.util.Map.of(ops.createString(s.startsWith("#") ? "tag" : "item"), ops.createString(s.startsWith("#") ? s.substring(1) : s))));
            }
            @Override public <T> com.mojang.serialization.DataResult<com.mojang.datafixers.util.Pair<String, T>> decode(com.mojang.serialization.DynamicOps<T> ops, T in) {
                return ops.getMap(in).flatMap(m -> {
                    T item = m.get("item"), tag = m.get("tag");
                    if (item != null) return ops.getStringValue(item).flatMap(s -> class_7923.field_41178.method_17966(class_2960.method_60654(s)).isPresent()
                        ? com.mojang.serialization.DataResult.success(com.mojang.datafixers.util.Pair.of(s, in)) : com.mojang.serialization.DataResult.error(() -> "Unknown item '" + s + "'"));
                    if (tag != null) return ops.getStringValue(tag).map(s -> com.mojang.datafixers.util.Pair.of("#" + s, in));
                    return com.mojang.serialization.DataResult.error(() -> "Ingredient needs \"item\" or \"tag\": " + in);
                });
            }
        };
        com.mojang.serialization.Codec<java.util.List<String>> list = com.mojang.serialization.Codec.either(one.listOf(), one).xmap(e -> e.map(l -> l, java.util.List::of), l -> l.size() == 1 ? com.mojang.datafixers.util.Either.right(l.get(0)) : com.mojang.datafixers.util.Either.left(l));
        return list.comapFlatMap(l -> l.isEmpty() && !allowEmpty ? com.mojang.serialization.DataResult.error(() -> "Item array cannot be empty, at least one item must be defined")
                : com.mojang.serialization.DataResult.success(l.isEmpty() ? field_9017 : new class_1856(l.stream().map(class_1856::entry).toList())),
            ing -> ing.entries.stream().map(e -> e instanceof class_6862<?> t ? "#" + t.comp_327() : class_7923.field_41178.method_10221((class_1792) e).toString()).toList());
    }
}
