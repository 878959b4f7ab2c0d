package net.minecraft;

/** Stand-in for Minecraft's StonecuttingRecipeJsonBuilder. */
public class class_3981 implements class_5797 {
    private final class_7800 category;
    private final class_1856 input;
    private final class_1792 output;
    private final int count;
    private final java.util.Map<String, class_175> criteria = new java.util.LinkedHashMap<>();

    public class_3981(class_7800 category, class_1856 input, class_1935 output, int count) { this.category = category; this.input = input; this.output = output.method_8389(); this.count = count; }
    public static class_3981 method_17969(class_1856 input, class_7800 category, class_1935 output, int count) { return new class_3981(category, input, output, count); } // createStonecutting
    public static class_3981 method_17968(class_1856 input, class_7800 category, class_1935 output) { return method_17969(input, category, output, 1); } // createStonecutting
    public class_3981 method_17970(String name, class_175 criterion) { criteria.put(name, criterion); return this; } // criterion
    @Override public class_5797 method_33530(String name, class_175 criterion) { return method_17970(name, criterion); }
    @Override public class_1792 method_36441() { return output; }
    /**
     * No check that any criterion was added, unlike Minecraft, which then throws
     * IllegalStateException; the recipe's group is always empty here.
     */
    @Override public void method_17972(class_8790 exporter, class_2960 recipeId) {
        exporter.method_53819(recipeId, new class_3975("", input, new class_1799(output, count)), class_5797.advancement(recipeId, category, criteria));
    }
}
