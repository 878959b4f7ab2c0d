package net.minecraft;

/** Stand-in for Minecraft's CommandSource. */
public interface class_2172 {
    static java.util.concurrent.CompletableFuture<com.mojang.brigadier.suggestion.Suggestions> method_9265(Iterable<String> candidates, com.mojang.brigadier.suggestion.SuggestionsBuilder builder) { // suggestMatching
        String remaining = builder.getRemainingLowerCase();
        // Prefix match only; Minecraft also matches at each word after an underscore.
        for (String c : candidates) if (c.toLowerCase(java.util.Locale.ROOT).startsWith(remaining)) builder.suggest(c);
        return builder.buildFuture();
    }
}
