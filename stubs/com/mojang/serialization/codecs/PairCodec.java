// Stand-in for DataFixerUpper's com.mojang.serialization.codecs.PairCodec (two codecs reading one input in turn).
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

/** Reads the first value, then the second from the first's remainder; writes the second, then the first onto it. */
public final class PairCodec<F, S> implements Codec<Pair<F, S>> {
    private final Codec<F> first;
    private final Codec<S> second;

    public PairCodec(Codec<F> first, Codec<S> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public <T> DataResult<Pair<Pair<F, S>, T>> decode(DynamicOps<T> ops, T input) {
        return first.decode(ops, input).flatMap(p1 ->
                second.decode(ops, p1.getSecond()).map(p2 -> Pair.of(Pair.of(p1.getFirst(), p2.getFirst()), p2.getSecond())));
    }

    @Override
    public <T> DataResult<T> encode(Pair<F, S> input, DynamicOps<T> ops, T prefix) {
        return second.encode(input.getSecond(), ops, prefix).flatMap(t -> first.encode(input.getFirst(), ops, t));
    }

    @Override
    public String toString() {
        return "PairCodec[" + first + ", " + second + "]";
    }
}
