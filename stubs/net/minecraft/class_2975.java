package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for Minecraft's ConfiguredFeature, read from its data file: the feature type and the block states its
 * config names ({"Name": id, "Properties": {...}}), resolved as the game's codec does (an unknown block or property
 * fails the load). World generation is not simulated.
 */
public final class class_2975 {
    private final class_2960 type;
    private final java.util.List<class_2680> states = new java.util.ArrayList<>();

    public class_2975(JsonElement json) {
        JsonObject o = json.getAsJsonObject();
        type = class_2960.method_60654(o.get("type").getAsString());
        collect(o.get("config"));
    }

    public class_2960 type() { return type; }

    /** The block states the config names, in file order. */
    public java.util.List<class_2680> states() { return states; }

    private void collect(JsonElement e) {
        if (e == null) return;
        if (e.isJsonArray()) e.getAsJsonArray().forEach(this::collect);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        if (o.has("Name") && o.get("Name").isJsonPrimitive()) states.add(state(o));
        else o.entrySet().forEach(entry -> collect(entry.getValue()));
    }

    private static class_2680 state(JsonObject o) {
        class_2960 id = class_2960.method_60654(o.get("Name").getAsString());
        if (!class_7923.field_41175.method_10250(id)) throw new IllegalArgumentException("Unknown block " + id);
        class_2680 state = class_7923.field_41175.method_10223(id).method_9564();
        if (o.has("Properties")) for (var p : o.getAsJsonObject("Properties").entrySet()) {
            class_2769<?> property = state.method_26204().method_9595().method_11663(p.getKey());
            if (property == null) throw new IllegalArgumentException(id + " has no property " + p.getKey());
            state = with(state, property, p.getValue().getAsString());
        }
        return state;
    }

    private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> property, String value) {
        return state.method_11657(property, property.method_11900(value)
                .orElseThrow(() -> new IllegalArgumentException("Bad value " + value + " for " + property.method_11899())));
    }
}
