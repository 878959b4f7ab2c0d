package net.minecraft;

/** Stand-in for Minecraft's TagKey; its members are read from data/<ns>/tags/<registry>/<path>.json on the classpath. */
public record class_6862<T>(class_5321<? extends class_2378<T>> comp_326, class_2960 comp_327) {
    /**
     * Members come from classpath JSON here, whereas the game's TagKey holds only registry and id
     * and the registry binds members when data loads.
     */
    private static final java.util.Map<class_6862<?>, java.util.Set<class_2960>> CACHE = new java.util.concurrent.ConcurrentHashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_6862<>(registry, id); } // of
    public boolean method_41007(class_5321<? extends class_2378<?>> registry) { return comp_326 == registry; } // isOf

    /** Ids of the entries in this tag (with #tag references followed), read once from the classpath. */
    public java.util.Set<class_2960> entryIds() {
        java.util.Set<class_2960> ids = CACHE.get(this);
        if (ids == null) { ids = java.util.Collections.unmodifiableSet(load(this, new java.util.HashSet<>())); CACHE.put(this, ids); }
        return ids;
    }
    public boolean contains(class_2960 entryId) { return entryIds().contains(entryId); }

    private static java.util.Set<class_2960> load(class_6862<?> tag, java.util.Set<class_6862<?>> seen) {
        java.util.Set<class_2960> out = new java.util.LinkedHashSet<>();
        if (!seen.add(tag)) return out;
        String file = "data/" + tag.comp_327.method_12836() + "/tags/" + tag.comp_326.method_29177().method_12832() + "/" + tag.comp_327.method_12832() + ".json";
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader() != null ? Thread.currentThread().getContextClassLoader() : class_6862.class.getClassLoader();
            for (java.util.Enumeration<java.net.URL> e = cl.getResources(file); e.hasMoreElements(); ) {
                try (java.io.Reader r = new java.io.InputStreamReader(e.nextElement().openStream(), java.nio.charset.StandardCharsets.UTF_8)) {
                    com.google.gson.JsonObject json = com.google.gson.JsonParser.parseReader(r).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) out.clear();
                    for (com.google.gson.JsonElement v : json.getAsJsonArray("values")) {
                        // An object entry counts by its id alone, so its required flag is ignored,
                        // whereas the game skips missing optional entries.
                        String s = v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString();
                        if (s.startsWith("#")) out.addAll(load(new class_6862<>(tag.comp_326, class_2960.method_60654(s.substring(1))), seen));
                        else out.add(class_2960.method_60654(s));
                    }
                }
            }
        } catch (java.io.IOException ex) { throw new java.io.UncheckedIOException(ex); }
        return out;
    }
}
