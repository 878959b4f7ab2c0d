// Stand-in for Brigadier's com.mojang.brigadier.context.ParsedArgument (an argument's parsed value and its span).
package com.mojang.brigadier.context;

import java.util.Objects;

/** The value parsed for an argument, with where it was in the input. */
public class ParsedArgument<S, T> {
    private final StringRange range;
    private final T result;

    public ParsedArgument(int start, int end, T result) {
        this.range = StringRange.between(start, end);
        this.result = result;
    }

    public StringRange getRange() {
        return range;
    }

    public T getResult() {
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ParsedArgument<?, ?> other && range.equals(other.range) && Objects.equals(result, other.result);
    }

    @Override
    public int hashCode() {
        return Objects.hash(range, result);
    }
}
