package net.minecraft;

/** Stand-in for Minecraft's CommandSource. */
public interface class_2172 {
    public static java.util.concurrent.CompletableFuture method_9265(java.lang.Iterable p0, com.mojang.brigadier.suggestion.SuggestionsBuilder p1) { return null; } // suggestMatching
}
