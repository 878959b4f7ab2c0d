/*
 * Drives the body system's survival rules on the running server: wounded limbs scaling attributes,
 * thirst and temperature harming zones, vigour spent by moving and by block work and won back by
 * rest or food, and stink pulling hostile mobs in. Each test sets the state through the /luminamod
 * body command, advances server ticks with BodyPlay, then reads BodyStats, an attribute or an
 * entity. Tests that move the player use their own x column (2060, 2100, 2120, 2515), and the two
 * that spawn or drop things remove them before returning.
 */
package net.priledor.luminamod.body;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3965;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_1642;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.priledor.luminamod.Play;
import org.junit.jupiter.api.Test;

class SurvivalTest extends BodyTest {
    @Test
    void woundsSlowTheLegsAndWeakenTheArms() {
        class_3222 p = BodyPlay.me();
        BodyPlay.command("/luminamod body set leg_left 0");
        BodyPlay.command("/luminamod body set arm_left 0");
        // Five ticks let the wound modifiers take hold; the first expectation is a 0.1 base scaled
        // by the same 0.68 factor that the next two checks expect outright.
        BodyPlay.ticks(5);
        assertEquals(0.1 * 0.68, p.method_45325(class_5134.field_23719), 1e-6);
        assertEquals(0.68, p.method_45325(class_5134.field_23721), 1e-6);
        assertEquals(0.68, p.method_45325(class_5134.field_49076), 1e-6);
        // This one is checked against its own base value minus 0.288, so the check holds whatever
        // that base is.
        assertEquals(p.method_5996(class_5134.field_47758).method_6201() - 0.288, p.method_45325(class_5134.field_47758), 1e-6);
    }

    @Test
    void anEmptyThirstBarHurtsTheTorso() {
        class_3222 p = BodyPlay.unfed();
        BodyPlay.command("/luminamod body thirst 0");
        // Twenty ticks on an empty thirst bar must take half a point: the total goes from the 40.0
        // the body command reports for a whole body to 39.5, and the torso check pins where it was
        // taken.
        BodyPlay.ticks(20);
        BodyStats body = BodyPlay.body(p);
        assertEquals(13.5f, body.health(BodyZone.TORSO), 0.001f);
        assertEquals(39.5f, body.totalHealth(), 0.001f);
    }

    @Test
    void aDrinkQuenchesThirst() {
        class_3222 p = BodyPlay.me();
        BodyPlay.command("/luminamod body thirst 5");
        // The drink is used for 32 ticks; the stack returned is what stays in hand, which must
        // have turned into the emptied container item.
        class_1799 left = BodyPlay.use(p, new class_1799(class_1802.field_8574), 32);
        assertTrue(left.method_31574(class_1802.field_8469));
        // Thirst goes from 5 to 11, so one drink is worth 6.
        assertEquals(11.0f, BodyPlay.body(p).thirst(), 0.05f);
    }

    @Test
    void severeColdWarnsAndFreezesTheFeet() {
        class_3222 p = BodyPlay.unfed();
        BodyPlay.command("/luminamod body temperature -30");
        BodyPlay.ticks(20);
        BodyStats body = BodyPlay.body(p);
        assertTrue(BodyPlay.told(p, "temperature.freezing"));
        // After 20 ticks the felt temperature has not yet reached the set -30, yet the feet
        // already take frost damage.
        assertTrue(body.feltTemperature() > -30f);
        assertTrue(body.health(BodyZone.FOOT_LEFT) < 2.0f);
        // The head is spared and the body as a whole loses only half a point.
        assertEquals(6.0f, body.health(BodyZone.HEAD));
        assertEquals(39.5f, body.totalHealth(), 0.001f);
    }

    @Test
    void longMildColdWarnsOfFrostbiteThenBitesTheFeet() {
        class_3222 p = BodyPlay.unfed();
        p.method_5808(2515.5, 64, 0.5, 0, 0);
        BodyStats body = BodyPlay.body(p);
        // Each pass sets -5 again and runs 200 ticks, 10 s, with s counting the seconds before the
        // pass, so nineteen passes make the 190 s.
        for (int s = 0; s < 190; s += 10) { // felt held near -5 °C (not severe) for 190 s
            BodyPlay.command("/luminamod body temperature -5");
            BodyPlay.ticks(200);
            // When s is 100 the pass has already run its own 10 s, so 110 s have gone by: the
            // warning must be out while the total is still a full 40.0.
            if (s == 100) {
                assertTrue(BodyPlay.told(p, "frostbite_soon"), "warned after 90 s");
                assertEquals(40.0f, body.totalHealth(), 0.001f);
            }
        }
        assertTrue(body.health(BodyZone.FOOT_LEFT) < 2.0f, "bitten after 180 s");
        assertEquals(6.0f, body.health(BodyZone.HEAD));
    }

    @Test
    void scorchingHeatBurnsTheWholeBody() {
        class_3222 p = BodyPlay.unfed();
        BodyPlay.command("/luminamod body temperature 55");
        BodyPlay.ticks(20);
        BodyStats body = BodyPlay.body(p);
        assertTrue(BodyPlay.told(p, "temperature.scorching"));
        assertEquals(39.5f, body.totalHealth(), 0.001f);
        // Only half a point is lost in all, yet every zone sits below its maximum, so the heat
        // spreads its damage over the whole body.
        for (BodyZone zone : BodyZone.ALL) assertTrue(body.health(zone) < body.maxHealth(zone), zone.id());
    }

    @Test
    void vigourDrainsOnTheMoveAndRestsBackStandingStill() {
        class_3222 p = BodyPlay.me();
        // Strength 50 leaves vigour at 50, the line the first loop and the first assertion compare
        // against.
        BodyPlay.command("/luminamod body strength 50");
        BodyStats body = BodyPlay.body(p);
        // vigour steps once a second of world time, whose pace other tests may have changed
        for (int i = 0; i < 200 && body.vigour() >= 50f; i++) {
            // Each second the player is moved 3 blocks along x, cycling through ten spots from
            // 2120.5 to 2147.5; the loop ends at the first drop below 50 or after 200 s.
            p.method_5808(2120.5 + 3 * (i % 10), 64, 0.5, 0, 0);
            BodyPlay.ticks(20);
        }
        assertTrue(body.vigour() < 50f, "moving costs vigour");
        float before = body.vigour(), after = before;
        for (int i = 0, steps = 0; i < 400 && steps < 2; i++) { // the first step may still see the last move
            BodyPlay.ticks(10);
            // Only changes count: before and after hold the last two distinct values, polled every
            // 10 ticks for up to 4000 ticks, so the final comparison is the second step after the
            // player stopped.
            if (body.vigour() != after) {
                before = after;
                after = body.vigour();
                steps++;
            }
        }
        assertTrue(after > before, "standing still rests it back: " + before + " -> " + after);
    }

    @Test
    void strongStinkDrawsHostileMobsIn() {
        class_3222 p = BodyPlay.me();
        p.method_5808(2060.5, 64, 0.5, 0, 0);
        class_1642 zombie = new class_1642(class_1299.field_6051, Play.world());
        // The zombie starts 8 blocks away along z, turned toward the player.
        zombie.method_5808(2060.5, 64, 8.5, 180, 0);
        Play.world().method_8649(zombie);
        try {
            BodyPlay.command("/luminamod body stink 16");
            BodyPlay.ticks(20);
            assertEquals(p, zombie.method_5968());
        } finally {
            // Discarded in finally so a failed assertion does not leave the zombie in the world
            // for later tests.
            zombie.method_31472();
        }
    }

    @Test
    void aSpentPlayerCannotSprintAndSlowsDown() {
        class_3222 p = BodyPlay.me();
        BodyPlay.command("/luminamod body strength 3");
        // Sprinting is asked for; five ticks later the player must not sprint and moves at 0.075,
        // three quarters of the 0.1 in the first test.
        p.method_5728(true);
        BodyPlay.ticks(5);
        assertFalse(p.method_5624());
        assertEquals(0.075, p.method_45325(class_5134.field_23719), 1e-6);
    }

    @Test
    void miningAndBuildingCostVigourAndAMealRestoresIt() {
        class_3222 p = BodyPlay.me();
        p.method_5808(2100.5, 64, 0.5, 0, 0);
        class_2338 at = new class_2338(2100, 64, 2);
        Play.world().method_8501(at, class_2246.field_10566.method_9564());
        BodyPlay.command("/luminamod body strength 50");
        BodyStats body = BodyPlay.body(p);
        // Vigour is read right after the break and before placing, so the two costs are measured
        // apart.
        p.field_13974.method_14266(at);
        float mined = body.vigour();
        p.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8583));
        // Right-clicks the top face of the block below the cell with dirt in hand, putting dirt
        // back into the same cell.
        p.field_13974.method_14262(p, Play.world(), p.method_6047(), class_1268.field_5808,
                new class_3965(class_243.method_24953(at.method_10074()), class_2350.field_11036, at.method_10074(), false));
        // The hand is emptied, the cell set back to air and item entities within two blocks
        // removed, so the spot is left as it was found.
        p.method_6122(class_1268.field_5808, class_1799.field_8037);
        Play.world().method_8501(at, class_2246.field_10124.method_9564());
        Play.world().method_8390(class_1542.class, new class_238(at).method_1014(2), e -> true).forEach(class_1542::method_31472);
        // dirt (hardness 0.5) costs 0.009, and the 0.005 exhaustion of breaking it 0.00025 more
        assertEquals(50f - 0.00925f, mined, 1e-4f);
        assertEquals(mined - 0.01f, body.vigour(), 1e-4f); // placing a block costs 0.01
        // Food is set to 10, below full, so the bread can be eaten.
        p.method_7344().method_7580(10);
        BodyPlay.use(p, new class_1799(class_1802.field_8229), 32);
        // After both costs vigour is 50 - 0.00925 - 0.01 = 49.98075; bread's 5 would bring it near
        // 54.98, and the bar at 52 leaves slack.
        assertTrue(body.vigour() > 52f, "bread is worth 5 vigour: " + body.vigour());
    }
}
