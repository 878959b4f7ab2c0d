package net.minecraft;

/** Stand-in for Minecraft's AbstractClientPlayerEntity: a player as the client sees it, with the game mode it was told. */
public abstract class class_742 extends class_1657 {
    public class_1934 gameMode = class_1934.field_9215;

    protected class_742(class_638 world, java.util.UUID uuid, String name) {
        super(world, new class_2338(0, 0, 0), 0.0F, uuid, name);
    }

    @Override public boolean method_7337() { return gameMode == class_1934.field_9220; } // isCreative
    @Override public boolean method_7325() { return gameMode == class_1934.field_9219; } // isSpectator
}
