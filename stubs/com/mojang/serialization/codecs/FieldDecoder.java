// Stand-in for DataFixerUpper's com.mojang.serialization.codecs.FieldDecoder (reads a value from one key of a map).
package com.mojang.serialization.codecs;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.Decoder;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapDecoder;
import com.mojang.serialization.MapLike;

import java.util.stream.Stream;

/** Reads the value under the key {@code name}; a missing key is an error. */
public final class FieldDecoder<A> implements MapDecoder<A> {
    private final String name;
    private final Decoder<A> elementCodec;

    public FieldDecoder(String name, Decoder<A> elementCodec) {
        this.name = name;
        this.elementCodec = elementCodec;
    }

    @Override
    public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
        T value = input.get(name);
        if (value == null) {
            return DataResult.error(() -> "No key " + name + " in " + input);
        }
        return elementCodec.parse(ops, value);
    }

    @Override
    public <T> Stream<T> keys(DynamicOps<T> ops) {
        return Stream.of(ops.createString(name));
    }

    @Override
    public String toString() {
        return "FieldDecoder[" + name + ": " + elementCodec + "]";
    }
}
