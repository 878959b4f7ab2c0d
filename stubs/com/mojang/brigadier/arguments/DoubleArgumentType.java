// Stand-in for Brigadier's com.mojang.brigadier.arguments.DoubleArgumentType (a double argument with inclusive bounds).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

/**
 * Reads a double between {@link #getMinimum()} and {@link #getMaximum()} (inclusive). A value out of
 * bounds is refused with the built-in "too low"/"too high" error, the cursor left at the value's start.
 */
public class DoubleArgumentType implements ArgumentType<Double> {
    private static final Collection<String> EXAMPLES = List.of("0", "1.2", ".5", "-1", "-.5", "-1234.56");

    private final double minimum;
    private final double maximum;

    private DoubleArgumentType(double minimum, double maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static DoubleArgumentType doubleArg() {
        return doubleArg(-Double.MAX_VALUE);
    }

    public static DoubleArgumentType doubleArg(double min) {
        return doubleArg(min, Double.MAX_VALUE);
    }

    public static DoubleArgumentType doubleArg(double min, double max) {
        return new DoubleArgumentType(min, max);
    }

    public static double getDouble(CommandContext<?> context, String name) {
        return context.getArgument(name, Double.class);
    }

    public double getMinimum() {
        return minimum;
    }

    public double getMaximum() {
        return maximum;
    }

    @Override
    public Double parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        double result = reader.readDouble();
        if (result < minimum) {
            reader.setCursor(start);
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.doubleTooLow().createWithContext(reader, result, minimum);
        }
        if (result > maximum) {
            reader.setCursor(start);
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.doubleTooHigh().createWithContext(reader, result, maximum);
        }
        return result;
    }

    @Override
    public Collection<String> getExamples() {
        return EXAMPLES;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DoubleArgumentType other && minimum == other.minimum && maximum == other.maximum;
    }

    @Override
    public int hashCode() {
        // Each bound is hashed with Double.hashCode and the two are combined with a factor of 31,
        // unlike Brigadier's DoubleArgumentType, which returns (int) (31 * minimum + maximum);
        // equal arguments still hash alike, but the hash values are not the library's.
        return 31 * Double.hashCode(minimum) + Double.hashCode(maximum);
    }

    @Override
    public String toString() {
        if (minimum == -Double.MAX_VALUE && maximum == Double.MAX_VALUE) {
            return "doubleArg()";
        }
        if (maximum == Double.MAX_VALUE) {
            return "doubleArg(" + minimum + ")";
        }
        return "doubleArg(" + minimum + ", " + maximum + ")";
    }
}
