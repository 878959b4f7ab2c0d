package net.minecraft;

/** Stand-in for Minecraft's RecipeProvider. */
public abstract class class_2446 implements class_2405 {
    /**
     * Takes no arguments, unlike Minecraft's constructor, which receives the data output that the
     * recipes are written to.
     */
    protected class_2446() { }
    public abstract void method_10419(class_8790 exporter); // generate
    @Override public String method_10321() { return "Recipes"; }
    public static String method_32807(class_1935 item) { return "has_" + class_7923.field_41178.method_10221(item.method_8389()).method_12832(); } // hasItem
    public static class_175 method_10426(class_1935 item) { // conditionsFromItem
        return new class_175(com.google.gson.JsonParser.parseString("{\"trigger\":\"minecraft:inventory_changed\",\"conditions\":{\"items\":[{\"items\":\""
            + class_7923.field_41178.method_10221(item.method_8389()) + "\"}]}}").getAsJsonObject());
    }
    public static class_5797 method_32808(class_1935 output, class_1856 input) { // createStairsRecipe
        return class_2447.method_10436(class_7800.field_40634, output, 4).method_10428('#', input).method_10439("#  ").method_10439("## ").method_10439("###");
    }
}
