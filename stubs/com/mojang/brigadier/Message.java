// Stand-in for Brigadier's com.mojang.brigadier.Message (text shown to the user, e.g. in an error).
package com.mojang.brigadier;

/** Text for the user; Minecraft's Text implements it. */
public interface Message {
    String getString();
}
