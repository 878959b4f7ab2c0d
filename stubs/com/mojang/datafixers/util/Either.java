// Stand-in for DataFixerUpper's com.mojang.datafixers.util.Either (a value of one of two types).
package com.mojang.datafixers.util;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

/** Holds either a left value or a right value, never both. */
public abstract class Either<L, R> {
    private Either() {
    }

    public static <L, R> Either<L, R> left(L value) {
        return new Left<>(value);
    }

    public static <L, R> Either<L, R> right(R value) {
        return new Right<>(value);
    }

    public abstract <T> T map(Function<? super L, ? extends T> leftMapper, Function<? super R, ? extends T> rightMapper);

    public abstract Optional<L> left();

    public abstract Optional<R> right();

    public <C, D> Either<C, D> mapBoth(Function<? super L, ? extends C> leftMapper, Function<? super R, ? extends D> rightMapper) {
        return map(l -> Either.<C, D>left(leftMapper.apply(l)), r -> Either.<C, D>right(rightMapper.apply(r)));
    }

    public <T> Either<T, R> mapLeft(Function<? super L, ? extends T> mapper) {
        return mapBoth(mapper, Function.identity());
    }

    public <T> Either<L, T> mapRight(Function<? super R, ? extends T> mapper) {
        return mapBoth(Function.identity(), mapper);
    }

    public <L2> Either<L2, R> flatMap(Function<L, Either<L2, R>> function) {
        return map(function, Either::right);
    }

    public Either<L, R> ifLeft(Consumer<? super L> consumer) {
        left().ifPresent(consumer);
        return this;
    }

    public Either<L, R> ifRight(Consumer<? super R> consumer) {
        right().ifPresent(consumer);
        return this;
    }

    public Either<R, L> swap() {
        return map(Either::right, Either::left);
    }

    /** The left value, or throws: a Throwable on the right is rethrown (wrapped if checked). */
    public L orThrow() {
        return map(l -> l, r -> {
            // A RuntimeException on the right is rethrown unchanged in this stub, whereas
            // DataFixerUpper's orThrow wraps every Throwable, unchecked ones included, in a new
            // RuntimeException.
            if (r instanceof RuntimeException e) throw e;
            if (r instanceof Throwable t) throw new RuntimeException(t);
            throw new RuntimeException(String.valueOf(r));
        });
    }

    public static <U> U unwrap(Either<? extends U, ? extends U> either) {
        return either.map(Function.identity(), Function.identity());
    }

    private static final class Left<L, R> extends Either<L, R> {
        private final L value;

        Left(L value) {
            this.value = value;
        }

        @Override
        public <T> T map(Function<? super L, ? extends T> leftMapper, Function<? super R, ? extends T> rightMapper) {
            return leftMapper.apply(value);
        }

        @Override
        public Optional<L> left() {
            return Optional.of(value);
        }

        @Override
        public Optional<R> right() {
            return Optional.empty();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Left<?, ?> other && Objects.equals(value, other.value);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(value);
        }

        @Override
        public String toString() {
            return "Left[" + value + "]";
        }
    }

    private static final class Right<L, R> extends Either<L, R> {
        private final R value;

        Right(R value) {
            this.value = value;
        }

        @Override
        public <T> T map(Function<? super L, ? extends T> leftMapper, Function<? super R, ? extends T> rightMapper) {
            return rightMapper.apply(value);
        }

        @Override
        public Optional<L> left() {
            return Optional.empty();
        }

        @Override
        public Optional<R> right() {
            return Optional.of(value);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Right<?, ?> other && Objects.equals(value, other.value);
        }

        @Override
        public int hashCode() {
            return 31 + Objects.hashCode(value);
        }

        @Override
        public String toString() {
            return "Right[" + value + "]";
        }
    }
}
