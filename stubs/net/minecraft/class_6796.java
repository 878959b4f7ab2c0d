package net.minecraft;

/** Stand-in for Minecraft's PlacedFeature: its configured feature; the placement is not simulated (no world generation). */
public final class class_6796 {
    private final class_6880<class_2975> feature;

    public class_6796(class_6880<class_2975> feature) { this.feature = feature; }

    /** Reads {"feature": id, "placement": [...]}; a feature id missing from the configured features fails, as an unbound reference does in the game. */
    static class_6796 read(com.google.gson.JsonElement json) {
        class_2960 id = class_2960.method_60654(json.getAsJsonObject().get("feature").getAsString());
        return new class_6796(class_7923.registry(class_7924.field_41239).method_40264(class_5321.method_29179(class_7924.field_41239, id))
                .orElseThrow(() -> new IllegalArgumentException("Unbound configured feature " + id)));
    }

    public class_6880<class_2975> comp_334() { return feature; } // feature
}
