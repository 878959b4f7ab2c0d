// Stand-in for Brigadier's com.mojang.brigadier.tree.RootCommandNode (the nameless root of the command tree).
package com.mojang.brigadier.tree;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/** The root: it matches nothing itself and only holds the top-level commands. */
public class RootCommandNode<S> extends CommandNode<S> {
    public RootCommandNode() {
        // Brigadier's root passes a redirect modifier that returns just the context's source. This
        // stub passes null, so getRedirectModifier on the root gives null.
        super(null, source -> true, null, null, false);
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public String getUsageText() {
        return "";
    }

    @Override
    public void parse(StringReader reader, CommandContextBuilder<S> contextBuilder) {
    }

    @Override
    public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        return Suggestions.empty();
    }

    @Override
    public ArgumentBuilder<S, ?> createBuilder() {
        throw new IllegalStateException("Cannot convert root into a builder");
    }

    @Override
    public Collection<String> getExamples() {
        return List.of();
    }

    @Override
    protected String getSortedKey() {
        return "";
    }

    @Override
    public String toString() {
        return "<root>";
    }
}
