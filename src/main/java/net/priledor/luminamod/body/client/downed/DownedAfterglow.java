package net.priledor.luminamod.body.client.downed;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.client.BodyStatsClient;

/**
 * A fading glare drawn for a short while after the player stops being downed
 * and is still alive, i.e. after being revived.
 */
public final class DownedAfterglow {

    /** Ticks the glare lasts after getting up. */
    private static final int TICKS = 160;

    private static int remaining;
    /**
     * Downed state seen on the last tick, used to spot the moment of getting up.
     */
    private static boolean wasDowned;

    private DownedAfterglow() {
    }

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(DownedAfterglow::tick);
    }

    private static void tick(class_310 client) {
        BodyStats stats = BodyStatsClient.get();
        boolean downed = stats != null && stats.isDowned();
        // Only a change from downed to not downed while still alive starts the glare.
        if (wasDowned && !downed && client.field_1724 != null && client.field_1724.method_5805()) {
            remaining = TICKS;
        }
        wasDowned = downed;
        if (downed) {
            // Being downed again cancels any glare still showing.
            remaining = 0;
        } else if (remaining > 0) {
            remaining--;
        }
    }

    public static void render(class_332 graphics, class_9779 deltaTracker) {
        if (remaining <= 0) {
            return;
        }
        // Subtracting the partial tick makes the fade smooth between ticks. With 80 ticks
        // remaining halfway through a tick, 79.5 / 160 is about 0.50, which squares to about 0.25.
        float left = (remaining - deltaTracker.method_60637(false)) / (float) TICKS;
        // Quadratic so the glare drops off quickly and then lingers.
        DownedOverlay.drawGlare(graphics, graphics.method_51421(), graphics.method_51443(),
            Math.max(0.0f, left * left));
    }
}
