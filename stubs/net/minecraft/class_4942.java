package net.minecraft;

/** Stand-in for Minecraft's Model: a parent model and the texture slots it needs. */
public class class_4942 {
    private final java.util.Optional<class_2960> parent;
    private final java.util.Optional<String> variant;
    private final java.util.Set<class_4945> requiredTextures;
    public class_4942(java.util.Optional<class_2960> parent, java.util.Optional<String> variant, class_4945... requiredTextureKeys) {
        this.parent = parent; this.variant = variant; this.requiredTextures = new java.util.LinkedHashSet<>(java.util.List.of(requiredTextureKeys));
    }
    public class_2960 method_25846(class_2248 block, class_4944 textures, java.util.function.BiConsumer<class_2960, java.util.function.Supplier<com.google.gson.JsonElement>> modelCollector) { // upload
        return method_25852(class_7923.field_41175.method_10221(block).method_45138("block/").method_48331(variant.orElse("")), textures, modelCollector);
    }
    public class_2960 method_25852(class_2960 id, class_4944 textures, java.util.function.BiConsumer<class_2960, java.util.function.Supplier<com.google.gson.JsonElement>> modelCollector) { // upload
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        parent.ifPresent(p -> json.addProperty("parent", p.toString()));
        if (!requiredTextures.isEmpty()) {
            com.google.gson.JsonObject t = new com.google.gson.JsonObject();
            for (class_4945 key : requiredTextures) t.addProperty(key.method_25912(), textures.method_25867(key).toString());
            json.add("textures", t);
        }
        modelCollector.accept(id, () -> json);
        return id;
    }
}
