package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's ServerPlayNetworkHandler: the server end of one player's play connection. */
public class class_3244 {
    public final class_3222 field_14140; // player

    public class_3244(MinecraftServer server, class_3222 player) {
        this.field_14140 = player;
    }

    public class_3222 method_32311() { return field_14140; } // getPlayer
}
