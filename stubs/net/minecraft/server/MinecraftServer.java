package net.minecraft.server;

import net.minecraft.*;

/** Stand-in for Minecraft's MinecraftServer. */
public class MinecraftServer {
    public class_3218 method_30002() { return null; } // getOverworld
    public java.lang.Iterable method_3738() { return null; } // getWorlds
    public class_3324 method_3760() { return null; } // getPlayerManager
    public class_1928 method_3767() { return null; } // getGameRules
    public int method_3780() { return 0; } // getTicks
    public boolean method_3816() { return false; } // isDedicated
    public class_9383.class_9385 method_58576() { return null; } // getReloadableRegistries
    public MinecraftServer() {}
}
