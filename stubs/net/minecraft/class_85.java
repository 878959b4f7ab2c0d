package net.minecraft;

/** Stand-in for Minecraft's LeafEntry. */
public abstract class class_85 extends class_79 {
    /** Stand-in for Minecraft's LeafEntry.Builder: an entry with functions and conditions. */
    public abstract static class class_86<T extends class_86<T>> extends class_79.class_80<T> implements class_116<T> {
        protected final com.google.gson.JsonArray functions = new com.google.gson.JsonArray();
        /**
         * Keeps the function as JSON straight away, where Minecraft's LeafEntry.Builder builds it
         * into a loot function object.
         */
        @Override public T method_438(class_117.class_118 function) { functions.add(function.toJson()); return method_422(); } // apply
        @Override public T method_512() { return method_422(); }
        protected com.google.gson.JsonObject withParts(com.google.gson.JsonObject o) {
            if (!functions.isEmpty()) o.add("functions", functions.deepCopy());
            if (!conditions.isEmpty()) o.add("conditions", conditions.deepCopy());
            return o;
        }
    }
}
