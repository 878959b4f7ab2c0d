// Stand-in for Brigadier's com.mojang.brigadier.ImmutableStringReader (read-only view of a StringReader).
package com.mojang.brigadier;

/** A string and a cursor into it, read-only. */
public interface ImmutableStringReader {
    String getString();

    int getRemainingLength();

    int getTotalLength();

    int getCursor();

    String getRead();

    String getRemaining();

    boolean canRead(int length);

    boolean canRead();

    char peek();

    char peek(int offset);
}
