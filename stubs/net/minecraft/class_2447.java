package net.minecraft;

/** Stand-in for Minecraft's ShapedRecipeJsonBuilder. */
public class class_2447 implements class_5797 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final java.util.List<String> pattern = new java.util.ArrayList<>();
    private final java.util.Map<String, class_1856> inputs = new java.util.LinkedHashMap<>();
    private final java.util.Map<String, class_175> criteria = new java.util.LinkedHashMap<>();
    private String group = "";

    public class_2447(class_7800 category, class_1935 output, int count) { this.category = category; this.output = output.method_8389(); this.count = count; }
    public static class_2447 method_10437(class_7800 category, class_1935 output) { return method_10436(category, output, 1); } // create
    public static class_2447 method_10436(class_7800 category, class_1935 output, int count) { return new class_2447(category, output, count); } // create
    public class_2447 method_10434(Character c, class_1935 item) { return method_10428(c, class_1856.method_8091(item)); } // input
    public class_2447 method_10428(Character c, class_1856 ingredient) { inputs.put(String.valueOf(c), ingredient); return this; } // input
    public class_2447 method_10439(String row) { pattern.add(row); return this; } // pattern
    public class_2447 method_10429(String name, class_175 criterion) { criteria.put(name, criterion); return this; } // criterion
    public class_2447 method_10435(String group) { this.group = group == null ? "" : group; return this; } // group
    @Override public class_5797 method_33530(String name, class_175 criterion) { return method_10429(name, criterion); }
    @Override public class_1792 method_36441() { return output; }
    /**
     * Exports without Minecraft's checks, which throw IllegalStateException when no criterion was
     * added, the pattern is empty, or pattern symbols and inputs disagree; here any builder state
     * is written as it is.
     */
    @Override public void method_17972(class_8790 exporter, class_2960 recipeId) {
        exporter.method_53819(recipeId, new class_1869(group, pattern, inputs, new class_1799(output, count)), class_5797.advancement(recipeId, category, criteria));
    }
}
