/*
 * Checks that the client's copy of the body, read through BodyStatsClient, follows the server one
 * tick after each change, first a command and then damage.
 */
package net.priledor.luminamod.body;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.priledor.luminamod.Play;
import net.priledor.luminamod.body.client.BodyStatsClient;
import org.junit.jupiter.api.Test;

class SyncTest extends BodyTest {
    @Test
    void theClientHoldsTheBodyAfterEachChange() {
        BodyPlay.unfed();
        Play.command("/luminamod body set head 3");
        BodyPlay.ticks(1);
        assertEquals(3.0f, BodyStatsClient.get().health(BodyZone.HEAD));
        Play.player().method_5747(8.0f, 1.0f, Play.world().method_48963().method_48827());
        BodyPlay.ticks(1);
        // The foot is compared with the server's value rather than a constant, so the check holds
        // however the damage is spread.
        assertEquals(BodyPlay.body(Play.player()).health(BodyZone.FOOT_LEFT), BodyStatsClient.get().health(BodyZone.FOOT_LEFT));
        assertEquals(35.0f - 3.0f, BodyStatsClient.get().totalHealth(), 0.01f);
    }
}
