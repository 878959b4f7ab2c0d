// Stand-in for DataFixerUpper's com.mojang.serialization.Decoder (reads values of A from a serialized form).
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.FieldDecoder;

import java.util.function.Function;

/** Reads a value of {@code A} from any form that has {@link DynamicOps}. */
public interface Decoder<A> {
    /** Reads a value; the pair's second part is the input left over (for most codecs, the input itself). */
    <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        return decode(ops, input).map(Pair::getFirst);
    }

    default MapDecoder<A> fieldOf(String name) {
        return new FieldDecoder<>(name, this);
    }

    default <B> Decoder<B> map(Function<? super A, ? extends B> function) {
        Decoder<A> self = this;
        return new Decoder<>() {
            @Override
            public <T> DataResult<Pair<B, T>> decode(DynamicOps<T> ops, T input) {
                return self.decode(ops, input).map(p -> p.mapFirst(function));
            }

            @Override
            public String toString() {
                return self + "[mapped]";
            }
        };
    }

    default <B> Decoder<B> flatMap(Function<? super A, ? extends DataResult<? extends B>> function) {
        Decoder<A> self = this;
        return new Decoder<>() {
            @Override
            public <T> DataResult<Pair<B, T>> decode(DynamicOps<T> ops, T input) {
                return self.decode(ops, input).flatMap(p -> function.apply(p.getFirst()).<B>map(b -> b).map(b -> Pair.of(b, p.getSecond())));
            }

            @Override
            public String toString() {
                return self + "[flatMapped]";
            }
        };
    }

    /** A decoder that ignores its input and always gives {@code value}. */
    static <A> Decoder<A> unit(A value) {
        return new Decoder<>() {
            @Override
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                return DataResult.success(Pair.of(value, input));
            }
        };
    }

    /** A decoder that always fails with {@code message}. */
    static <A> Decoder<A> error(String message) {
        return new Decoder<>() {
            @Override
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                return DataResult.error(() -> message);
            }
        };
    }
}
