package net.minecraft;

/** Stand-in for Minecraft's BlockLootTableGenerator: builds block loot tables (as loot-table JSON) into field_40610. */
public abstract class class_7788 {
    protected final java.util.Map<class_5321<class_52>, class_52.class_53> field_40610 = new java.util.LinkedHashMap<>(); // lootTables
    protected final java.util.Set<class_1792> field_40606; // explosionImmuneItems
    protected final class_7225.class_7874 field_51845; // registryLookup

    protected class_7788(java.util.Set<class_1792> explosionImmuneItems, class_7699 requiredFeatures, class_7225.class_7874 registryLookup) {
        // requiredFeatures is dropped; Minecraft keeps it to skip blocks whose features are
        // disabled when tables are collected.
        this.field_40606 = explosionImmuneItems; this.field_51845 = registryLookup;
    }
    public abstract void method_10379(); // generate

    public void method_45988(class_2248 block, class_52.class_53 table) { // addDrop
        field_40610.put(class_5321.method_29179(class_7924.field_50079, class_7923.field_41175.method_10221(block).method_45138("blocks/")), table);
    }
    public void method_46025(class_2248 block) { method_45988(block, method_45976(block)); } // addDrop
    public class_52.class_53 method_45976(class_1935 drop) { // drops
        // Always adds survives_explosion; Minecraft leaves it off for explosion-immune items.
        return class_52.method_324().method_336(class_55.method_347().method_352(class_44.method_32448(1.0F)).method_356(condition("minecraft:survives_explosion")).method_351(class_77.method_411(drop)));
    }
    public <T extends class_116<T>> T method_45977(class_1935 drop, class_116<T> builder) { // applyExplosionDecay
        return field_40606.contains(drop.method_8389()) ? builder.method_512() : builder.method_438(function("minecraft:explosion_decay"));
    }
    public class_5341.class_210 method_60390() { // createSilkTouchCondition
        com.google.gson.JsonObject o = condition("minecraft:match_tool").toJson();
        o.add("predicate", com.google.gson.JsonParser.parseString("{\"predicates\":{\"minecraft:enchantments\":[{\"enchantments\":\"minecraft:silk_touch\",\"levels\":{\"min\":1}}]}}"));
        return () -> o.deepCopy();
    }
    public class_52.class_53 method_46003(class_1935 drop) { // dropsWithSilkTouch
        return class_52.method_324().method_336(class_55.method_347().method_352(class_44.method_32448(1.0F)).method_356(method_60390()).method_351(class_77.method_411(drop)));
    }
    public class_52.class_53 method_45980(class_2248 slab) { // slabDrops
        com.google.gson.JsonObject when = condition("minecraft:block_state_property").toJson();
        when.addProperty("block", class_7923.field_41175.method_10221(slab).toString());
        when.add("properties", com.google.gson.JsonParser.parseString("{\"type\":\"double\"}"));
        return class_52.method_324().method_336(class_55.method_347().method_352(class_44.method_32448(1.0F))
            .method_351(method_45977(slab, class_77.method_411(slab).method_438(class_141.method_621(class_44.method_32448(2.0F)).method_524(() -> when.deepCopy())))));
    }
    public class_52.class_53 method_45981(class_2248 block, class_1792 drop) { // oreDrops
        class_85.class_86<?> ore = class_77.method_411(drop).method_438(function("minecraft:apply_bonus", "enchantment", "minecraft:fortune", "formula", "minecraft:ore_drops"));
        com.google.gson.JsonObject alternatives = new com.google.gson.JsonObject();
        alternatives.addProperty("type", "minecraft:alternatives");
        com.google.gson.JsonArray children = new com.google.gson.JsonArray();
        children.add(class_77.method_411(block).method_421(method_60390()).toJson());
        children.add(method_45977(block, ore).toJson());
        alternatives.add("children", children);
        return class_52.method_324().method_336(class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(new JsonEntry(alternatives)));
    }
    private static class_5341.class_210 condition(String id) { com.google.gson.JsonObject o = new com.google.gson.JsonObject(); o.addProperty("condition", id); return () -> o.deepCopy(); }
    private static class_117.class_118 function(String id, String... props) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        o.addProperty("function", id);
        for (int i = 0; i + 1 < props.length; i += 2) o.addProperty(props[i], props[i + 1]);
        return () -> o.deepCopy();
    }
    private static final class JsonEntry extends class_79.class_80<JsonEntry> {
        private final com.google.gson.JsonObject json;
        JsonEntry(com.google.gson.JsonObject json) { this.json = json; }
        @Override protected JsonEntry method_422() { return this; }
        @Override public com.google.gson.JsonObject toJson() { return json.deepCopy(); }
    }
}
