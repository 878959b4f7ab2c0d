package net.minecraft;

/** Stand-in for Minecraft's RecipeManager: reads every data/<ns>/recipe/**.json on the classpath through its serializer's codec. */
public class class_1863 {
    private static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger("RecipeManager");
    private java.util.Map<class_2960, class_8786<?>> recipes;

    public class_1863() { }
    /** The recipes, read on first use. */
    public synchronized java.util.Map<class_2960, class_8786<?>> recipes() {
        // Recipes are read once, on the first call, from the classpath and never reloaded; in
        // Minecraft the server fills them from data packs on each resource reload, where a
        // higher-priority pack overrides a lower one rather than the first found winning.
        if (recipes == null) {
            java.util.Map<class_2960, class_8786<?>> map = new java.util.LinkedHashMap<>();
            readJsonFiles("recipe").forEach((id, json) -> {
                try {
                    String type = json.getAsJsonObject().get("type").getAsString();
                    class_1865<?> serializer = class_7923.field_41189.method_10223(class_2960.method_60654(type));
                    if (serializer == null) { LOGGER.warn("Skipping recipe {}: unknown type {}", id, type); return; }
                    class_1860<?> recipe = serializer.method_53736().codec().parse(com.mojang.serialization.JsonOps.INSTANCE, json).getOrThrow(IllegalArgumentException::new);
                    map.put(id, new class_8786<>(id, recipe));
                } catch (RuntimeException e) {
                    LOGGER.error("Parsing error loading recipe {}: {}", id, e.getMessage());
                }
            });
            recipes = map;
        }
        return recipes;
    }
    public java.util.Collection<class_8786<?>> method_8126() { return java.util.Collections.unmodifiableCollection(recipes().values()); } // values
    public java.util.Optional<class_8786<?>> method_8130(class_2960 id) { return java.util.Optional.ofNullable(recipes().get(id)); } // get
    @SuppressWarnings("unchecked")
    public <I extends class_9695, T extends class_1860<I>> java.util.List<class_8786<T>> method_30027(class_3956<T> type) { // listAllOfType
        java.util.List<class_8786<T>> out = new java.util.ArrayList<>();
        for (class_8786<?> e : recipes().values()) if (e.comp_1933().method_17716() == type) out.add((class_8786<T>) e);
        return out;
    }
    public <I extends class_9695, T extends class_1860<I>> java.util.Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 world) { // getFirstMatch
        for (class_8786<T> e : method_30027(type)) if (e.comp_1933().method_8115(input, world)) return java.util.Optional.of(e);
        return java.util.Optional.empty();
    }

    /** Every data/<ns>/<dir>/<path>.json on the classpath (directories and jars), by ns:path. */
    public static java.util.Map<class_2960, com.google.gson.JsonElement> readJsonFiles(String dir) { return readJsonFiles("data", dir); }
    /** Every <top>/<ns>/<dir>/<path>.json on the classpath (directories and jars), by ns:path; the first found wins. */
    public static java.util.Map<class_2960, com.google.gson.JsonElement> readJsonFiles(String top, String dir) {
        java.util.Map<class_2960, com.google.gson.JsonElement> out = new java.util.TreeMap<>();
        try {
            for (java.util.Enumeration<java.net.URL> roots = class_1863.class.getClassLoader().getResources(top); roots.hasMoreElements(); ) {
                java.net.URL root = roots.nextElement();
                if ("file".equals(root.getProtocol())) {
                    java.nio.file.Path data = java.nio.file.Path.of(root.toURI());
                    try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(data)) {
                        for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files::iterator)
                            add(out, data.relativize(f).toString().replace(java.io.File.separatorChar, '/'), dir, () -> java.nio.file.Files.newInputStream(f));
                    }
                } else if ("jar".equals(root.getProtocol())) {
                    String file = root.getPath().substring(0, root.getPath().indexOf("!/"));
                    try (java.util.jar.JarFile jar = new java.util.jar.JarFile(java.nio.file.Path.of(new java.net.URI(file)).toFile())) {
                        for (java.util.jar.JarEntry e : java.util.Collections.list(jar.entries()))
                            if (e.getName().startsWith(top + "/")) add(out, e.getName().substring(top.length() + 1), dir, () -> jar.getInputStream(e));
                    }
                }
            }
        } catch (java.io.IOException | java.net.URISyntaxException e) { throw new IllegalStateException("Cannot list data files", e); }
        return out;
    }
    private interface Opener { java.io.InputStream open() throws java.io.IOException; }
    private static void add(java.util.Map<class_2960, com.google.gson.JsonElement> out, String rel, String dir, Opener opener) throws java.io.IOException {
        int slash = rel.indexOf('/');
        if (slash < 0 || !rel.endsWith(".json") || !rel.startsWith(dir + "/", slash + 1)) return;
        class_2960 id = class_2960.method_12829(rel.substring(0, slash) + ":" + rel.substring(slash + 2 + dir.length(), rel.length() - 5));
        if (id == null) return;
        try (java.io.Reader r = new java.io.InputStreamReader(opener.open(), java.nio.charset.StandardCharsets.UTF_8)) { out.putIfAbsent(id, com.google.gson.JsonParser.parseReader(r)); }
    }
}
