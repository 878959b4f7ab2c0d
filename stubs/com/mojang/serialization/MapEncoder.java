// Stand-in for DataFixerUpper's com.mojang.serialization.MapEncoder (writes a value as fields of a map).
package com.mojang.serialization;

import java.util.function.Function;
import java.util.stream.Stream;

/** Writes a value of {@code A} as one or more fields of a map. */
public interface MapEncoder<A> extends Keyable {
    <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix);

    /**
     * This stub always uses the plain map builder and ignores DynamicOps.compressMaps, unlike
     * DataFixerUpper, which switches to a compressed builder when the ops ask for it.
     */
    default <T> RecordBuilder<T> compressedBuilder(DynamicOps<T> ops) {
        return ops.mapBuilder();
    }

    /** This encoder as a plain one that writes a whole map. */
    default Encoder<A> encoder() {
        MapEncoder<A> self = this;
        return new Encoder<>() {
            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return self.encode(input, ops, self.compressedBuilder(ops)).build(prefix);
            }

            @Override
            public String toString() {
                return self.toString();
            }
        };
    }

    default <B> MapEncoder<B> comap(Function<? super B, ? extends A> function) {
        MapEncoder<A> self = this;
        return new MapEncoder<>() {
            @Override
            public <T> RecordBuilder<T> encode(B input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                return self.encode(function.apply(input), ops, prefix);
            }

            @Override
            public <T> Stream<T> keys(DynamicOps<T> ops) {
                return self.keys(ops);
            }

            @Override
            public String toString() {
                return self + "[comapped]";
            }
        };
    }

    default <B> MapEncoder<B> flatComap(Function<? super B, ? extends DataResult<? extends A>> function) {
        MapEncoder<A> self = this;
        return new MapEncoder<>() {
            @Override
            public <T> RecordBuilder<T> encode(B input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                // On error this stub only records the message and never encodes a partial value;
                // DataFixerUpper still encodes the partial value when the result has one.
                DataResult<? extends A> result = function.apply(input);
                if (result.isError()) {
                    return prefix.withErrorsFrom(result);
                }
                return self.encode(result.getOrThrow(), ops, prefix);
            }

            @Override
            public <T> Stream<T> keys(DynamicOps<T> ops) {
                return self.keys(ops);
            }

            @Override
            public String toString() {
                return self + "[flatComapped]";
            }
        };
    }
}
