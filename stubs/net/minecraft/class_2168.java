package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's ServerCommandSource: who runs a command, where, with which permission, and where replies go. */
public class class_2168 implements class_2172 {
    public static final SimpleCommandExceptionType field_9823 = new SimpleCommandExceptionType(class_2561.method_43471("permissions.requires.player")); // REQUIRES_PLAYER_EXCEPTION
    private final java.util.function.Consumer<class_2561> output;
    private final class_243 position;
    private final class_3218 world;
    private final int level;
    private final String name;
    private final class_2561 displayName;
    private final MinecraftServer server;
    private final class_1297 entity;

    public class_2168(java.util.function.Consumer<class_2561> output, class_243 position, class_3218 world, int level,
                      String name, class_2561 displayName, MinecraftServer server, class_1297 entity) {
        this.output = output;
        this.position = position;
        this.world = world;
        this.level = level;
        this.name = name;
        this.displayName = displayName;
        this.server = server;
        this.entity = entity;
    }

    public MinecraftServer method_9211() { return server; } // getServer
    public class_3218 method_9225() { return world; } // getWorld
    public class_243 method_9222() { return position; } // getPosition
    public String method_9214() { return name; } // getName
    public class_2561 method_9223() { return displayName; } // getDisplayName
    public class_1297 method_9228() { return entity; } // getEntity
    public class_3222 method_44023() { return entity instanceof class_3222 p ? p : null; } // getPlayer
    public class_3222 method_9207() throws CommandSyntaxException { // getPlayerOrThrow
        if (entity instanceof class_3222 p) return p;
        throw field_9823.create();
    }
    public boolean method_9259(int level) { return this.level >= level; } // hasPermissionLevel
    /**
     * Minecraft drops silent sources and also broadcasts to operators when asked; this stub
     * ignores the flag and always hands the text to its consumer.
     */
    public void method_9226(java.util.function.Supplier<class_2561> feedback, boolean broadcastToOps) { output.accept(feedback.get()); } // sendFeedback
    /**
     * Minecraft shows errors in red; this stub passes the message on unstyled.
     */
    public void method_9213(class_2561 message) { output.accept(message); } // sendError
}
