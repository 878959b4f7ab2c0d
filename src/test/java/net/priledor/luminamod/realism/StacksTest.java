/*
 * Checks the EVERYTHING_STACKS game rule: while it is on, empty and filled buckets stack to 64 but
 * a pickaxe stays at 1, and once it is off buckets go back to 16. It also checks that the server
 * applies the rule with no client connected.
 */
package net.priledor.luminamod.realism;

import static net.priledor.luminamod.realism.Realm.ticks;
import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.impl.networking.LocalConnection;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.config.LuminaRules;
import org.junit.jupiter.api.Test;

class StacksTest {
    static void rule(boolean on) {
        // Sets the boolean rule on the server, then waits 3 ticks so the change has spread before
        // stack sizes are read.
        Play.server().method_3767().method_20746(LuminaRules.EVERYTHING_STACKS.key()).method_20758(on, Play.server());
        ticks(3);
    }

    @Test
    void everythingButToolsStacksToSixtyFourWhileTheRuleIsOn() {
        assertEquals(16, new class_1799(class_1802.field_8550).method_7914(), "rule off: buckets stack to 16");
        rule(true);
        try {
            assertEquals(64, new class_1799(class_1802.field_8550).method_7914());
            assertEquals(64, new class_1799(class_1802.field_8705).method_7914(), "a bucket of water");
            assertEquals(1, new class_1799(class_1802.field_8403).method_7914(), "a pickaxe keeps its stack of one");
        } finally {
            // Turns the rule off even when an assertion fails, so later tests see normal stack
            // sizes.
            rule(false);
        }
        assertEquals(16, new class_1799(class_1802.field_8550).method_7914(), "rule off again");
    }

    @Test
    void theServerReadsItsOwnRuleWithNoClientJoined() {
        // Disconnects the local client first; the finally joins the player again so later tests
        // have their client back.
        LocalConnection.disconnect();
        try {
            rule(true);
            assertEquals(64, new class_1799(class_1802.field_8550).method_7914());
        } finally {
            rule(false);
            LocalConnection.join(Play.server(), Play.player());
        }
    }
}
