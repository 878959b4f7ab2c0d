package net.minecraft;

/** Stand-in for Minecraft's ItemEntry. */
public class class_77 extends class_85 {
    public static class_85.class_86<?> method_411(class_1935 drop) { // builder
        class_1792 item = drop.method_8389();
        return new Builder(item);
    }
    private static final class Builder extends class_85.class_86<Builder> {
        private final class_1792 item;
        Builder(class_1792 item) { this.item = item; }
        @Override protected Builder method_422() { return this; }
        /**
         * toJson has no match in Minecraft, which writes loot entries through codecs.
         */
        @Override public com.google.gson.JsonObject toJson() {
            com.google.gson.JsonObject o = new com.google.gson.JsonObject();
            o.addProperty("type", "minecraft:item");
            o.addProperty("name", class_7923.field_41178.method_10221(item).toString());
            return withParts(o);
        }
    }
}
