package net.minecraft;

/** Stand-in for Minecraft's CraftingRecipeJsonBuilder: builds a recipe with its unlock advancement and hands both to the exporter. */
public interface class_5797 {
    class_5797 method_33530(String name, class_175 criterion); // criterion
    class_1792 method_36441(); // getOutputItem
    void method_17972(class_8790 exporter, class_2960 recipeId); // offerTo
    default void method_10431(class_8790 exporter) { method_17972(exporter, class_7923.field_41178.method_10221(method_36441())); } // offerTo

    /** The recipe-unlock advancement the game writes beside each recipe. */
    static class_8779 advancement(class_2960 recipeId, class_7800 category, java.util.Map<String, class_175> criteria) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + recipeId);
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("parent", "minecraft:recipes/root");
        com.google.gson.JsonObject c = new com.google.gson.JsonObject();
        c.add("has_the_recipe", com.google.gson.JsonParser.parseString("{\"trigger\":\"minecraft:recipe_unlocked\",\"conditions\":{\"recipe\":\"" + recipeId + "\"}}"));
        criteria.forEach((name, crit) -> c.add(name, crit.json()));
        json.add("criteria", c);
        com.google.gson.JsonArray any = new com.google.gson.JsonArray();
        any.add("has_the_recipe");
        criteria.keySet().forEach(any::add);
        com.google.gson.JsonArray requirements = new com.google.gson.JsonArray();
        requirements.add(any);
        json.add("requirements", requirements);
        json.add("rewards", com.google.gson.JsonParser.parseString("{\"recipes\":[\"" + recipeId + "\"]}"));
        return new class_8779(recipeId.method_45138("recipes/" + category.method_46203() + "/"), json);
    }
}
