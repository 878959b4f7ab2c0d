/*
 * Keeps a loot table as JSON and evaluates it with a java.util.Random built from the seed: each
 * pool whose conditions pass is rolled a rounded number of times, every roll's drops go through
 * entry and pool functions, and non-empty stacks reach the consumer.
 */
package net.minecraft;

/** Stand-in for Minecraft's LootTable, kept as its JSON (pools, entries, functions, conditions) and evaluated from it. */
public class class_52 {
    public static final class_52 field_948 = new class_52(new com.google.gson.JsonObject()); // EMPTY
    public static final com.mojang.serialization.Codec<class_52> field_50021 = new com.mojang.serialization.Codec<>() { // CODEC (the table's JSON, in any ops)
        @Override public <T> com.mojang.serialization.DataResult<T> encode(class_52 table, com.mojang.serialization.DynamicOps<T> ops, T prefix) { return com.mojang.serialization.DataResult.success(com.mojang.serialization.JsonOps.INSTANCE.convertTo(ops, table.toJson())); }
        @Override public <T> com.mojang.serialization.DataResult<com.mojang.datafixers.util.Pair<class_52, T>> decode(com.mojang.serialization.DynamicOps<T> ops, T input) {
            com.google.gson.JsonElement json = ops.convertTo(com.mojang.serialization.JsonOps.INSTANCE, input);
            return json.isJsonObject() ? com.mojang.serialization.DataResult.success(com.mojang.datafixers.util.Pair.of(new class_52(json.getAsJsonObject()), ops.empty())) : com.mojang.serialization.DataResult.error(() -> "Not a loot table: " + json);
        }
    };
    private final com.google.gson.JsonObject json;

    public class_52(com.google.gson.JsonObject json) { this.json = json; }
    public static class_52.class_53 method_324() { return new class_53(); } // builder
    public com.google.gson.JsonObject toJson() { return json.deepCopy(); }

    public it.unimi.dsi.fastutil.objects.ObjectArrayList<class_1799> method_51878(class_8567 parameters) { // generateLoot
        it.unimi.dsi.fastutil.objects.ObjectArrayList<class_1799> out = new it.unimi.dsi.fastutil.objects.ObjectArrayList<>();
        // When method_51863 gives null the seed is 0, so every such call repeats the same drops.
        method_51880(parameters, parameters.method_51863() == null ? 0L : parameters.method_51863().method_8412(), out::add);
        return out;
    }
    public void method_51880(class_8567 parameters, long seed, java.util.function.Consumer<class_1799> consumer) { // generateLoot
        java.util.Random random = new java.util.Random(seed);
        if (!json.has("pools")) return;
        for (com.google.gson.JsonElement p : json.getAsJsonArray("pools")) {
            com.google.gson.JsonObject pool = p.getAsJsonObject();
            if (!conditions(pool, parameters, random)) continue;
            int rolls = Math.round(number(pool.get("rolls"), random));
            for (int r = 0; r < rolls; r++) {
                java.util.List<class_1799> drops = new java.util.ArrayList<>();
                // Entries are tried in order and the first one that applies supplies the roll,
                // with no weights, unlike Minecraft, which picks among the applicable entries at
                // random by weight.
                for (com.google.gson.JsonElement e : pool.getAsJsonArray("entries")) if (entry(e.getAsJsonObject(), parameters, random, drops)) break;
                for (class_1799 s : drops) { class_1799 out = functions(pool, s, parameters, random); if (!out.method_7960()) consumer.accept(out); }
            }
        }
    }
    /** Adds the entry's drops; true when the entry applied (for alternatives). */
    private static boolean entry(com.google.gson.JsonObject e, class_8567 params, java.util.Random random, java.util.List<class_1799> drops) {
        if (!conditions(e, params, random)) return false;
        String type = e.has("type") ? e.get("type").getAsString() : "minecraft:item";
        switch (type) {
            case "minecraft:item" -> {
                class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(e.get("name").getAsString()));
                drops.add(functions(e, new class_1799(item), params, random));
            }
            case "minecraft:alternatives" -> { for (com.google.gson.JsonElement c : e.getAsJsonArray("children")) if (entry(c.getAsJsonObject(), params, random, drops)) break; }
            case "minecraft:group", "minecraft:sequence" -> { for (com.google.gson.JsonElement c : e.getAsJsonArray("children")) entry(c.getAsJsonObject(), params, random, drops); }
            // Other entry types add no items here yet still count as applied, while Minecraft
            // gives items for types such as tag entries.
            default -> { }
        }
        return true;
    }
    private static class_1799 functions(com.google.gson.JsonObject owner, class_1799 stack, class_8567 params, java.util.Random random) {
        if (!owner.has("functions")) return stack;
        for (com.google.gson.JsonElement f : owner.getAsJsonArray("functions")) {
            com.google.gson.JsonObject fn = f.getAsJsonObject();
            if (!conditions(fn, params, random)) continue;
            switch (fn.get("function").getAsString()) {
                case "minecraft:set_count" -> {
                    int n = Math.round(number(fn.get("count"), random));
                    stack.method_7939(Math.min(stack.method_7914(), fn.has("add") && fn.get("add").getAsBoolean() ? stack.method_7947() + n : n));
                }
                case "minecraft:explosion_decay" -> {
                    Float radius = params.method_51868(class_181.field_1225);
                    if (radius != null) { int kept = 0; for (int i = 0; i < stack.method_7947(); i++) if (random.nextFloat() <= 1.0F / radius) kept++; stack.method_7939(kept); }
                }
                // Functions other than these two leave the stack unchanged in this stub, where
                // Minecraft applies them.
                default -> { }
            }
        }
        return stack;
    }
    private static boolean conditions(com.google.gson.JsonObject owner, class_8567 params, java.util.Random random) {
        if (!owner.has("conditions")) return true;
        for (com.google.gson.JsonElement c : owner.getAsJsonArray("conditions")) if (!condition(c.getAsJsonObject(), params, random)) return false;
        return true;
    }
    private static boolean condition(com.google.gson.JsonObject c, class_8567 params, java.util.Random random) {
        switch (c.get("condition").getAsString()) {
            case "minecraft:survives_explosion": { Float r = params.method_51868(class_181.field_1225); return r == null || random.nextFloat() <= 1.0F / r; }
            case "minecraft:inverted": return !condition(c.getAsJsonObject("term"), params, random);
            case "minecraft:any_of": for (com.google.gson.JsonElement t : c.getAsJsonArray("terms")) if (condition(t.getAsJsonObject(), params, random)) return true; return false;
            case "minecraft:all_of": for (com.google.gson.JsonElement t : c.getAsJsonArray("terms")) if (!condition(t.getAsJsonObject(), params, random)) return false; return true;
            case "minecraft:random_chance": return random.nextFloat() < number(c.get("chance"), random);
            case "minecraft:block_state_property": {
                class_2680 state = params.method_51868(class_181.field_1224);
                if (state == null || !class_7923.field_41175.method_10221(state.method_26204()).toString().equals(class_2960.method_60654(c.get("block").getAsString()).toString())) return false;
                if (!c.has("properties")) return true;
                for (var p : c.getAsJsonObject("properties").entrySet()) {
                    class_2769<?> prop = state.method_28501().stream().filter(x -> x.method_11899().equals(p.getKey())).findFirst().orElse(null);
                    if (prop == null || !valueName(state, prop).equals(p.getValue().getAsString())) return false;
                }
                return true;
            }
            case "minecraft:match_tool": {
                class_1799 tool = params.method_51868(class_181.field_1229);
                com.google.gson.JsonObject pred = c.getAsJsonObject("predicate");
                if (tool == null) return false;
                if (pred.has("items")) {
                    String items = pred.get("items").isJsonArray() ? pred.get("items").toString() : pred.get("items").getAsString();
                    if (!items.contains(class_7923.field_41178.method_10221(tool.method_7909()).toString())) return false;
                }
                com.google.gson.JsonObject preds = pred.has("predicates") ? pred.getAsJsonObject("predicates") : new com.google.gson.JsonObject();
                if (preds.has("minecraft:enchantments")) for (com.google.gson.JsonElement ench : preds.getAsJsonArray("minecraft:enchantments")) {
                    class_2960 id = class_2960.method_60654(ench.getAsJsonObject().get("enchantments").getAsString());
                    boolean found = tool.method_58657().method_57534().stream().anyMatch(e -> e.method_40226(id) && tool.method_58657().method_57536(e) >= 1);
                    if (!found) return false;
                }
                return true;
            }
            // Any other condition passes here, while Minecraft evaluates it.
            default: return true;
        }
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String valueName(class_2680 state, class_2769 prop) { return prop.method_11901(state.method_11654(prop)); }
    private static float number(com.google.gson.JsonElement n, java.util.Random random) {
        if (n == null) return 1.0F;
        if (n.isJsonPrimitive()) return n.getAsFloat();
        com.google.gson.JsonObject o = n.getAsJsonObject();
        String type = o.has("type") ? o.get("type").getAsString() : "minecraft:uniform";
        if (type.equals("minecraft:constant")) return o.get("value").getAsFloat();
        float min = number(o.get("min"), random), max = number(o.get("max"), random);
        return min + random.nextFloat() * (max - min);
    }

    /** Stand-in for Minecraft's LootTable.Builder. */
    public static class class_53 {
        private final com.google.gson.JsonArray pools = new com.google.gson.JsonArray();
        private String type = "minecraft:block";
        public class_52.class_53 method_336(class_55.class_56 pool) { pools.add(pool.toJson()); return this; } // pool
        public class_52.class_53 method_334(String type) { this.type = type; return this; } // type (as its id)
        public class_52 method_338() { // build
            com.google.gson.JsonObject o = new com.google.gson.JsonObject();
            o.addProperty("type", type);
            o.add("pools", pools.deepCopy());
            return new class_52(o);
        }
    }
}
