package net.minecraft;

/** Stand-in for Minecraft's ShapelessRecipeJsonBuilder. */
public class class_2450 implements class_5797 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final java.util.List<class_1856> inputs = new java.util.ArrayList<>();
    private final java.util.Map<String, class_175> criteria = new java.util.LinkedHashMap<>();
    private String group = "";

    public class_2450(class_7800 category, class_1935 output, int count) { this.category = category; this.output = output.method_8389(); this.count = count; }
    public static class_2450 method_10447(class_7800 category, class_1935 output) { return method_10448(category, output, 1); } // create
    public static class_2450 method_10448(class_7800 category, class_1935 output, int count) { return new class_2450(category, output, count); } // create
    public class_2450 method_10454(class_1935 item) { return method_10449(item, 1); } // input
    public class_2450 method_10449(class_1935 item, int size) { for (int i = 0; i < size; i++) inputs.add(class_1856.method_8091(item)); return this; } // input
    public class_2450 method_10442(String name, class_175 criterion) { criteria.put(name, criterion); return this; } // criterion
    @Override public class_5797 method_33530(String name, class_175 criterion) { return method_10442(name, criterion); }
    @Override public class_1792 method_36441() { return output; }
    /**
     * Writes even with no criterion, where Minecraft throws IllegalStateException, and the group
     * stays empty because this stub has no setter for it.
     */
    @Override public void method_17972(class_8790 exporter, class_2960 recipeId) {
        exporter.method_53819(recipeId, new class_1867(group, new class_1799(output, count), class_2371.method_10212(class_1856.field_9017, inputs.toArray(class_1856[]::new))), class_5797.advancement(recipeId, category, criteria));
    }
}
