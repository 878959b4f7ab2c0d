/*
 * Tests the body totals against vanilla health: the body command lists every zone and the totals,
 * and a death through the downed state respawns the player with half a body and one fate die.
 */
package net.priledor.luminamod.body;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_3222;
import net.priledor.luminamod.Play;
import org.junit.jupiter.api.Test;

class ZoneHealthTest extends BodyTest {
    @Test
    void bodyCommandPrintsEveryZoneAndTheTotals() {
        List<String> lines = BodyPlay.command("/luminamod body");
        for (BodyZone zone : BodyZone.ALL) {
            // Each zone's line must start, once trimmed, with its id and a space, so one id cannot
            // match as the prefix of another.
            assertTrue(lines.stream().anyMatch(l -> l.trim().startsWith(zone.id() + " ")), zone.id());
        }
        assertTrue(lines.stream().anyMatch(l -> l.matches("\\s*total\\s+40\\.0 / 40\\.0\\s+vanilla\\s+40\\.0 / 40\\.0\\s*")), lines.toString());
        assertEquals(40.0f, BodyPlay.me().method_6063());
    }

    @Test
    void deathRespawnsAtHalfBody() {
        class_3222 other = BodyPlay.join("Lost", 2010.5, 0.5);
        try {
            other.method_5643(Play.world().method_48963().method_51847(), Float.MAX_VALUE);
            assertTrue(BodyPlay.body(other).isDowned(), "the fate die catches the first blow");
            // The first blow only downed the player; this second one kills.
            other.method_5643(Play.world().method_48963().method_51847(), Float.MAX_VALUE);
            assertFalse(other.method_5805());
            // Reassigned so finally makes the respawned player leave rather than the dead one.
            class_3222 back = Play.server().method_3760().respawn(other, false);
            other = back;
            // Half of the 40.0 full body: 20.0 for the body and for vanilla health, with the
            // maximum still 40.0.
            assertEquals(20.0f, BodyPlay.body(back).totalHealth());
            assertEquals(20.0f, back.method_6032());
            assertEquals(40.0f, back.method_6063());
            assertFalse(BodyPlay.body(back).isDowned());
            assertEquals(1, BodyPlay.body(back).fateDice());
        } finally {
            BodyPlay.leave(other);
        }
    }
}
