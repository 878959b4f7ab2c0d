package net.minecraft;

/** Stand-in for Minecraft's RegistryByteBuf: a PacketByteBuf that knows the registries. */
public class class_9129 extends class_2540 {
    private final class_5455 registryManager;
    public class_9129(io.netty.buffer.ByteBuf parent, class_5455 registryManager) { super(parent); this.registryManager = registryManager; }
    public class_5455 method_56349() { return registryManager; } // getRegistryManager
}
