// Stand-in for DataFixerUpper's com.mojang.serialization.codecs.FieldEncoder (writes a value under one key of a map).
package com.mojang.serialization.codecs;

import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.Encoder;
import com.mojang.serialization.MapEncoder;
import com.mojang.serialization.RecordBuilder;

import java.util.stream.Stream;

/** Writes a value, with its element encoder, under the key {@code name}. */
public final class FieldEncoder<A> implements MapEncoder<A> {
    private final String name;
    private final Encoder<A> elementCodec;

    public FieldEncoder(String name, Encoder<A> elementCodec) {
        this.name = name;
        this.elementCodec = elementCodec;
    }

    @Override
    public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
        return prefix.add(name, elementCodec.encodeStart(ops, input));
    }

    @Override
    public <T> Stream<T> keys(DynamicOps<T> ops) {
        return Stream.of(ops.createString(name));
    }

    @Override
    public String toString() {
        return "FieldEncoder[" + name + ": " + elementCodec + "]";
    }
}
