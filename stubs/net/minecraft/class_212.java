package net.minecraft;

/** Stand-in for Minecraft's BlockStatePropertyLootCondition. */
public class class_212 implements class_5341 {
    public static class_212.class_213 method_900(class_2248 block) { return new class_213(block); } // builder

    /** Stand-in for Minecraft's BlockStatePropertyLootCondition.Builder. */
    public static class class_213 implements class_5341.class_210 {
        private final class_2248 block;
        private class_4559.class_4560 properties;
        public class_213(class_2248 block) { this.block = block; }
        public class_212.class_213 method_22584(class_4559.class_4560 properties) { this.properties = properties; return this; } // properties
        /**
         * This stub builder writes the condition straight to JSON, whereas Minecraft's builder
         * builds a condition object.
         */
        @Override public com.google.gson.JsonObject toJson() {
            com.google.gson.JsonObject o = new com.google.gson.JsonObject();
            o.addProperty("condition", "minecraft:block_state_property");
            o.addProperty("block", class_7923.field_41175.method_10221(block).toString());
            if (properties != null) { com.google.gson.JsonObject p = new com.google.gson.JsonObject(); properties.values().forEach(p::addProperty); o.add("properties", p); }
            return o;
        }
    }
}
