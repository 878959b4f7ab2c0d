// Stand-in for DataFixerUpper's com.mojang.serialization.MapCodec (reads and writes a value as fields of a map).
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * Reads and writes a value of {@code A} as some fields of a map (several map codecs can share one map,
 * which is how {@link RecordCodecBuilder} and dispatch by a "type" key work). {@link #codec()} turns it
 * into a plain codec for a whole map.
 */
public abstract class MapCodec<A> implements MapDecoder<A>, MapEncoder<A> {

    public final <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    public static <A> MapCodec<A> of(MapEncoder<A> encoder, MapDecoder<A> decoder) {
        return of(encoder, decoder, () -> "MapCodec[" + encoder + " " + decoder + "]");
    }

    public static <A> MapCodec<A> of(MapEncoder<A> encoder, MapDecoder<A> decoder, Supplier<String> name) {
        return new MapCodec<>() {
            @Override
            public <T> Stream<T> keys(DynamicOps<T> ops) {
                return Stream.concat(encoder.keys(ops), decoder.keys(ops)).distinct();
            }

            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
                return decoder.decode(ops, input);
            }

            @Override
            public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                return encoder.encode(input, ops, prefix);
            }

            @Override
            public String toString() {
                return name.get();
            }
        };
    }

    /** Always reads {@code value}; writes nothing. */
    public static <A> MapCodec<A> unit(A value) {
        return unit(() -> value);
    }

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            @Override
            public <T> Stream<T> keys(DynamicOps<T> ops) {
                return Stream.empty();
            }

            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
                return DataResult.success(value.get());
            }

            @Override
            public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                return prefix;
            }

            @Override
            public String toString() {
                return "UnitCodec[" + value.get() + "]";
            }
        };
    }

    /** A map codec from a codec that is known to read and write maps: its entries are merged in. */
    public static <A> MapCodec<A> assumeMapUnsafe(Codec<A> codec) {
        return new MapCodec<>() {
            @Override
            public <T> Stream<T> keys(DynamicOps<T> ops) {
                return Stream.empty();
            }

            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
                return codec.parse(ops, ops.createMap(input.entries()));
            }

            @Override
            public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                DataResult<T> encoded = codec.encodeStart(ops, input);
                DataResult<MapLike<T>> map = encoded.flatMap(ops::getMap);
                if (map instanceof DataResult.Error<MapLike<T>> error) {
                    return prefix.withErrorsFrom(error);
                }
                map.getOrThrow().entries().forEach(p -> prefix.add(p.getFirst(), p.getSecond()));
                return prefix;
            }

            @Override
            public String toString() {
                return codec + "[assumed map]";
            }
        };
    }

    /** This map codec as a codec for a whole map. */
    public Codec<A> codec() {
        return new MapCodecCodec<>(this);
    }

    /** Nests this codec's fields in a map under {@code name}. */
    public MapCodec<A> fieldOf(String name) {
        return codec().fieldOf(name);
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(comap(from), map(to), () -> this + "[xmapped]");
    }

    public <S> MapCodec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        return of(flatComap(from), flatMap(to), () -> this + "[flatXmapped]");
    }

    public MapCodec<A> validate(Function<A, DataResult<A>> checker) {
        return flatXmap(checker, checker);
    }

    /** Reads {@code value} when reading fails. */
    public MapCodec<A> orElse(A value) {
        return orElseGet(message -> { }, () -> value);
    }

    public MapCodec<A> orElse(Consumer<String> onError, A value) {
        return orElseGet(onError, () -> value);
    }

    public MapCodec<A> orElseGet(Supplier<? extends A> value) {
        return orElseGet(message -> { }, value);
    }

    public MapCodec<A> orElseGet(Consumer<String> onError, Supplier<? extends A> value) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            @Override
            public <T> Stream<T> keys(DynamicOps<T> ops) {
                return self.keys(ops);
            }

            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
                DataResult<A> result = self.decode(ops, input);
                if (result instanceof DataResult.Error<A> error) {
                    onError.accept(error.message());
                    return DataResult.success(value.get());
                }
                return result;
            }

            @Override
            public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                return self.encode(input, ops, prefix);
            }

            @Override
            public String toString() {
                return "OrElse[" + self + "]";
            }
        };
    }

    /** Lifecycles are not tracked here: returns this codec. */
    public MapCodec<A> stable() {
        return this;
    }

    /** Lifecycles are not tracked here: returns this codec. */
    public MapCodec<A> deprecated(int since) {
        return this;
    }

    /** The plain codec made from a map codec: it reads and writes a whole map. */
    public static final class MapCodecCodec<A> implements Codec<A> {
        private final MapCodec<A> codec;

        public MapCodecCodec(MapCodec<A> codec) {
            this.codec = Objects.requireNonNull(codec);
        }

        public MapCodec<A> codec() {
            return codec;
        }

        @Override
        public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
            return codec.compressedDecode(ops, input).map(result -> Pair.of(result, input));
        }

        @Override
        public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
            return codec.encode(input, ops, codec.compressedBuilder(ops)).build(prefix);
        }

        @Override
        public String toString() {
            return codec.toString();
        }
    }
}
