/*
 * Drives the downed state. A lethal fall on a fresh player with a fate die leaves it alive, downed
 * and pinned, and the scene then ends by a sneaking neighbour, by idle dice rolls every 600 ticks
 * or by explicit throws; with no die the blow kills. One test uses the shared player because only
 * it has a client that can send the roll request, and the last test checks the fate commands'
 * replies.
 */
package net.priledor.luminamod.body;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_4050;
import net.minecraft.class_5134;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.body.downed.DownedHandler;
import net.priledor.luminamod.body.downed.network.RollRequestC2SPayload;
import org.junit.jupiter.api.Test;

class DownedTest extends BodyTest {
    @Test
    void aLethalFallDownsThePlayerAndASneakingFriendHelpsThemUp() {
        class_3222 fallen = BodyPlay.join("Fallen", 2030.5, 0.5);
        class_3222 friend = BodyPlay.me();
        try {
            // A 60-block fall is lethal, so the fresh player's single fate die is spent and
            // fateDice drops to 0.
            fallen.method_5747(60.0f, 1.0f, Play.world().method_48963().method_48827());
            BodyStats body = BodyPlay.body(fallen);
            assertTrue(fallen.method_5805());
            assertTrue(body.isDowned());
            assertEquals(0, body.fateDice());
            // The pinning modifier brings the movement attribute to 0; BodyPlay.restore removes it
            // from the shared player.
            assertEquals(0.0, fallen.method_45325(class_5134.field_23719), 1e-9);
            // The lying pose is only applied on a tick.
            BodyPlay.ticks(1);
            assertEquals(class_4050.field_18079, fallen.method_18376());
            friend.method_5808(2031.5, 64, 0.5, 0, 0);
            friend.method_5660(true);
            // The friend stands one block away and sneaks; after 100 ticks the fallen player must
            // be up with every zone at half its maximum.
            BodyPlay.ticks(100);
            assertFalse(body.isDowned());
            for (BodyZone zone : BodyZone.ALL) assertEquals(body.maxHealth(zone) * 0.5f, body.health(zone), 0.001f);
            assertTrue(BodyPlay.told(fallen, "downed.helped_up"));
            assertTrue(fallen.method_45325(class_5134.field_23719) > 0.0);
        } finally {
            BodyPlay.leave(fallen);
        }
    }

    @Test
    void idleRollsEndTheSceneAfterThreeGreensOrThreeReds() {
        class_3222 fallen = BodyPlay.join("Roller", 2032.5, 0.5);
        try {
            fallen.method_5747(60.0f, 1.0f, Play.world().method_48963().method_48827());
            BodyStats body = BodyPlay.body(fallen);
            int rolls = 0;
            // The scene ends at three greens or three reds, which takes at most five rolls, so the
            // loop is capped at five and a player still downed after that fails below.
            while (body.isDowned() && fallen.method_5805() && rolls < 5) {
                BodyPlay.ticks(600);
                rolls++;
                // While the player is downed, each 600-tick wait must have added exactly one roll.
                assertTrue(!body.isDowned() || body.fateGreens() + body.fateReds() == rolls);
            }
            assertTrue(rolls >= 3);
            assertFalse(body.isDowned());
            // The message shown must match the outcome: survived if alive, lost if dead.
            assertEquals(fallen.method_5805(), BodyPlay.told(fallen, "downed.survived"));
            assertEquals(!fallen.method_5805(), BodyPlay.told(fallen, "downed.lost"));
        } finally {
            BodyPlay.leave(fallen);
        }
    }

    @Test
    void aSceneEndedByTheDiceBesideAHelperLeavesNoRescueBehind() {
        class_3222 fallen = BodyPlay.join("Shaken", 2037.5, 0.5);
        class_3222 friend = BodyPlay.me();
        try {
            fallen.method_5747(60.0f, 1.0f, Play.world().method_48963().method_48827());
            BodyStats body = BodyPlay.body(fallen);
            assertTrue(body.isDowned());
            friend.method_5808(2038.5, 64, 0.5, 0, 0);
            friend.method_5660(true);
            // Dice are thrown directly, a few ticks apart so the helper can start, until the scene
            // ends.
            for (int i = 0; i < 5 && body.isDowned(); i++) {
                BodyPlay.ticks(5);
                DownedHandler.throwDice(fallen);
            }
            assertFalse(body.isDowned());
            assertFalse(DownedHandler.isBeingHelped(fallen));
        } finally {
            friend.method_5660(false);
            BodyPlay.leave(fallen);
        }
    }

    @Test
    void withoutAFateDieTheLethalBlowKills() {
        class_3222 lost = BodyPlay.join("Unlucky", 2035.5, 0.5);
        try {
            // The name matches the one given to join, so the command targets this player and
            // empties its dice before the fall.
            BodyPlay.command("/luminamod fate set Unlucky 0");
            lost.method_5747(60.0f, 1.0f, Play.world().method_48963().method_48827());
            assertFalse(lost.method_5805());
            assertFalse(BodyPlay.body(lost).isDowned());
        } finally {
            BodyPlay.leave(lost);
        }
    }

    @Test
    void anEmptiedHeadDownsThePlayerAndTheClientsRollIsThrown() {
        class_3222 p = Play.player();
        // The shared player is left downed here; BodyTest's after-each restore resets and heals
        // it.
        Play.command("/luminamod body set head 0");
        BodyStats body = BodyPlay.body(p);
        assertTrue(body.isDowned());
        // A few ticks pass so the client learns of the downed state before it asks to roll.
        BodyPlay.ticks(5);
        ClientPlayNetworking.send(new RollRequestC2SPayload());
        // The payload sent from the client reaches the server, and exactly one roll must be
        // counted.
        assertEquals(1, body.fateGreens() + body.fateReds());
    }

    @Test
    void fateCommandsGetSetAndGive() {
        assertEquals(List.of("Set 1 player(s) to 3 fate dice"), BodyPlay.command("/luminamod fate set " + BodyPlay.me().method_5477().getString() + " 3"));
        assertEquals(3, BodyPlay.body(BodyPlay.me()).fateDice());
        // Give adds to the current 3, so the reply and the get below both show 4.
        assertEquals(List.of("Gave 1 player(s) to 4 fate dice"), BodyPlay.command("/luminamod fate give " + BodyPlay.me().method_5477().getString() + " 1"));
        assertEquals(List.of(BodyPlay.me().method_5477().getString() + ": 4 fate dice"), BodyPlay.command("/luminamod fate get " + BodyPlay.me().method_5477().getString()));
    }
}
