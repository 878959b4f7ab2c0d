// Stand-in for DataFixerUpper's com.mojang.serialization.codecs.EitherCodec (tries one codec, then another).
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

/** Reads with the first codec (a left value) or, failing that, the second (a right value). */
public final class EitherCodec<F, S> implements Codec<Either<F, S>> {
    private final Codec<F> first;
    private final Codec<S> second;

    public EitherCodec(Codec<F> first, Codec<S> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public <T> DataResult<Pair<Either<F, S>, T>> decode(DynamicOps<T> ops, T input) {
        DataResult<Pair<F, T>> left = first.decode(ops, input);
        if (left.isSuccess()) {
            return left.map(p -> p.mapFirst(Either::left));
        }
        DataResult<Pair<S, T>> right = second.decode(ops, input);
        if (right.isSuccess()) {
            return right.map(p -> p.mapFirst(Either::right));
        }
        // Here both codecs failing gives an error with no partial value; DataFixerUpper first
        // returns either codec's partial result, if one has one.
        return DataResult.error(() -> "Failed to parse either. First: " + left.error().get().message()
                + "; Second: " + right.error().get().message());
    }

    @Override
    public <T> DataResult<T> encode(Either<F, S> input, DynamicOps<T> ops, T prefix) {
        return input.map(l -> first.encode(l, ops, prefix), r -> second.encode(r, ops, prefix));
    }

    @Override
    public String toString() {
        return "EitherCodec[" + first + ", " + second + "]";
    }
}
