// Stand-in for Brigadier's com.mojang.brigadier.RedirectModifier (maps one source to the sources a redirect runs with).
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

/** Gives the sources that the redirected part of a command runs with. */
@FunctionalInterface
public interface RedirectModifier<S> {
    Collection<S> apply(CommandContext<S> context) throws CommandSyntaxException;
}
