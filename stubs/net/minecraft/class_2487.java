package net.minecraft;

/** Stand-in for Minecraft's NbtCompound: named NBT values. */
public class class_2487 implements class_2520 {
    public static final com.mojang.serialization.Codec<class_2487> field_25128 = new com.mojang.serialization.Codec<>() { // CODEC
        @Override public <T> com.mojang.serialization.DataResult<T> encode(class_2487 nbt, com.mojang.serialization.DynamicOps<T> ops, T prefix) { return com.mojang.serialization.DataResult.success(write(ops, nbt)); }
        @Override public <T> com.mojang.serialization.DataResult<com.mojang.datafixers.util.Pair<class_2487, T>> decode(com.mojang.serialization.DynamicOps<T> ops, T input) {
            return read(ops, input) instanceof class_2487 c ? com.mojang.serialization.DataResult.success(com.mojang.datafixers.util.Pair.of(c, ops.empty()))
                : com.mojang.serialization.DataResult.error(() -> "Not a compound: " + input);
        }
    };
    /**
     * Keeps insertion order, so keys, toString and encoded maps follow the order of puts, while
     * Minecraft backs the compound with a HashMap, whose order is unspecified.
     */
    private final java.util.Map<String, class_2520> entries = new java.util.LinkedHashMap<>();

    public class_2487() { }
    @Override public byte method_10711() { return 10; }
    public class_2487 method_10553() { class_2487 c = new class_2487(); entries.forEach((k, v) -> c.entries.put(k, v.method_10707())); return c; } // copy
    public java.util.Set<String> method_10541() { return entries.keySet(); } // getKeys
    public int method_10546() { return entries.size(); } // getSize
    public boolean method_33133() { return entries.isEmpty(); } // isEmpty
    public class_2520 method_10580(String key) { return entries.get(key); } // get
    public byte method_10540(String key) { class_2520 e = entries.get(key); return e == null ? 0 : e.method_10711(); } // getType
    public boolean method_10545(String key) { return entries.containsKey(key); } // contains
    public boolean method_10573(String key, int type) { // contains
        byte t = method_10540(key);
        return t == type || type == 99 && t >= 1 && t <= 6;
    }
    public void method_10551(String key) { entries.remove(key); } // remove
    public class_2520 method_10566(String key, class_2520 value) { return entries.put(key, value); } // put
    public void method_10567(String key, byte v) { put(key, class_2481.method_23233(v)); } // putByte
    public void method_10569(String key, int v) { put(key, class_2497.method_23247(v)); } // putInt
    public void method_10544(String key, long v) { put(key, class_2503.method_23251(v)); } // putLong
    public void method_10548(String key, float v) { put(key, class_2494.method_23244(v)); } // putFloat
    public void method_10549(String key, double v) { put(key, class_2489.method_23241(v)); } // putDouble
    public void method_10556(String key, boolean v) { method_10567(key, (byte) (v ? 1 : 0)); } // putBoolean
    public void method_10582(String key, String v) { put(key, class_2519.method_23256(v)); } // putString
    private void put(String key, class_2520 v) { entries.put(key, v); }
    private class_2514 num(String key) { return entries.get(key) instanceof class_2514 n ? n : null; }
    public byte method_10571(String key) { class_2514 n = num(key); return n == null ? 0 : n.method_10698(); } // getByte
    public int method_10550(String key) { class_2514 n = num(key); return n == null ? 0 : n.method_10701(); } // getInt
    public long method_10537(String key) { class_2514 n = num(key); return n == null ? 0 : n.method_10699(); } // getLong
    public float method_10583(String key) { class_2514 n = num(key); return n == null ? 0 : n.method_10700(); } // getFloat
    public double method_10574(String key) { class_2514 n = num(key); return n == null ? 0 : n.method_10697(); } // getDouble
    public boolean method_10577(String key) { return method_10571(key) != 0; } // getBoolean
    public String method_10558(String key) { return entries.get(key) instanceof class_2519 s ? s.value() : ""; } // getString
    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); } // getCompound
    public class_2499 method_10554(String key, int type) { // getList
        return entries.get(key) instanceof class_2499 l && (l.isEmpty() || l.method_10601() == type) ? l : new class_2499();
    }
    @Override public class_2520 method_10707() { return method_10553(); }
    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.entries.equals(entries); }
    @Override public int hashCode() { return entries.hashCode(); }
    @Override public String toString() {
        StringBuilder b = new StringBuilder("{");
        entries.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v));
        return b.append('}').toString();
    }

    static <T> T write(com.mojang.serialization.DynamicOps<T> ops, class_2520 e) {
        if (e instanceof class_2487 c) { java.util.Map<T, T> m = new java.util.LinkedHashMap<>(); c.entries.forEach((k, v) -> m.put(ops.createString(k), write(ops, v))); return ops.createMap(m); }
        if (e instanceof class_2499 l) return ops.createList(l.stream().map(v -> write(ops, v)));
        if (e instanceof class_2519 s) return ops.createString(s.value());
        return ops.createNumeric(((class_2514) e).method_10702());
    }
    static <T> class_2520 read(com.mojang.serialization.DynamicOps<T> ops, T in) {
        var map = ops.getMapValues(in).result();
        if (map.isPresent()) { class_2487 c = new class_2487(); map.get().forEach(p -> c.entries.put(ops.getStringValue(p.getFirst()).getOrThrow(), read(ops, p.getSecond()))); return c; }
        var list = ops.getStream(in).result();
        if (list.isPresent()) { class_2499 l = new class_2499(); list.get().forEach(v -> l.add(read(ops, v))); return l; }
        if (in instanceof com.google.gson.JsonPrimitive p && p.isBoolean()) return class_2481.method_23233((byte) (p.getAsBoolean() ? 1 : 0));
        var str = ops.getStringValue(in).result();
        if (str.isPresent()) return class_2519.method_23256(str.get());
        Number n = ops.getNumberValue(in).getOrThrow();
        if (n instanceof Byte b) return class_2481.method_23233(b);
        // A Short becomes the same class_2497 tag as an Integer, while Minecraft's NbtOps keeps a
        // separate short tag.
        if (n instanceof Integer || n instanceof Short) return class_2497.method_23247(n.intValue());
        if (n instanceof Long v) return class_2503.method_23251(v);
        if (n instanceof Float f) return class_2494.method_23244(f);
        // Numbers parsed from JSON text arrive as Gson's lazily parsed numbers and end here, so
        // 3.0 gives a class_2497 tag and 3.5 a class_2489 tag. Converting through DataFixerUpper's
        // JsonOps, as Minecraft's codec does, picks the smallest tag that fits instead: a byte for
        // 3.0 and a float for 3.5.
        double d = n.doubleValue();
        return d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE ? class_2497.method_23247((int) d) : class_2489.method_23241(d);
    }
}
