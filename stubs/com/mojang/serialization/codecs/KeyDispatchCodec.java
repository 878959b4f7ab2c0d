// Stand-in for DataFixerUpper's com.mojang.serialization.codecs.KeyDispatchCodec (picks a map codec by a type key).
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.MapLike;
import com.mojang.serialization.RecordBuilder;

import java.util.function.Function;
import java.util.stream.Stream;

/**
 * A map codec for values of several kinds: the value under {@code typeKey}, read with {@code keyCodec},
 * chooses the map codec that reads the other fields of the same map. Writing puts the type first, then
 * the chosen codec's fields.
 */
public final class KeyDispatchCodec<K, V> extends MapCodec<V> {
    private final String typeKey;
    private final Codec<K> keyCodec;
    private final Function<? super V, ? extends DataResult<? extends K>> type;
    private final Function<? super K, ? extends DataResult<? extends MapCodec<? extends V>>> codec;

    public KeyDispatchCodec(String typeKey, Codec<K> keyCodec, Function<? super V, ? extends DataResult<? extends K>> type,
                            Function<? super K, ? extends DataResult<? extends MapCodec<? extends V>>> codec) {
        this.typeKey = typeKey;
        this.keyCodec = keyCodec;
        this.type = type;
        this.codec = codec;
    }

    @Override
    public <T> DataResult<V> decode(DynamicOps<T> ops, MapLike<T> input) {
        T typeValue = input.get(typeKey);
        if (typeValue == null) {
            return DataResult.error(() -> "Input does not contain a key [" + typeKey + "]: " + input);
        }
        return keyCodec.parse(ops, typeValue).flatMap(k -> {
            DataResult<? extends MapCodec<? extends V>> chosen = codec.apply(k);
            return chosen.<MapCodec<? extends V>>map(c -> c).flatMap(c -> c.decode(ops, input).<V>map(v -> v));
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> RecordBuilder<T> encode(V input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
        DataResult<? extends K> key = type.apply(input);
        if (key.isError()) {
            return prefix.withErrorsFrom(key);
        }
        K k = key.getOrThrow();
        DataResult<? extends MapCodec<? extends V>> chosen = codec.apply(k);
        if (chosen.isError()) {
            return prefix.withErrorsFrom(chosen);
        }
        MapCodec<V> valueCodec = (MapCodec<V>) chosen.getOrThrow();
        prefix.add(typeKey, keyCodec.encodeStart(ops, k));
        return valueCodec.encode(input, ops, prefix);
    }

    @Override
    public <T> Stream<T> keys(DynamicOps<T> ops) {
        return Stream.of(ops.createString(typeKey));
    }

    @Override
    public String toString() {
        return "KeyDispatchCodec[" + typeKey + ": " + keyCodec + "]";
    }
}
