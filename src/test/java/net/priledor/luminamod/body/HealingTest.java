/*
 * Checks that vanilla healing and natural mending both go through the body zones, and that vanilla
 * health keeps equal to the zone total.
 */
package net.priledor.luminamod.body;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_3222;
import net.priledor.luminamod.Play;
import org.junit.jupiter.api.Test;

class HealingTest extends BodyTest {
    @Test
    void healSpreadsOverTheHurtZones() {
        class_3222 p = BodyPlay.me();
        BodyPlay.command("/luminamod body damage arm_left 3");
        BodyPlay.command("/luminamod body damage head 2");
        p.method_6025(2.5f);
        BodyStats body = BodyPlay.body(p);
        // The 2.5 is shared by each zone's loss: the arm lost 3 of 4 and the head 2 of 6, so the
        // arm gets 1.5 (to 2.5) and the head 1 (to 5); the total goes from 35 to 37.5.
        assertEquals(2.5f, body.health(BodyZone.ARM_LEFT), 0.001f);
        assertEquals(5.0f, body.health(BodyZone.HEAD), 0.001f);
        assertEquals(37.5f, p.method_6032(), 0.001f);
    }

    @Test
    void onlyTheBodyMendsAFedPlayer() {
        class_3222 p = BodyPlay.me();
        BodyPlay.command("/luminamod body damage arm_left 3");
        BodyPlay.ticks(300);
        BodyStats body = BodyPlay.body(p);
        // Over 300 ticks a fed player mends 0.5, all of it in the hurt arm, and vanilla health
        // stays equal to the body total.
        assertEquals(1.5f, body.health(BodyZone.ARM_LEFT), 0.001f);
        assertEquals(37.5f, body.totalHealth(), 0.001f);
        assertEquals(37.5f, p.method_6032(), 0.001f);
    }
}
