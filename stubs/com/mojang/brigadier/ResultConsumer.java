// Stand-in for Brigadier's com.mojang.brigadier.ResultConsumer (told of each command's outcome).
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

/** Told when each command (or fork of one) completes. */
@FunctionalInterface
public interface ResultConsumer<S> {
    void onCommandComplete(CommandContext<S> context, boolean success, int result);
}
