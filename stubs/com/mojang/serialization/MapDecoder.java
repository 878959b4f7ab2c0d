// Stand-in for DataFixerUpper's com.mojang.serialization.MapDecoder (reads a value from fields of a map).
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

import java.util.function.Function;
import java.util.stream.Stream;

/** Reads a value of {@code A} from one or more fields of a map. */
public interface MapDecoder<A> extends Keyable {
    <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input);

    /** Reads from a whole serialized value, which must be a map. */
    default <T> DataResult<A> compressedDecode(DynamicOps<T> ops, T input) {
        return ops.getMap(input).flatMap(map -> decode(ops, map));
    }

    /** This decoder as a plain one that reads a whole map. */
    default Decoder<A> decoder() {
        MapDecoder<A> self = this;
        return new Decoder<>() {
            @Override
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                return self.compressedDecode(ops, input).map(r -> Pair.of(r, input));
            }

            @Override
            public String toString() {
                return self.toString();
            }
        };
    }

    default <B> MapDecoder<B> map(Function<? super A, ? extends B> function) {
        MapDecoder<A> self = this;
        return new MapDecoder<>() {
            @Override
            public <T> DataResult<B> decode(DynamicOps<T> ops, MapLike<T> input) {
                return self.decode(ops, input).map(function);
            }

            @Override
            public <T> Stream<T> keys(DynamicOps<T> ops) {
                return self.keys(ops);
            }

            @Override
            public String toString() {
                return self + "[mapped]";
            }
        };
    }

    default <B> MapDecoder<B> flatMap(Function<? super A, ? extends DataResult<? extends B>> function) {
        MapDecoder<A> self = this;
        return new MapDecoder<>() {
            @Override
            public <T> DataResult<B> decode(DynamicOps<T> ops, MapLike<T> input) {
                return self.decode(ops, input).flatMap(a -> function.apply(a).<B>map(b -> b));
            }

            @Override
            public <T> Stream<T> keys(DynamicOps<T> ops) {
                return self.keys(ops);
            }

            @Override
            public String toString() {
                return self + "[flatMapped]";
            }
        };
    }
}
