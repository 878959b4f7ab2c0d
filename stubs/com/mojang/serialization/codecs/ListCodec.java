// Stand-in for DataFixerUpper's com.mojang.serialization.codecs.ListCodec (a list of elements of one codec).
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.ListBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes a list whose elements use {@code elementCodec}, with a size between {@code minSize}
 * and {@code maxSize}. Elements that fail to read are reported together; the rest form a partial result.
 */
public final class ListCodec<E> implements Codec<List<E>> {
    private final Codec<E> elementCodec;
    private final int minSize;
    private final int maxSize;

    public ListCodec(Codec<E> elementCodec, int minSize, int maxSize) {
        this.elementCodec = elementCodec;
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    private DataResult<List<E>> checkSize(List<E> list) {
        if (list.size() < minSize) {
            return DataResult.error(() -> "List is too short: " + list.size() + ", expected range [" + minSize + "-" + maxSize + "]", list);
        }
        if (list.size() > maxSize) {
            return DataResult.error(() -> "List is too long: " + list.size() + ", expected range [" + minSize + "-" + maxSize + "]",
                    list.subList(0, maxSize));
        }
        return DataResult.success(list);
    }

    @Override
    public <T> DataResult<T> encode(List<E> input, DynamicOps<T> ops, T prefix) {
        DataResult<List<E>> size = checkSize(input);
        if (size.isError()) {
            return size.map(list -> prefix);
        }
        ListBuilder<T> builder = ops.listBuilder();
        for (E element : input) {
            builder.add(elementCodec.encodeStart(ops, element));
        }
        return builder.build(prefix);
    }

    @Override
    public <T> DataResult<Pair<List<E>, T>> decode(DynamicOps<T> ops, T input) {
        // The remainder paired with the list is the whole input here, while DataFixerUpper pairs
        // it with a list of just the elements that failed to read.
        return ops.getStream(input).flatMap(stream -> {
            List<E> read = new ArrayList<>();
            List<String> errors = new ArrayList<>();
            stream.forEach(element -> {
                DataResult<E> result = elementCodec.parse(ops, element);
                result.error().ifPresent(e -> errors.add(e.message()));
                result.resultOrPartial().ifPresent(read::add);
            });
            List<E> list = Collections.unmodifiableList(read);
            if (!errors.isEmpty()) {
                return DataResult.error(() -> String.join("; ", errors), Pair.of(list, input));
            }
            return checkSize(list).map(l -> Pair.of(l, input));
        });
    }

    @Override
    public String toString() {
        return "ListCodec[" + elementCodec + "]";
    }
}
