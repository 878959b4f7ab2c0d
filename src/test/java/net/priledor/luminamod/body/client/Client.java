/*
 * Helpers that step the integrated server and client together, render one frame and return its
 * recorded draw lines, and keep the player's body as bytes so it can be put back.
 */
package net.priledor.luminamod.body.client;

import io.netty.buffer.Unpooled;
import java.util.List;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_9779;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.body.BodyAttachments;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.body.downed.DownedHandler;
import net.priledor.luminamod.body.network.BodyNetworking;

/** Client ticks and frames, and putting back the player's body and the client's screen. */
final class Client {
    private Client() {}

    /** One game tick: the server, then the client. */
    static void ticks(int n) {
        for (int i = 0; i < n; i++) {
            // Server first, so the client tick sees what the server did in the same tick.
            Play.server().method_3748(() -> false);
            class_310.method_1551().method_1574();
        }
    }

    /** Renders one frame and returns what the HUD and screen drew. */
    static List<String> frame() {
        class_310 client = class_310.method_1551();
        // Renders with a fixed 1.0 counter and returns the lines recorded for that frame.
        client.field_1773.method_3192(new class_9779.class_9780(1.0F), true);
        return client.field_1773.lastFrame.lines;
    }

    record Saved(byte[] body) {
        void restore() {
            class_3222 player = Play.player();
            // Order matters: the downed state is cleared before the saved body is attached, the
            // change is announced and synced, eleven ticks let the client catch up, and the screen
            // is closed last so one opened during those ticks is gone too.
            DownedHandler.clear(player);
            player.setAttached(BodyAttachments.BODY_STATS, BodyStats.read(new class_2540(Unpooled.wrappedBuffer(body))));
            BodyStatsApi.afterChange(player);
            BodyNetworking.sync(player);
            ticks(11);
            class_310.method_1551().method_1507(null);
        }
    }

    static Saved save() {
        class_2540 buf = new class_2540(Unpooled.buffer());
        BodyStatsApi.get(Play.player()).write(buf);
        // Copies only the bytes written, the buffer's readable part.
        byte[] bytes = new byte[buf.readableBytes()];
        buf.readBytes(bytes);
        return new Saved(bytes);
    }
}
