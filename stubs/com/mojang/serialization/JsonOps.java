// Stand-in for DataFixerUpper's com.mojang.serialization.JsonOps (DynamicOps over Gson's JsonElement).
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.datafixers.util.Pair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Reads and builds JSON trees. The empty value is {@link JsonNull#INSTANCE}; a JSON null inside an object
 * counts as a missing key. Booleans read as numbers (1/0) and numbers as booleans (non-zero).
 */
public class JsonOps implements DynamicOps<JsonElement> {
    /**
     * Only this one instance exists: unlike DataFixerUpper's JsonOps there is no compressed
     * variant, so a string never reads as a number and a number never reads as a string.
     */
    public static final JsonOps INSTANCE = new JsonOps();

    protected JsonOps() {
    }

    @Override
    public JsonElement empty() {
        return JsonNull.INSTANCE;
    }

    @Override
    public JsonElement emptyMap() {
        return new JsonObject();
    }

    @Override
    public JsonElement emptyList() {
        return new JsonArray();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <U> U convertTo(DynamicOps<U> outOps, JsonElement input) {
        if (outOps instanceof JsonOps) {
            return (U) input;
        }
        if (input instanceof JsonObject) {
            return convertMap(outOps, input);
        }
        if (input instanceof JsonArray) {
            return convertList(outOps, input);
        }
        if (input == null || input instanceof JsonNull) {
            return outOps.empty();
        }
        JsonPrimitive primitive = input.getAsJsonPrimitive();
        if (primitive.isString()) {
            return outOps.createString(primitive.getAsString());
        }
        if (primitive.isBoolean()) {
            return outOps.createBoolean(primitive.getAsBoolean());
        }
        // The narrowest numeric type that holds the value exactly.
        BigDecimal value = primitive.getAsBigDecimal();
        try {
            long l = value.longValueExact();
            if ((byte) l == l) {
                return outOps.createByte((byte) l);
            }
            if ((short) l == l) {
                return outOps.createShort((short) l);
            }
            if ((int) l == l) {
                return outOps.createInt((int) l);
            }
            return outOps.createLong(l);
        } catch (ArithmeticException notWhole) {
            double d = value.doubleValue();
            if ((float) d == d) {
                return outOps.createFloat((float) d);
            }
            return outOps.createDouble(d);
        }
    }

    @Override
    public DataResult<Number> getNumberValue(JsonElement input) {
        if (input instanceof JsonPrimitive primitive) {
            if (primitive.isNumber()) {
                return DataResult.success(primitive.getAsNumber());
            }
            if (primitive.isBoolean()) {
                return DataResult.success(primitive.getAsBoolean() ? 1 : 0);
            }
        }
        return DataResult.error(() -> "Not a number: " + input);
    }

    @Override
    public JsonElement createNumeric(Number i) {
        return new JsonPrimitive(i);
    }

    @Override
    public DataResult<Boolean> getBooleanValue(JsonElement input) {
        if (input instanceof JsonPrimitive primitive) {
            if (primitive.isBoolean()) {
                return DataResult.success(primitive.getAsBoolean());
            }
            if (primitive.isNumber()) {
                return DataResult.success(primitive.getAsNumber().byteValue() != 0);
            }
        }
        return DataResult.error(() -> "Not a boolean: " + input);
    }

    @Override
    public JsonElement createBoolean(boolean value) {
        return new JsonPrimitive(value);
    }

    @Override
    public DataResult<String> getStringValue(JsonElement input) {
        if (input instanceof JsonPrimitive primitive && primitive.isString()) {
            return DataResult.success(primitive.getAsString());
        }
        return DataResult.error(() -> "Not a string: " + input);
    }

    @Override
    public JsonElement createString(String value) {
        return new JsonPrimitive(value);
    }

    @Override
    public DataResult<JsonElement> mergeToList(JsonElement list, JsonElement value) {
        return mergeToList(list, List.of(value));
    }

    @Override
    public DataResult<JsonElement> mergeToList(JsonElement list, List<JsonElement> values) {
        if (!(list instanceof JsonArray) && list != empty()) {
            return DataResult.error(() -> "mergeToList called with not a list: " + list, list);
        }
        JsonArray result = new JsonArray();
        if (list instanceof JsonArray array) {
            result.addAll(array);
        }
        values.forEach(result::add);
        return DataResult.success(result);
    }

    @Override
    public DataResult<JsonElement> mergeToMap(JsonElement map, JsonElement key, JsonElement value) {
        // Map.of throws NullPointerException for a null key or value, whereas DataFixerUpper's
        // JsonOps returns an error for a null key and stores a null value as a JSON null.
        return mergeToMap(map, Map.of(key, value));
    }

    @Override
    public DataResult<JsonElement> mergeToMap(JsonElement map, Map<JsonElement, JsonElement> values) {
        return mergeToMap(map, values.entrySet().stream().map(e -> Pair.of(e.getKey(), e.getValue())).toList());
    }

    @Override
    public DataResult<JsonElement> mergeToMap(JsonElement map, MapLike<JsonElement> values) {
        return mergeToMap(map, values.entries().toList());
    }

    private DataResult<JsonElement> mergeToMap(JsonElement map, List<Pair<JsonElement, JsonElement>> entries) {
        if (!(map instanceof JsonObject) && map != empty()) {
            return DataResult.error(() -> "mergeToMap called with not a map: " + map, map);
        }
        JsonObject result = new JsonObject();
        if (map instanceof JsonObject object) {
            object.entrySet().forEach(e -> result.add(e.getKey(), e.getValue()));
        }
        List<JsonElement> badKeys = new ArrayList<>();
        for (Pair<JsonElement, JsonElement> entry : entries) {
            JsonElement key = entry.getFirst();
            if (key instanceof JsonPrimitive primitive && primitive.isString()) {
                result.add(primitive.getAsString(), entry.getSecond());
            } else {
                badKeys.add(key);
            }
        }
        if (!badKeys.isEmpty()) {
            return DataResult.error(() -> "some keys are not strings: " + badKeys, result);
        }
        return DataResult.success(result);
    }

    @Override
    public DataResult<Stream<Pair<JsonElement, JsonElement>>> getMapValues(JsonElement input) {
        if (input instanceof JsonObject object) {
            return DataResult.success(object.entrySet().stream()
                    .map(e -> Pair.of((JsonElement) new JsonPrimitive(e.getKey()), e.getValue() instanceof JsonNull ? null : e.getValue())));
        }
        return DataResult.error(() -> "Not a JSON object: " + input);
    }

    @Override
    public DataResult<MapLike<JsonElement>> getMap(JsonElement input) {
        if (!(input instanceof JsonObject object)) {
            return DataResult.error(() -> "Not a JSON object: " + input);
        }
        return DataResult.success(new MapLike<>() {
            @Override
            public JsonElement get(JsonElement key) {
                // Only string primitives are looked up here; DataFixerUpper's JsonOps calls
                // getAsString on any key, so a number key finds the entry named by its text and a
                // non-primitive key throws.
                return key instanceof JsonPrimitive primitive && primitive.isString() ? get(primitive.getAsString()) : null;
            }

            @Override
            public JsonElement get(String key) {
                JsonElement value = object.get(key);
                return value instanceof JsonNull ? null : value;
            }

            @Override
            public Stream<Pair<JsonElement, JsonElement>> entries() {
                return object.entrySet().stream().map(e -> Pair.of((JsonElement) new JsonPrimitive(e.getKey()), e.getValue()));
            }

            @Override
            public String toString() {
                return "MapLike[" + object + "]";
            }
        });
    }

    @Override
    public JsonElement createMap(Stream<Pair<JsonElement, JsonElement>> map) {
        JsonObject result = new JsonObject();
        map.forEach(p -> result.add(p.getFirst().getAsString(), p.getSecond()));
        return result;
    }

    @Override
    public DataResult<Stream<JsonElement>> getStream(JsonElement input) {
        if (input instanceof JsonArray array) {
            // JSON nulls in the array stay as JsonNull in this stream; DataFixerUpper's JsonOps
            // turns each one into a Java null.
            return DataResult.success(array.asList().stream());
        }
        return DataResult.error(() -> "Not a JSON array: " + input);
    }

    @Override
    public JsonElement createList(Stream<JsonElement> input) {
        JsonArray result = new JsonArray();
        input.forEach(result::add);
        return result;
    }

    @Override
    public JsonElement remove(JsonElement input, String key) {
        if (input instanceof JsonObject object) {
            JsonObject result = new JsonObject();
            object.entrySet().stream().filter(e -> !e.getKey().equals(key)).forEach(e -> result.add(e.getKey(), e.getValue()));
            return result;
        }
        return input;
    }

    @Override
    public String toString() {
        return "JSON";
    }
}
