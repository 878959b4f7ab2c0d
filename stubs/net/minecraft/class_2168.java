package net.minecraft;

/** Stand-in for Minecraft's ServerCommandSource. */
public class class_2168 {
    public class_3222 method_9207() { return null; } // getPlayerOrThrow
    public net.minecraft.server.MinecraftServer method_9211() { return null; } // getServer
    public void method_9226(java.util.function.Supplier p0, boolean p1) {  } // sendFeedback
    public class_2168() {}
}
