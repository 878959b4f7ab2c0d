package net.priledor.luminamod;

import java.util.List;
import net.fabricmc.loader.standin.SinglePlayer;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** The started game the tests drive: the server, its overworld and the joined operator player. */
public final class Play {
    private Play() {}

    public static MinecraftServer server() {
        return SinglePlayer.server();
    }

    public static class_3218 world() {
        return server().method_30002();
    }

    public static class_3222 player() {
        return SinglePlayer.player();
    }

    /** Runs one line as the player typing it in chat and returns the replies it got. */
    public static List<String> command(String line) {
        List<class_2561> received = player().receivedMessages();
        int before = received.size();
        SinglePlayer.runCommand(line.startsWith("/") ? line.substring(1) : line);
        return received.subList(before, received.size()).stream().map(class_2561::getString).toList();
    }
}
