package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.impl.attachment.AttachmentStore;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's PlayerManager: the joined players, operators, respawning. */
public class class_3324 {
    private final MinecraftServer server;
    private final java.util.List<class_3222> players = new java.util.ArrayList<>();
    private final java.util.Set<java.util.UUID> operators = new java.util.HashSet<>();

    public class_3324(MinecraftServer server) { this.server = server; }

    public java.util.List<class_3222> method_14571() { return players; } // getPlayerList
    public class_3222 method_14602(java.util.UUID uuid) { // getPlayer
        for (class_3222 p : players) if (p.method_5667().equals(uuid)) return p;
        return null;
    }
    public class_3222 method_14566(String name) { // getPlayer
        for (class_3222 p : players) if (p.method_5477().getString().equalsIgnoreCase(name)) return p;
        return null;
    }
    public int method_14574() { return players.size(); } // getCurrentPlayerCount

    /** A player joins its world (the host then opens its connection); operators get permission level 4. */
    public void connect(class_3222 player, boolean operator) {
        if (operator) operators.add(player.method_5667());
        players.add(player);
        player.method_51469().method_8649(player);
    }
    /** Makes the player an operator or takes that away (the game's /op and /deop). */
    public void setOperator(class_3222 player, boolean operator) {
        if (operator) operators.add(player.method_5667()); else operators.remove(player.method_5667());
    }
    /** Permission level of the player: 4 for operators, else 0. */
    public int permissionLevel(class_3222 player) { return operators.contains(player.method_5667()) ? 4 : 0; }

    /** After death (alive = false) or on return from the End: a new player object takes the old one's place at the world spawn. */
    public class_3222 respawn(class_3222 old, boolean alive) {
        class_3218 world = old.method_51469();
        world.removePlayer(old);
        players.remove(old);
        old.method_31472();
        class_3222 fresh = new class_3222(server, world, old.method_5667(), old.method_5477().getString());
        fresh.method_7336(old.field_13974.method_14257());
        if (alive || world.method_8450().method_8355(class_1928.field_19389)) {
            for (int i = 0; i < old.method_31548().method_5439(); i++) fresh.method_31548().method_5447(i, old.method_31548().method_5438(i));
        }
        if (alive) {
            fresh.method_6033(old.method_6032());
            fresh.method_7344().method_7580(old.method_7344().method_7586());
            fresh.method_7344().method_7581(old.method_7344().method_7589());
        }
        AttachmentStore.copyOnRespawn(old, fresh, alive);
        players.add(fresh);
        world.method_8649(fresh);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(old, fresh, alive);
        return fresh;
    }
}
