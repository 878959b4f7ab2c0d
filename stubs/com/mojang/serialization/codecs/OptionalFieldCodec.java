// Stand-in for DataFixerUpper's com.mojang.serialization.codecs.OptionalFieldCodec (a map field that may be absent).
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.MapLike;
import com.mojang.serialization.RecordBuilder;

import java.util.Optional;
import java.util.stream.Stream;

/**
 * A field that may be absent: absent reads as empty, empty writes nothing. A present value that fails to
 * read is an error, unless the codec is lenient (then it reads as empty, and a value that fails to write
 * is left out).
 */
public final class OptionalFieldCodec<A> extends MapCodec<Optional<A>> {
    private final String name;
    private final Codec<A> elementCodec;
    private final boolean lenient;

    public OptionalFieldCodec(String name, Codec<A> elementCodec, boolean lenient) {
        this.name = name;
        this.elementCodec = elementCodec;
        this.lenient = lenient;
    }

    @Override
    public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, MapLike<T> input) {
        T value = input.get(name);
        if (value == null) {
            return DataResult.success(Optional.empty());
        }
        DataResult<A> parsed = elementCodec.parse(ops, value);
        if (parsed.isError() && lenient) {
            return DataResult.success(Optional.empty());
        }
        return parsed.map(Optional::of);
    }

    @Override
    public <T> RecordBuilder<T> encode(Optional<A> input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
        if (input.isEmpty()) {
            return prefix;
        }
        DataResult<T> encoded = elementCodec.encodeStart(ops, input.get());
        if (encoded.isError() && lenient) {
            return prefix;
        }
        return prefix.add(name, encoded);
    }

    @Override
    public <T> Stream<T> keys(DynamicOps<T> ops) {
        return Stream.of(ops.createString(name));
    }

    @Override
    public String toString() {
        return "OptionalFieldCodec[" + name + ": " + elementCodec + "]";
    }
}
