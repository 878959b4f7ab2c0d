package net.minecraft;

/** Stand-in for Minecraft's TagProvider: the tag builders its configure fills, each tag's entry ids in order. */
public abstract class class_2474<T> implements class_2405 {
    protected final class_5321<? extends class_2378<T>> registryRef;
    private final java.util.concurrent.CompletableFuture<class_7225.class_7874> registryLookupFuture;
    private final java.util.Map<class_2960, java.util.List<class_2960>> builders = new java.util.LinkedHashMap<>();

    protected class_2474(class_5321<? extends class_2378<T>> registryRef, java.util.concurrent.CompletableFuture<class_7225.class_7874> registryLookupFuture) {
        this.registryRef = registryRef;
        this.registryLookupFuture = registryLookupFuture;
    }
    protected abstract void method_10514(class_7225.class_7874 lookup); // configure
    protected class_2474.class_5124<T> method_10512(class_6862<T> tag) { // getOrCreateTagBuilder
        return new class_5124<>(builders.computeIfAbsent(tag.comp_327(), id -> new java.util.ArrayList<>()));
    }
    /** Runs configure once the registries are there; returns each tag's entry ids by tag id. */
    protected java.util.Map<class_2960, java.util.List<class_2960>> configured() {
        method_10514(registryLookupFuture.join());
        return builders;
    }
    @Override public String method_10321() { return "Tags for " + registryRef.method_29177(); } // getName

    /** Stand-in for Minecraft's TagProvider.ProvidedTagBuilder: adds entries to one tag. */
    public static class class_5124<T> {
        private final java.util.List<class_2960> entries;
        private class_5124(java.util.List<class_2960> entries) { this.entries = entries; }
        protected class_5124(class_2474.class_5124<T> parent) { this(parent.entries); } // a builder adding to the same tag
        public class_2474.class_5124<T> method_46835(class_5321<T> key) { entries.add(key.method_29177()); return this; } // add
    }
}
