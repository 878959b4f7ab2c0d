// Stand-in for DataFixerUpper's com.mojang.serialization.ListBuilder (collects the elements of a list being encoded).
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/** Collects list elements (and errors) and finally appends them to a prefix list. */
public interface ListBuilder<T> {
    DynamicOps<T> ops();

    DataResult<T> build(T prefix);

    ListBuilder<T> add(T value);

    ListBuilder<T> add(DataResult<T> value);

    ListBuilder<T> withErrorsFrom(DataResult<?> result);

    ListBuilder<T> mapError(UnaryOperator<String> onError);

    default DataResult<T> build(DataResult<T> prefix) {
        return prefix.flatMap(this::build);
    }

    default <E> ListBuilder<T> add(E value, Encoder<E> encoder) {
        return add(encoder.encodeStart(ops(), value));
    }

    default <E> ListBuilder<T> addAll(Iterable<E> values, Encoder<E> encoder) {
        values.forEach(v -> add(encoder.encodeStart(ops(), v)));
        return this;
    }

    /** The default builder, merging with {@link DynamicOps#mergeToList(Object, List)}. */
    final class Builder<T> implements ListBuilder<T> {
        private final DynamicOps<T> ops;
        private DataResult<List<T>> builder = DataResult.success(new ArrayList<>());

        public Builder(DynamicOps<T> ops) {
            this.ops = ops;
        }

        @Override
        public DynamicOps<T> ops() {
            return ops;
        }

        @Override
        public ListBuilder<T> add(T value) {
            builder = builder.map(list -> {
                list.add(value);
                return list;
            });
            return this;
        }

        @Override
        public ListBuilder<T> add(DataResult<T> value) {
            if (value instanceof DataResult.Error<T> error) {
                error.partialValue().ifPresent(this::add);
                return withErrorsFrom(error);
            }
            return add(value.getOrThrow());
        }

        @Override
        public ListBuilder<T> withErrorsFrom(DataResult<?> result) {
            // The elements added so far stay as the partial value even when result has none;
            // DataFixerUpper's builder maps the error over them instead, so they are dropped in
            // that case.
            if (result instanceof DataResult.Error<?> error) {
                if (builder instanceof DataResult.Error<List<T>> existing) {
                    builder = new DataResult.Error<>(() -> existing.message() + "; " + error.message(), existing.partialValue());
                } else {
                    builder = new DataResult.Error<>(error.messageSupplier(), builder.result());
                }
            }
            return this;
        }

        @Override
        public ListBuilder<T> mapError(UnaryOperator<String> onError) {
            builder = builder.mapError(onError);
            return this;
        }

        @Override
        public DataResult<T> build(T prefix) {
            DataResult<T> result = builder.flatMap(list -> ops.mergeToList(prefix, list));
            builder = DataResult.success(new ArrayList<>());
            return result;
        }
    }
}
