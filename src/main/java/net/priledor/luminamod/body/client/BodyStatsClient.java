package net.priledor.luminamod.body.client;

import java.util.Arrays;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.body.DownedView;
import net.priledor.luminamod.body.network.BodyStatsS2CPayload;

/**
 * Client end of the body data: holds the latest {@link BodyStats} snapshot the server pushed,
 * remembers when each zone last lost health (for the damage flash), and hooks the local
 * player's downed state up through {@code DownedView.useOnClient()}.
 */
public final class BodyStatsClient {
    /** How long a zone flashes after taking a hit, in ticks. */
    private static final int BLINK_TICKS = 10;

    private static BodyStats current;
    /** Client tick of each zone's most recent health loss. */
    private static final int[] lastHitTick = new int[BodyZone.COUNT];
    private static int ticks;

    private BodyStatsClient() {}

    public static void register() {
        // The screen-opening handoff runs on the client thread, so the snapshot is never swapped
        // while rendering reads it.
        ClientPlayNetworking.registerGlobalReceiver(BodyStatsS2CPayload.ID,
                (payload, context) -> context.client().execute(() -> accept(payload.stats())));

        ClientTickEvents.END_CLIENT_TICK.register(client -> ticks++);

        // Clearing on disconnect means the next session's first snapshot has nothing to compare
        // against and flashes nothing.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> clear());
        // Only the local player can be reported downed; every other player reads false.
        DownedView.useOnClient(player -> player == class_310.method_1551().field_1724
                && current != null && current.isDowned());

        LuminaMod.LOGGER.info("Body stats client receiver registered");
    }

    private static void accept(BodyStats incoming) {
        // Nothing flashes on the first snapshot, because there is no previous health to compare.
        if (current != null) {
            for (BodyZone zone : BodyZone.ALL) {
                if (incoming.health(zone) < current.health(zone)) {
                    // Only a drop marks a hit; healing or equal health leaves the old tick.
                    lastHitTick[zone.ordinal()] = ticks;
                }
            }
        }
        current = incoming;
    }

    private static void clear() {
        current = null;
        // Integer.MIN_VALUE marks "no hit".
        Arrays.fill(lastHitTick, Integer.MIN_VALUE);
    }

    public static BodyStats get() { return current; }

    /** True once a snapshot has arrived. */
    public static boolean isReady() { return current != null; }

    /** Client tick count, for any renderer that wants to animate off body state. */
    public static int ticks() { return ticks; }

    /** True shortly after {@code zone} took a hit, for the body doll's flash. */
    public static boolean isFlashing(BodyZone zone) {
        int hit = lastHitTick[zone.ordinal()];
        // The sentinel check is required: ticks minus Integer.MIN_VALUE overflows negative and
        // would read as flashing. A hit at tick 100 flashes through tick 109.
        return hit != Integer.MIN_VALUE && ticks - hit < BLINK_TICKS;
    }
}
