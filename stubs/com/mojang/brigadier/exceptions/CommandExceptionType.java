// Stand-in for Brigadier's com.mojang.brigadier.exceptions.CommandExceptionType (marks the kind of a command error).
package com.mojang.brigadier.exceptions;

/** The kind of a {@link CommandSyntaxException}. */
public interface CommandExceptionType {
}
