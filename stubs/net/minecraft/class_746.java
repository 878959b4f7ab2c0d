package net.minecraft;

/** Stand-in for Minecraft's ClientPlayerEntity: the player on the client; its permission level is the one the server gives its player. */
public class class_746 extends class_742 {
    public class_746(class_638 world, java.util.UUID uuid, String name) { super(world, uuid, name); }

    @Override public boolean method_5687(int level) { // hasPermissionLevel
        class_3222 self = net.fabricmc.fabric.impl.networking.LocalConnection.connectedPlayer();
        return self != null && self.method_5687(level);
    }

    private boolean method_46743() { // canSprint
        return method_5765() || method_7344().method_7586() > 6 || method_31549().field_7478;
    }
}
