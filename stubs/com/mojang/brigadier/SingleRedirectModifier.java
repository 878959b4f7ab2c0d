// Stand-in for Brigadier's com.mojang.brigadier.SingleRedirectModifier (maps one source to one new source for a redirect).
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Gives the one source that the redirected part of a command runs with. */
@FunctionalInterface
public interface SingleRedirectModifier<S> {
    S apply(CommandContext<S> context) throws CommandSyntaxException;
}
