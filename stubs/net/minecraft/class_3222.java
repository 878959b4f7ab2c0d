package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's ServerPlayerEntity: game mode, messages shown to the player, stats, command source. */
public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995; // server
    public final class_3225 field_13974; // interactionManager
    private final java.util.Map<class_3445<?>, Integer> stats = new java.util.HashMap<>();
    private final java.util.List<class_2561> messages = new java.util.ArrayList<>();

    public class_3222(MinecraftServer server, class_3218 world, java.util.UUID uuid, String name) {
        super(world, world.method_43126(), 0.0F, uuid, name);
        this.field_13995 = server;
        this.field_13974 = new class_3225(this);
    }

    public class_3218 method_51469() { return (class_3218) method_37908(); } // getServerWorld
    public MinecraftServer method_5682() { return field_13995; } // getServer
    @Override public boolean method_7337() { return field_13974.method_14257() == class_1934.field_9220; } // isCreative
    @Override public boolean method_7325() { return field_13974.method_14257() == class_1934.field_9219; } // isSpectator
    public boolean method_7336(class_1934 gameMode) { // changeGameMode
        if (!field_13974.method_30118(gameMode)) return false;
        class_1656 a = method_31549();
        a.field_7478 = gameMode == class_1934.field_9220 || gameMode == class_1934.field_9219;
        a.field_7477 = gameMode == class_1934.field_9220;
        a.field_7480 = a.field_7478;
        if (!a.field_7478) a.field_7479 = false;
        return true;
    }
    @Override public boolean method_5687(int level) { return field_13995.method_3760().permissionLevel(this) >= level; } // hasPermissionLevel

    /** Commands typed by this player run with this source; replies come back as messages. */
    public class_2168 method_5671() { // getCommandSource
        return new class_2168(text -> method_7353(text, false), method_19538(), method_51469(),
                field_13995.method_3760().permissionLevel(this), method_5477().getString(), method_5477(), field_13995, this);
    }

    /** Lies down in a bed at the position if the sleep time is allowed (there are no bed blocks among the stand-ins, so the host calls this). */
    public boolean trySleep(class_2338 bed) {
        if (method_6113() || !method_5805() || !sleepTimeAllowed()) return false;
        method_18403(bed);
        return true;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) { // damage
        return super.method_5643(source, amount);
    }

    /** A server player moves only when told to (its client would send the movement); no physics of its own. */
    @Override public void method_6007() {} // tickMovement

    @Override
    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) { // dropItem
        class_1542 item = super.method_7329(stack, throwRandomly, retainOwnership);
        if (item != null) method_37908().method_8649(item);
        return item;
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) { // sendMessage
        messages.add(message);
        System.out.println((overlay ? "[actionbar] " : "[chat] ") + message.getString());
    }
    /** What this player was shown (chat and action bar), oldest first. */
    public java.util.List<class_2561> receivedMessages() { return messages; }

    @Override public void method_7342(class_3445<?> stat, int amount) { stats.merge(stat, amount, Integer::sum); } // increaseStat
    /** The current value of a statistic of this player. */
    public int statValue(class_3445<?> stat) { return stats.getOrDefault(stat, 0); }

    @Override
    public java.util.OptionalInt method_17355(class_3908 factory) { // openHandledScreen
        if (factory == null) return java.util.OptionalInt.empty();
        class_1703 handler = factory.method_17357(1, method_31548(), this);
        if (handler == null) return java.util.OptionalInt.empty();
        field_7512 = handler;
        return java.util.OptionalInt.of(1);
    }
}
