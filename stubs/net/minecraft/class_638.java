package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ClientWorld: the client's copy of the world; it keeps its own clock and tells the WorldRenderer of changes. */
public class class_638 extends class_1937 {
    private final class_761 worldRenderer;
    public final List<String> particles = new ArrayList<>();

    public class_638(class_5321<class_1937> registryKey, class_761 worldRenderer) {
        super(registryKey, true);
        this.worldRenderer = worldRenderer;
    }

    public void method_8435(long timeOfDay) { this.timeOfDay = timeOfDay; } // setTimeOfDay

    public void method_29090() { // tickTime
        time++;
        method_8435(timeOfDay + 1L);
    }

    public class_2802 method_2935() { return method_8398(); } // getChunkManager

    @Override public void method_8466(class_2394 parameters, boolean alwaysSpawn, double x, double y, double z, // addParticle
            double velocityX, double velocityY, double velocityZ) {
        // Only a text line is recorded here, whereas the game spawns the particle through its
        // renderer.
        particles.add("particle " + parameters.method_10295() + " at " + x + "," + y + "," + z
                + " velocity " + velocityX + "," + velocityY + "," + velocityZ);
    }
    @Override public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { // addParticle
        // Passes false for always-spawn, where the game uses the particle type's own flag.
        method_8466(parameters, false, x, y, z, velocityX, velocityY, velocityZ);
    }
    @Override public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { // updateListeners
        worldRenderer.method_8570(this, pos, oldState, newState, flags);
    }
    @Override public void method_8444(class_1657 player, int eventId, class_2338 pos, int data) { // syncWorldEvent
        worldRenderer.method_8567(eventId, pos, data);
    }
}
