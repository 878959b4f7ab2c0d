// Stand-in for DataFixerUpper's com.mojang.serialization.DynamicOps (how to read and build one serialized form, e.g. JSON or NBT).
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

/**
 * The operations codecs use on a serialized form {@code T}. An implementation must provide the abstract
 * methods; the rest have plain defaults built on them.
 */
public interface DynamicOps<T> {
    T empty();

    default T emptyMap() {
        return createMap(Map.of());
    }

    default T emptyList() {
        return createList(Stream.empty());
    }

    /**
     * Converts a value of this form into another form. The default walks maps, lists, strings, numbers
     * and booleans (in that order of attempts); the empty value becomes the other form's empty value.
     */
    default <U> U convertTo(DynamicOps<U> outOps, T input) {
        // Real DynamicOps leaves convertTo abstract, so each form supplies its own conversion;
        // this stub adds a default for every form, and a null input gives the other form's empty
        // value instead of reaching a form-specific implementation.
        if (input == null || input.equals(empty())) {
            return outOps.empty();
        }
        if (getMapValues(input).isSuccess()) {
            return convertMap(outOps, input);
        }
        if (getStream(input).isSuccess()) {
            return convertList(outOps, input);
        }
        DataResult<String> string = getStringValue(input);
        if (string.isSuccess()) {
            return outOps.createString(string.getOrThrow());
        }
        DataResult<Number> number = getNumberValue(input);
        if (number.isSuccess()) {
            return outOps.createNumeric(number.getOrThrow());
        }
        DataResult<Boolean> bool = getBooleanValue(input);
        if (bool.isSuccess()) {
            return outOps.createBoolean(bool.getOrThrow());
        }
        return outOps.empty();
    }

    default <U> U convertList(DynamicOps<U> outOps, T input) {
        return outOps.createList(getStream(input).result().orElse(Stream.empty()).map(e -> convertTo(outOps, e)));
    }

    default <U> U convertMap(DynamicOps<U> outOps, T input) {
        return outOps.createMap(getMapValues(input).result().orElse(Stream.empty())
                .map(e -> Pair.of(convertTo(outOps, e.getFirst()), convertTo(outOps, e.getSecond()))));
    }

    DataResult<Number> getNumberValue(T input);

    default Number getNumberValue(T input, Number defaultValue) {
        return getNumberValue(input).result().orElse(defaultValue);
    }

    T createNumeric(Number i);

    default T createByte(byte value) {
        return createNumeric(value);
    }

    default T createShort(short value) {
        return createNumeric(value);
    }

    default T createInt(int value) {
        return createNumeric(value);
    }

    default T createLong(long value) {
        return createNumeric(value);
    }

    default T createFloat(float value) {
        return createNumeric(value);
    }

    default T createDouble(double value) {
        return createNumeric(value);
    }

    /** A boolean; by default any number, non-zero meaning true. */
    default DataResult<Boolean> getBooleanValue(T input) {
        return getNumberValue(input).map(number -> number.byteValue() != 0);
    }

    default T createBoolean(boolean value) {
        return createByte((byte) (value ? 1 : 0));
    }

    DataResult<String> getStringValue(T input);

    T createString(String value);

    /** Appends {@code value} to {@code list} (which may be the empty value). */
    DataResult<T> mergeToList(T list, T value);

    default DataResult<T> mergeToList(T list, List<T> values) {
        DataResult<T> result = DataResult.success(list);
        for (T value : values) {
            result = result.flatMap(current -> mergeToList(current, value));
        }
        return result;
    }

    /** Adds {@code key: value} to {@code map} (which may be the empty value). */
    DataResult<T> mergeToMap(T map, T key, T value);

    default DataResult<T> mergeToMap(T map, Map<T, T> values) {
        DataResult<T> result = DataResult.success(map);
        for (Map.Entry<T, T> entry : values.entrySet()) {
            result = result.flatMap(current -> mergeToMap(current, entry.getKey(), entry.getValue()));
        }
        return result;
    }

    default DataResult<T> mergeToMap(T map, MapLike<T> values) {
        DataResult<T> result = DataResult.success(map);
        for (Pair<T, T> entry : (Iterable<Pair<T, T>>) values.entries()::iterator) {
            result = result.flatMap(current -> mergeToMap(current, entry.getFirst(), entry.getSecond()));
        }
        return result;
    }

    /** A primitive written where a prefix was given: only an empty prefix can take it. */
    default DataResult<T> mergeToPrimitive(T prefix, T value) {
        // A null prefix throws a NullPointerException here, whereas real DynamicOps compares with
        // Objects.equals and so returns the error result for it (unless empty() is itself null).
        if (!prefix.equals(empty())) {
            return DataResult.error(() -> "Do not know how to append a primitive value " + value + " to " + prefix, value);
        }
        return DataResult.success(value);
    }

    DataResult<Stream<Pair<T, T>>> getMapValues(T input);

    default DataResult<Consumer<BiConsumer<T, T>>> getMapEntries(T input) {
        return getMapValues(input).map(entries -> consumer -> entries.forEach(p -> consumer.accept(p.getFirst(), p.getSecond())));
    }

    T createMap(Stream<Pair<T, T>> map);

    default T createMap(Map<T, T> map) {
        return createMap(map.entrySet().stream().map(e -> Pair.of(e.getKey(), e.getValue())));
    }

    default DataResult<MapLike<T>> getMap(T input) {
        return getMapValues(input).map(entries -> {
            // Duplicate keys from getMapValues are accepted here, the last value winning; real
            // DynamicOps collects the entries with Pair.toMap, which rejects a duplicate key, and
            // returns an error result instead.
            Map<T, T> map = new LinkedHashMap<>();
            entries.forEach(p -> map.put(p.getFirst(), p.getSecond()));
            return MapLike.forMap(map, this);
        });
    }

    DataResult<Stream<T>> getStream(T input);

    default DataResult<Consumer<Consumer<T>>> getList(T input) {
        return getStream(input).map(stream -> stream::forEach);
    }

    T createList(Stream<T> input);

    default DataResult<ByteBuffer> getByteBuffer(T input) {
        return getStream(input).flatMap(stream -> {
            List<T> list = stream.toList();
            ByteBuffer buffer = ByteBuffer.allocate(list.size());
            for (T element : list) {
                DataResult<Number> number = getNumberValue(element);
                if (number.isError()) {
                    return DataResult.error(() -> "Some elements are not bytes: " + input);
                }
                buffer.put(number.getOrThrow().byteValue());
            }
            return DataResult.success(buffer.flip());
        });
    }

    default T createByteList(ByteBuffer input) {
        ByteBuffer buffer = input.duplicate().clear();
        List<T> list = new ArrayList<>(buffer.capacity());
        for (int i = 0; i < buffer.capacity(); i++) {
            list.add(createByte(buffer.get(i)));
        }
        return createList(list.stream());
    }

    default DataResult<IntStream> getIntStream(T input) {
        return getStream(input).flatMap(stream -> {
            List<T> list = stream.toList();
            int[] values = new int[list.size()];
            for (int i = 0; i < values.length; i++) {
                DataResult<Number> number = getNumberValue(list.get(i));
                if (number.isError()) {
                    return DataResult.error(() -> "Some elements are not ints: " + input);
                }
                values[i] = number.getOrThrow().intValue();
            }
            return DataResult.success(IntStream.of(values));
        });
    }

    default T createIntList(IntStream input) {
        return createList(input.mapToObj(this::createInt));
    }

    default DataResult<LongStream> getLongStream(T input) {
        return getStream(input).flatMap(stream -> {
            List<T> list = stream.toList();
            long[] values = new long[list.size()];
            for (int i = 0; i < values.length; i++) {
                DataResult<Number> number = getNumberValue(list.get(i));
                if (number.isError()) {
                    return DataResult.error(() -> "Some elements are not longs: " + input);
                }
                values[i] = number.getOrThrow().longValue();
            }
            return DataResult.success(LongStream.of(values));
        });
    }

    default T createLongList(LongStream input) {
        return createList(input.mapToObj(this::createLong));
    }

    /** A copy of the map {@code input} without {@code key}. */
    T remove(T input, String key);

    /** Whether maps are written as lists (never, in this stand-in's own ops). */
    default boolean compressMaps() {
        return false;
    }

    default DataResult<T> get(T input, String key) {
        return getGeneric(input, createString(key));
    }

    default DataResult<T> getGeneric(T input, T key) {
        return getMap(input).flatMap(map -> {
            T value = map.get(key);
            return value == null ? DataResult.error(() -> "No element " + key + " in the map " + input) : DataResult.success(value);
        });
    }

    default T set(T input, String key, T value) {
        return mergeToMap(input, createString(key), value).result().orElse(input);
    }

    default T update(T input, String key, Function<T, T> function) {
        return get(input, key).map(value -> set(input, key, function.apply(value))).result().orElse(input);
    }

    default T updateGeneric(T input, T key, Function<T, T> function) {
        return getGeneric(input, key).flatMap(value -> mergeToMap(input, key, function.apply(value))).result().orElse(input);
    }

    default ListBuilder<T> listBuilder() {
        return new ListBuilder.Builder<>(this);
    }

    default RecordBuilder<T> mapBuilder() {
        return new RecordBuilder.MapBuilder<>(this);
    }

    default <E> Function<E, DataResult<T>> withEncoder(Encoder<E> encoder) {
        return e -> encoder.encodeStart(this, e);
    }

    default <E> Function<T, DataResult<Pair<E, T>>> withDecoder(Decoder<E> decoder) {
        return t -> decoder.decode(this, t);
    }

    default <E> Function<T, DataResult<E>> withParser(Decoder<E> decoder) {
        return t -> decoder.parse(this, t);
    }
}
