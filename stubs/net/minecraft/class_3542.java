package net.minecraft;

/** Stand-in for Minecraft's StringIdentifiable. */
public interface class_3542 {
    String method_15434(); // asString

    static <E extends Enum<E> & class_3542> class_3542.class_7292<E> method_28140(java.util.function.Supplier<E[]> values) { return new class_7292<>(values.get()); } // createCodec

    /** Stand-in for Minecraft's StringIdentifiable.EnumCodec: an enum written as its asString name. */
    class class_7292<E extends Enum<E> & class_3542> implements com.mojang.serialization.Codec<E> {
        private final com.mojang.serialization.Codec<E> codec;
        class_7292(E[] values) {
            java.util.Map<String, E> byName = new java.util.HashMap<>();
            for (E e : values) byName.put(e.method_15434(), e);
            // Reads and writes names only, whereas Minecraft's enum codec also accepts the ordinal
            // number when the ops are compressed.
            codec = com.mojang.serialization.Codec.STRING.comapFlatMap(
                s -> byName.containsKey(s) ? com.mojang.serialization.DataResult.success(byName.get(s)) : com.mojang.serialization.DataResult.error(() -> "Unknown element name: " + s),
                class_3542::method_15434);
        }
        @Override public <T> com.mojang.serialization.DataResult<T> encode(E input, com.mojang.serialization.DynamicOps<T> ops, T prefix) { return codec.encode(input, ops, prefix); }
        @Override public <T> com.mojang.serialization.DataResult<com.mojang.datafixers.util.Pair<E, T>> decode(com.mojang.serialization.DynamicOps<T> ops, T input) { return codec.decode(ops, input); }
    }
}
