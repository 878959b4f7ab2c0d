// Stand-in for DataFixerUpper's com.mojang.serialization.Encoder (writes values of A into a serialized form).
package com.mojang.serialization;

import com.mojang.serialization.codecs.FieldEncoder;

import java.util.function.Function;

/** Writes a value of {@code A} into any form that has {@link DynamicOps}. */
public interface Encoder<A> {
    /** Writes {@code input} onto {@code prefix} (the form's empty value when starting fresh). */
    <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);

    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
        return encode(input, ops, ops.empty());
    }

    default MapEncoder<A> fieldOf(String name) {
        return new FieldEncoder<>(name, this);
    }

    default <B> Encoder<B> comap(Function<? super B, ? extends A> function) {
        Encoder<A> self = this;
        return new Encoder<>() {
            @Override
            public <T> DataResult<T> encode(B input, DynamicOps<T> ops, T prefix) {
                return self.encode(function.apply(input), ops, prefix);
            }

            @Override
            public String toString() {
                return self + "[comapped]";
            }
        };
    }

    default <B> Encoder<B> flatComap(Function<? super B, ? extends DataResult<? extends A>> function) {
        Encoder<A> self = this;
        return new Encoder<>() {
            @Override
            public <T> DataResult<T> encode(B input, DynamicOps<T> ops, T prefix) {
                return function.apply(input).<A>map(a -> a).flatMap(a -> self.encode(a, ops, prefix));
            }

            @Override
            public String toString() {
                return self + "[flatComapped]";
            }
        };
    }

    /** An encoder that always fails with {@code message}. */
    static <A> Encoder<A> error(String message) {
        return new Encoder<>() {
            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return DataResult.error(() -> message + " " + input);
            }
        };
    }
}
