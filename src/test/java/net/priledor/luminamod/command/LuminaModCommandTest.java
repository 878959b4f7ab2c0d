/*
 * Runs the /luminamod command as the test player and checks the first output line of each branch:
 * cuts, time, body and fate. It also checks an unknown body zone and a player without operator
 * rights.
 */
package net.priledor.luminamod.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.priledor.luminamod.Play;
import org.junit.jupiter.api.Test;

class LuminaModCommandTest {
    @Test
    void rootHoldsTheFourBranches() {
        assertTrue(Play.command("/luminamod cuts").get(0).startsWith("cuts: "));
        assertTrue(Play.command("/luminamod time").get(0).startsWith("Day "));
        assertTrue(Play.command("/luminamod body").get(0).startsWith("Body of Player"));
        assertEquals(List.of("Unknown body zone. Use head, torso, arms, legs or feet."),
                Play.command("/luminamod body set nose 5"));
        assertTrue(Play.command("/luminamod fate").get(0).contains("fate di"));
    }

    @Test
    void aPlayerWhoIsNotAnOperatorCannotUseIt() {
        Play.server().method_3760().setOperator(Play.player(), false);
        try {
            // Without operator rights the body branch must not reply; operator rights are restored
            // in finally.
            assertFalse(Play.command("/luminamod body").get(0).startsWith("Body of Player"));
        } finally {
            Play.server().method_3760().setOperator(Play.player(), true);
        }
    }
}
