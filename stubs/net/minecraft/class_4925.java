package net.minecraft;

/** Stand-in for Minecraft's VariantsBlockStateSupplier. */
public class class_4925 implements class_4917 {
    private final class_2248 block;
    private final java.util.Map<String, class_4935> variants = new java.util.LinkedHashMap<>();
    private class_4925(class_2248 block) { this.block = block; }
    public static class_4925 method_25769(class_2248 block) { return new class_4925(block); } // create
    public static class_4925 method_25770(class_2248 block, class_4935 variant) { class_4925 s = new class_4925(block); s.variants.put("", variant); return s; } // create
    /**
     * Minecraft crosses each added map with earlier ones and rejects repeated properties; here its
     * keys are just added beside the existing ones.
     */
    public class_4925 method_25775(class_4926 map) { variants.putAll(map.variants()); return this; } // coordinate
    /** Adds one variant under its "prop=value,..." key. */
    public class_4925 variant(String key, class_4935 variant) { variants.put(key, variant); return this; }
    @Override public class_2248 method_25743() { return block; }
    @Override public com.google.gson.JsonElement get() {
        com.google.gson.JsonObject v = new com.google.gson.JsonObject();
        variants.forEach((k, variant) -> v.add(k, variant.get()));
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        o.add("variants", v);
        return o;
    }
}
