package net.minecraft;

/** Stand-in for Minecraft's SetCountLootFunction. */
public class class_141 extends class_120 {
    public static class_120.class_121<?> method_621(class_5658 count) { return method_622(count, false); } // builder
    /**
     * Builds just JSON here; Minecraft builds a SetCountLootFunction.
     */
    public static class_120.class_121<?> method_622(class_5658 count, boolean add) { // builder
        class_120.class_121<?> b = function("minecraft:set_count");
        com.google.gson.JsonObject o = b.toJson();
        o.add("count", count.toJson());
        o.addProperty("add", add);
        return new class_120.class_121<>(o);
    }
}
