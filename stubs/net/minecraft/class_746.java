package net.minecraft;

/** Stand-in for Minecraft's ClientPlayerEntity: the player on the client. */
public class class_746 extends class_742 {
    public class_746(class_638 world, java.util.UUID uuid, String name) { super(world, uuid, name); }

    private boolean method_46743() { // canSprint
        return method_5765() || method_7344().method_7586() > 6 || method_31549().field_7478;
    }
}
