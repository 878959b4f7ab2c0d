// Stand-in for Brigadier's com.mojang.brigadier.suggestion.Suggestion (one completion: replacement text for a span).
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.Message;
import com.mojang.brigadier.context.StringRange;

import java.util.Objects;

/** Text that replaces a span of the input, with an optional tooltip. */
public class Suggestion implements Comparable<Suggestion> {
    private final StringRange range;
    private final String text;
    private final Message tooltip;

    public Suggestion(StringRange range, String text) {
        this(range, text, null);
    }

    public Suggestion(StringRange range, String text, Message tooltip) {
        this.range = range;
        this.text = text;
        this.tooltip = tooltip;
    }

    public StringRange getRange() {
        return range;
    }

    public String getText() {
        return text;
    }

    public Message getTooltip() {
        return tooltip;
    }

    /** {@code input} with this suggestion applied. */
    public String apply(String input) {
        if (range.getStart() == 0 && range.getEnd() == input.length()) {
            return text;
        }
        return input.substring(0, range.getStart()) + text + input.substring(range.getEnd());
    }

    /** The same suggestion over a wider span of {@code command}, keeping the text around it. */
    public Suggestion expand(String command, StringRange range) {
        if (range.equals(this.range)) {
            return this;
        }
        String prefix = command.substring(range.getStart(), this.range.getStart());
        String suffix = command.substring(this.range.getEnd(), range.getEnd());
        return new Suggestion(range, prefix + text + suffix, tooltip);
    }

    @Override
    public int compareTo(Suggestion other) {
        return text.compareTo(other.text);
    }

    public int compareToIgnoreCase(Suggestion other) {
        return text.compareToIgnoreCase(other.text);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Suggestion other && range.equals(other.range) && text.equals(other.text) && Objects.equals(tooltip, other.tooltip);
    }

    @Override
    public int hashCode() {
        return Objects.hash(range, text, tooltip);
    }

    @Override
    public String toString() {
        return "Suggestion{range=" + range + ", text='" + text + "', tooltip='" + tooltip + "'}";
    }
}
