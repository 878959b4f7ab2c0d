package net.minecraft;

/**
 * Stand-in for Minecraft's Ingredient: items and item tags a stack may match. JSON: {"item": id}, {"tag": id},
 * Fabric's {"fabric:type": "fabric:components", "base": ingredient, "components": {id: value}}, or a list of them.
 */
public final class class_1856 implements java.util.function.Predicate<class_1799> {
    public static final class_1856 field_9017 = new class_1856(java.util.List.of()); // EMPTY
    public static final com.mojang.serialization.Codec<class_1856> field_46095 = codec(true); // ALLOW_EMPTY_CODEC
    public static final com.mojang.serialization.Codec<class_1856> field_46096 = codec(false); // DISALLOW_EMPTY_CODEC
    /**
     * Sends the entries as a JSON string, with tags kept as tags; Minecraft's packet codec sends
     * the list of matching stacks instead.
     */
    public static final class_9139<class_9129, class_1856> field_48355 = class_9139.method_56437( // PACKET_CODEC
        (buf, ing) -> buf.method_10814(field_46095.encodeStart(com.mojang.serialization.JsonOps.INSTANCE, ing).getOrThrow().toString()),
        buf -> field_46095.parse(com.mojang.serialization.JsonOps.INSTANCE, com.google.gson.JsonParser.parseString(buf.method_19772())).getOrThrow());
    private final java.util.List<Object> entries; // class_1792, class_6862<class_1792> or Components

    /** Fabric's components ingredient: stacks the base matches whose listed components equal these. */
    private record Components(class_1856 base, java.util.Map<class_9331<?>, Object> components) { }

    private class_1856(java.util.List<Object> entries) { this.entries = java.util.List.copyOf(entries); }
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
        java.util.List<class_1799> out = new java.util.ArrayList<>();
        java.util.Set<class_1792> seen = new java.util.HashSet<>();
        for (Object e : entries) {
            if (e instanceof Components c) {
                for (class_1799 s : c.base.method_8105()) { c.components.forEach((t, v) -> s.method_57379((class_9331<Object>) t, v)); out.add(s); }
            } else if (e instanceof class_6862<?> tag) {
                for (class_2960 id : ((class_6862<class_1792>) tag).entryIds()) { class_1792 i = class_7923.field_41178.method_10223(id); if (i != class_1802.field_8162 && seen.add(i)) out.add(new class_1799(i)); }
            } else if (seen.add((class_1792) e)) out.add(new class_1799((class_1792) e));
        }
        return out.toArray(class_1799[]::new);
    }
    @SuppressWarnings("unchecked")
    public boolean method_8093(class_1799 stack) { // test
        // A null stack matches only when the ingredient has no entries, whereas Minecraft's test
        // gives false for null; an empty stack matching only the empty ingredient is as in
        // Minecraft.
        if (stack == null || stack.method_7960()) return entries.isEmpty();
        for (Object e : entries) {
            boolean match;
            if (e instanceof Components c) match = c.base.method_8093(stack) && c.components.entrySet().stream().allMatch(en -> java.util.Objects.equals(stack.method_57824(en.getKey()), en.getValue()));
            else if (e instanceof class_6862<?> tag) match = stack.method_31573((class_6862<class_1792>) tag);
            else match = stack.method_31574((class_1792) e);
            if (match) return true;
        }
        return false;
    }
    @Override public boolean test(class_1799 stack) { return method_8093(stack); }
    public boolean method_8103() { return entries.isEmpty(); } // isEmpty
    @Override public boolean equals(Object o) { return o instanceof class_1856 i && i.entries.equals(entries); }
    @Override public int hashCode() { return entries.hashCode(); }
    @Override public String toString() { return "Ingredient" + entries; }

    private static com.mojang.serialization.Codec<class_1856> codec(boolean allowEmpty) {
        com.mojang.serialization.Codec<Object> one = new com.mojang.serialization.Codec<>() {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override public <T> com.mojang.serialization.DataResult<T> encode(Object e, com.mojang.serialization.DynamicOps<T> ops, T prefix) {
                java.util.Map<T, T> m = new java.util.LinkedHashMap<>();
                if (e instanceof Components c) {
                    m.put(ops.createString("fabric:type"), ops.createString("fabric:components"));
                    m.put(ops.createString("base"), field_46096.encodeStart(ops, c.base).getOrThrow());
                    java.util.Map<T, T> comps = new java.util.LinkedHashMap<>();
                    c.components.forEach((t, v) -> comps.put(ops.createString(class_7923.field_49658.method_10221(t).toString()), (T) ((com.mojang.serialization.Codec) t.method_57875()).encodeStart(ops, v).getOrThrow()));
                    m.put(ops.createString("components"), ops.createMap(comps));
                } else if (e instanceof class_6862<?> t) m.put(ops.createString("tag"), ops.createString(t.comp_327().toString()));
                else m.put(ops.createString("item"), ops.createString(class_7923.field_41178.method_10221((class_1792) e).toString()));
                return com.mojang.serialization.DataResult.success(ops.createMap(m));
            }
            @Override public <T> com.mojang.serialization.DataResult<com.mojang.datafixers.util.Pair<Object, T>> decode(com.mojang.serialization.DynamicOps<T> ops, T in) {
                return ops.getMap(in).flatMap(m -> decodeEntry(ops, m)).map(e -> com.mojang.datafixers.util.Pair.of(e, in));
            }
        };
        com.mojang.serialization.Codec<java.util.List<Object>> list = com.mojang.serialization.Codec.either(one.listOf(), one)
            .xmap(e -> e.map(l -> l, java.util.List::of), l -> l.size() == 1 ? com.mojang.datafixers.util.Either.right(l.get(0)) : com.mojang.datafixers.util.Either.left(l));
        return list.comapFlatMap(l -> l.isEmpty() && !allowEmpty ? com.mojang.serialization.DataResult.error(() -> "Item array cannot be empty, at least one item must be defined")
                : com.mojang.serialization.DataResult.success(l.isEmpty() ? field_9017 : new class_1856(l)), ing -> ing.entries);
    }
    private static <T> com.mojang.serialization.DataResult<Object> decodeEntry(com.mojang.serialization.DynamicOps<T> ops, com.mojang.serialization.MapLike<T> m) {
        T item = m.get("item"), tag = m.get("tag"), type = m.get("fabric:type");
        if (item != null) return ops.getStringValue(item).flatMap(s -> class_7923.field_41178.method_17966(class_2960.method_60654(s))
            .<com.mojang.serialization.DataResult<Object>>map(com.mojang.serialization.DataResult::success).orElseGet(() -> com.mojang.serialization.DataResult.error(() -> "Unknown item '" + s + "'")));
        if (tag != null) return ops.getStringValue(tag).map(s -> class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(s)));
        if (type != null && "fabric:components".equals(ops.getStringValue(type).result().orElse(""))) {
            var base = field_46096.parse(ops, m.get("base"));
            if (base.error().isPresent()) return com.mojang.serialization.DataResult.error(() -> "Bad base ingredient: " + base.error().get().message());
            java.util.Map<class_9331<?>, Object> comps = new java.util.LinkedHashMap<>();
            var entries = m.get("components") == null ? null : ops.getMapValues(m.get("components")).result().orElse(null);
            if (entries == null) return com.mojang.serialization.DataResult.error(() -> "Components ingredient needs \"components\"");
            for (com.mojang.datafixers.util.Pair<T, T> e : (Iterable<com.mojang.datafixers.util.Pair<T, T>>) entries::iterator) {
                String id = ops.getStringValue(e.getFirst()).getOrThrow();
                class_9331<?> t = class_7923.field_49658.method_10223(class_2960.method_60654(id));
                if (t == null || t.method_57875() == null) return com.mojang.serialization.DataResult.error(() -> "Unknown component " + id);
                var v = t.method_57875().parse(ops, e.getSecond());
                if (v.error().isPresent()) return com.mojang.serialization.DataResult.error(() -> "Bad component " + id + ": " + v.error().get().message());
                comps.put(t, v.getOrThrow());
            }
            return com.mojang.serialization.DataResult.success(new Components(base.getOrThrow(), comps));
        }
        return com.mojang.serialization.DataResult.error(() -> "Ingredient needs \"item\" or \"tag\"");
    }
}
