// Stand-in for DataFixerUpper's com.mojang.serialization.RecordBuilder (collects the fields of a map being encoded).
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

/**
 * Collects key/value pairs (and any errors met on the way) and finally merges them into a prefix map.
 */
public interface RecordBuilder<T> {
    DynamicOps<T> ops();

    RecordBuilder<T> add(T key, T value);

    RecordBuilder<T> add(T key, DataResult<T> value);

    RecordBuilder<T> add(DataResult<T> key, DataResult<T> value);

    RecordBuilder<T> withErrorsFrom(DataResult<?> result);

    RecordBuilder<T> mapError(UnaryOperator<String> onError);

    DataResult<T> build(T prefix);

    default DataResult<T> build(DataResult<T> prefix) {
        return prefix.flatMap(this::build);
    }

    default RecordBuilder<T> add(String key, T value) {
        return add(ops().createString(key), value);
    }

    default RecordBuilder<T> add(String key, DataResult<T> value) {
        return add(ops().createString(key), value);
    }

    default <E> RecordBuilder<T> add(String key, E input, Encoder<E> encoder) {
        return add(key, encoder.encodeStart(ops(), input));
    }

    /**
     * Base for builders that keep an intermediate value {@code R}; errors are carried as an error result
     * whose partial value is the builder so far.
     */
    abstract class AbstractBuilder<T, R> implements RecordBuilder<T> {
        private final DynamicOps<T> ops;
        protected DataResult<R> builder;

        @SuppressWarnings("this-escape")
        protected AbstractBuilder(DynamicOps<T> ops) {
            this.ops = ops;
            this.builder = DataResult.success(initBuilder());
        }

        @Override
        public DynamicOps<T> ops() {
            return ops;
        }

        protected abstract R initBuilder();

        protected abstract DataResult<T> build(R builder, T prefix);

        @Override
        public DataResult<T> build(T prefix) {
            DataResult<T> result = builder.flatMap(b -> build(b, prefix));
            builder = DataResult.success(initBuilder());
            return result;
        }

        @Override
        public RecordBuilder<T> withErrorsFrom(DataResult<?> result) {
            // The fields collected so far stay as the partial value even when result has none;
            // DataFixerUpper's builder maps the error over them instead, so they are dropped in
            // that case.
            if (result instanceof DataResult.Error<?> error) {
                builder = combine(builder, error.messageSupplier());
            }
            return this;
        }

        @Override
        public RecordBuilder<T> mapError(UnaryOperator<String> onError) {
            builder = builder.mapError(onError);
            return this;
        }

        /** Adds an error message to the builder while keeping its partial value. */
        protected static <R> DataResult<R> combine(DataResult<R> builder, java.util.function.Supplier<String> message) {
            if (builder instanceof DataResult.Error<R> existing) {
                return new DataResult.Error<>(() -> existing.message() + "; " + message.get(), existing.partialValue());
            }
            return new DataResult.Error<>(message, builder.result());
        }
    }

    /** A builder whose keys are always strings. */
    abstract class AbstractStringBuilder<T, R> extends AbstractBuilder<T, R> {
        protected AbstractStringBuilder(DynamicOps<T> ops) {
            super(ops);
        }

        protected abstract R append(String key, T value, R builder);

        @Override
        public RecordBuilder<T> add(String key, T value) {
            builder = builder.map(b -> append(key, value, b));
            return this;
        }

        @Override
        public RecordBuilder<T> add(String key, DataResult<T> value) {
            if (value instanceof DataResult.Error<T> error) {
                builder = combine(error.partialValue().isPresent() ? builder.map(b -> append(key, error.partialValue().get(), b)) : builder,
                        error.messageSupplier());
            } else {
                T v = value.getOrThrow();
                builder = builder.map(b -> append(key, v, b));
            }
            return this;
        }

        @Override
        public RecordBuilder<T> add(T key, T value) {
            DataResult<String> name = ops().getStringValue(key);
            if (name.isError()) {
                builder = combine(builder, () -> "Key is not a string: " + key);
                return this;
            }
            return add(name.getOrThrow(), value);
        }

        @Override
        public RecordBuilder<T> add(T key, DataResult<T> value) {
            DataResult<String> name = ops().getStringValue(key);
            if (name.isError()) {
                builder = combine(builder, () -> "Key is not a string: " + key);
                return this;
            }
            return add(name.getOrThrow(), value);
        }

        @Override
        public RecordBuilder<T> add(DataResult<T> key, DataResult<T> value) {
            if (key instanceof DataResult.Error<T> error) {
                builder = combine(builder, error.messageSupplier());
                return this;
            }
            return add(key.getOrThrow(), value);
        }
    }

    /** A builder whose keys may be any value of the form. */
    abstract class AbstractUniversalBuilder<T, R> extends AbstractBuilder<T, R> {
        protected AbstractUniversalBuilder(DynamicOps<T> ops) {
            super(ops);
        }

        protected abstract R append(T key, T value, R builder);

        @Override
        public RecordBuilder<T> add(T key, T value) {
            builder = builder.map(b -> append(key, value, b));
            return this;
        }

        @Override
        public RecordBuilder<T> add(T key, DataResult<T> value) {
            if (value instanceof DataResult.Error<T> error) {
                builder = combine(error.partialValue().isPresent() ? builder.map(b -> append(key, error.partialValue().get(), b)) : builder,
                        error.messageSupplier());
            } else {
                T v = value.getOrThrow();
                builder = builder.map(b -> append(key, v, b));
            }
            return this;
        }

        @Override
        public RecordBuilder<T> add(DataResult<T> key, DataResult<T> value) {
            if (key instanceof DataResult.Error<T> error) {
                builder = combine(builder, error.messageSupplier());
                return this;
            }
            return add(key.getOrThrow(), value);
        }
    }

    /** The default builder: collects entries in order and merges them with {@link DynamicOps#mergeToMap}. */
    final class MapBuilder<T> extends AbstractUniversalBuilder<T, Map<T, T>> {
        public MapBuilder(DynamicOps<T> ops) {
            super(ops);
        }

        @Override
        protected Map<T, T> initBuilder() {
            return new LinkedHashMap<>();
        }

        @Override
        protected Map<T, T> append(T key, T value, Map<T, T> builder) {
            builder.put(key, value);
            return builder;
        }

        @Override
        protected DataResult<T> build(Map<T, T> builder, T prefix) {
            return ops().mergeToMap(prefix, builder);
        }
    }
}
