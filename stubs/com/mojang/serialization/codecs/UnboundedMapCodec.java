// Stand-in for DataFixerUpper's com.mojang.serialization.codecs.UnboundedMapCodec (a map with any keys).
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.RecordBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads and writes a map whose keys and values use the given codecs; the map keeps the input's order. */
public final class UnboundedMapCodec<K, V> implements Codec<Map<K, V>> {
    private final Codec<K> keyCodec;
    private final Codec<V> elementCodec;

    public UnboundedMapCodec(Codec<K> keyCodec, Codec<V> elementCodec) {
        this.keyCodec = keyCodec;
        this.elementCodec = elementCodec;
    }

    public Codec<K> keyCodec() {
        return keyCodec;
    }

    public Codec<V> elementCodec() {
        return elementCodec;
    }

    @Override
    public <T> DataResult<Pair<Map<K, V>, T>> decode(DynamicOps<T> ops, T input) {
        return ops.getMap(input).flatMap(map -> {
            Map<K, V> read = new LinkedHashMap<>();
            List<String> errors = new ArrayList<>();
            map.entries().forEach(entry -> {
                DataResult<K> key = keyCodec.parse(ops, entry.getFirst());
                DataResult<V> value = elementCodec.parse(ops, entry.getSecond());
                key.error().ifPresent(e -> errors.add(e.message()));
                value.error().ifPresent(e -> errors.add(e.message()));
                // A key read twice keeps its later value with no error here, while DataFixerUpper
                // keeps the first value and reports the duplicate key as an error.
                if (key.isSuccess() && value.isSuccess()) {
                    read.put(key.getOrThrow(), value.getOrThrow());
                }
            });
            Map<K, V> result = Collections.unmodifiableMap(read);
            if (!errors.isEmpty()) {
                return DataResult.error(() -> String.join("; ", errors), Pair.of(result, input));
            }
            return DataResult.success(Pair.of(result, input));
        });
    }

    @Override
    public <T> DataResult<T> encode(Map<K, V> input, DynamicOps<T> ops, T prefix) {
        RecordBuilder<T> builder = ops.mapBuilder();
        for (Map.Entry<K, V> entry : input.entrySet()) {
            builder.add(keyCodec.encodeStart(ops, entry.getKey()), elementCodec.encodeStart(ops, entry.getValue()));
        }
        return builder.build(prefix);
    }

    @Override
    public String toString() {
        return "UnboundedMapCodec[" + keyCodec + " -> " + elementCodec + "]";
    }
}
