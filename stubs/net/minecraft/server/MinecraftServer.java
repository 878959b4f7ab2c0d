package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.*;

/** Stand-in for Minecraft's MinecraftServer (the integrated one): its worlds, players, game rules, commands, tick loop and task queue. */
public class MinecraftServer extends class_1255 implements java.util.concurrent.Executor {
    private final java.util.Map<class_5321<class_1937>, class_3218> worlds = new java.util.LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324(this);
    private final class_1928 gameRules = new class_1928();
    private final class_9383.class_9385 reloadableRegistries = new class_9383.class_9385();
    private final class_1863 recipeManager = new class_1863();
    private final java.util.Queue<Runnable> tasks = new java.util.concurrent.ConcurrentLinkedQueue<>();
    private final Thread serverThread = Thread.currentThread();
    private class_2170 commandManager;
    private int ticks;

    /** A server with an overworld made from the seed; the command manager is built on first use, after mods registered their commands. */
    public MinecraftServer(long seed) {
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, seed));
        for (class_3218 world : worlds.values()) ServerWorldEvents.LOAD.invoker().onWorldLoad(this, world);
    }

    public class_3218 method_30002() { return worlds.get(class_1937.field_25179); } // getOverworld
    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); } // getWorld
    public java.lang.Iterable<class_3218> method_3738() { return worlds.values(); } // getWorlds
    public class_3324 method_3760() { return playerManager; } // getPlayerManager
    public class_1928 method_3767() { return gameRules; } // getGameRules
    public int method_3780() { return ticks; } // getTicks
    public boolean method_3816() { return false; } // isDedicated (this is the integrated server)
    public class_9383.class_9385 method_58576() { return reloadableRegistries; } // getReloadableRegistries
    public class_1863 method_3772() { return recipeManager; } // getRecipeManager
    public class_2170 method_3734() { // getCommandManager
        if (commandManager == null) commandManager = new class_2170(class_2170.class_5364.field_25421, new class_7157() {});
        return commandManager;
    }
    public Thread method_3777() { return serverThread; } // getThread

    /** Runs the task now when called on the server thread, otherwise at the start of the next tick. */
    @Override public void execute(Runnable task) {
        if (Thread.currentThread() == serverThread) task.run();
        else tasks.add(task);
    }

    /** One server tick: queued tasks, START_SERVER_TICK, each world's tick then END_WORLD_TICK, END_SERVER_TICK. */
    public void method_3748(java.util.function.BooleanSupplier shouldKeepTicking) { // tick
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        ticks++;
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        for (class_3218 world : worlds.values()) {
            world.method_18765(shouldKeepTicking);
            ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
