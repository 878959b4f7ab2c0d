/*
 * Exercises the fire starter by aiming the shared player down at a block two ahead in a cleared
 * Reach spot, starting a use with useHeld and then advancing server ticks. The cases check the
 * 40-tick threshold on an unlit campfire, that stone does not start a use while a log does and
 * gets fire on its neighbouring side, and that turning the gaze away midway ends the use with
 * nothing lit and no wear. Reach.back runs after each test.
 */
package net.priledor.luminamod.item;

import static net.priledor.luminamod.item.Reach.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3922;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class FireStarterTest {
    @AfterEach
    void putBack() { back(); }

    @Test
    void heldFortyTicksOnAnUnlitCampfireItLightsItAndWearsOnce() {
        class_2338 s = spot(8040, 100, 2);
        class_2338 campfire = s.method_10069(2, 0, 0);
        set(campfire, class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, false));
        class_3222 p = stand(s.method_10263() + 0.5, s.method_10264(), s.method_10260() + 0.5, -90.0F, 35.0F,
                new class_1799(ModItems.FIRE_STARTER));
        useHeld();
        assertTrue(p.method_6115(), "drilling");
        // 39 ticks and then one more bracket the threshold: the campfire must still be unlit after
        // 39 and lit on the 40th.
        ticks(39);
        assertFalse(at(campfire).method_11654(class_3922.field_17352), "not yet at 39 ticks");
        ticks(1);
        assertTrue(at(campfire).method_11654(class_3922.field_17352), "lit at 40 ticks");
        assertEquals(1, p.method_6047().method_7919());
    }

    @Test
    void aimedAtStoneItDoesNotStartAndAtALogItSetsFireOnTheClickedSide() {
        class_2338 s = spot(8050, 100, 2);
        class_2338 log = s.method_10069(2, 0, 0);
        class_3222 p = stand(s.method_10263() + 0.5, s.method_10264(), s.method_10260() + 0.5, -90.0F, 35.0F,
                new class_1799(ModItems.FIRE_STARTER));
        set(log, class_2246.field_10340.method_9564());
        useHeld();
        assertFalse(p.method_6115(), "stone is no kindling");
        set(log, class_2246.field_10431.method_9564());
        useHeld();
        ticks(40);
        // The fire is expected in the block returned by method_10067 from the log, and that block
        // is set back to air afterwards so no fire is left in the spot.
        assertSame(class_2246.field_10036, at(log.method_10067()).method_26204());
        assertEquals(1, p.method_6047().method_7919());
        set(log.method_10067(), class_2246.field_10124.method_9564());
    }

    @Test
    void lookingAwayBeforeTheFortiethTickLightsNothingAndCostsNothing() {
        class_2338 s = spot(8046, 100, 2);
        class_2338 log = s.method_10069(2, 0, 0);
        set(log, class_2246.field_10431.method_9564());
        class_3222 p = stand(s.method_10263() + 0.5, s.method_10264(), s.method_10260() + 0.5, -90.0F, 35.0F,
                new class_1799(ModItems.FIRE_STARTER));
        useHeld();
        ticks(20);
        // Only the pitch changes, to -60, after 20 of the 40 ticks, so the aim leaves the log
        // before the use could finish.
        p.method_5808(p.method_23317(), p.method_23318(), p.method_23321(), -90.0F, -60.0F);
        ticks(20);
        assertFalse(p.method_6115());
        assertTrue(at(log.method_10067()).method_26215(), "no fire");
        assertEquals(0, p.method_6047().method_7919());
    }
}
