/*
 * Tests the realism changes to animals using the Realm helpers spot, set, ticks, drops, count and
 * w(). Each test spawns one mob at the centre of a cleared spot and removes it in a finally block,
 * so a failing assertion still leaves no mob behind. Tests that move the time of day put it back,
 * shifted by the ticks they ran. The cases cover milking only once, wool not regrowing at once
 * after shearing, a wounded cow's speed, a cow leaving a lit campfire, eggs by day only, and three
 * villager restocks in one day.
 */
package net.priledor.luminamod.realism;

import static net.priledor.luminamod.realism.Realm.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1324;
import net.minecraft.class_1428;
import net.minecraft.class_1430;
import net.minecraft.class_1472;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3922;
import net.minecraft.class_5134;
import net.priledor.luminamod.Play;
import org.junit.jupiter.api.Test;

class AnimalsTest {
    /**
     * Centres the entity on the block at p with zero yaw and pitch before adding it to the world,
     * and returns it as the type it was given.
     */
    static <T extends class_1297> T spawn(T e, class_2338 p) {
        e.method_5808(p.method_10263() + 0.5, p.method_10264(), p.method_10260() + 0.5, 0, 0);
        w().method_8649(e);
        return e;
    }

    /** The player uses the stack on the mob; returns what it holds then. */
    static class_1799 useOn(class_1297 mob, class_1799 stack) {
        class_3222 p = Play.player();
        // The held stack is saved so that the finally block can put it back whatever
        // interactEntity does or throws.
        class_1799 before = p.method_6047();
        p.method_6122(class_1268.field_5808, stack);
        try {
            p.field_13974.interactEntity(mob, class_1268.field_5808);
            // The hand is read before the finally block restores it, so the caller sees what the
            // use left there, such as the milk after the first milking.
            return p.method_6047();
        } finally {
            p.method_6122(class_1268.field_5808, before);
            p.method_31548().method_5448();
        }
    }

    @Test
    void aCowGivesMilkOnlyOnceInAWhile() {
        class_1430 cow = spawn(new class_1430(class_1299.field_6085, w()), spot(7802, 100, 2));
        try {
            assertTrue(useOn(cow, new class_1799(class_1802.field_8550)).method_31574(class_1802.field_8103), "first milking");
            assertTrue(useOn(cow, new class_1799(class_1802.field_8550)).method_31574(class_1802.field_8550), "second refused");
        } finally {
            cow.method_31472();
        }
    }

    @Test
    void shornWoolDoesNotComeBackAtOnce() {
        class_2338 p = spot(7810, 100, 2);
        set(p.method_10074(), class_2246.field_10219);
        class_1472 sheep = spawn(new class_1472(class_1299.field_6115, w()), p);
        try {
            useOn(sheep, new class_1799(class_1802.field_8868));
            assertTrue(sheep.method_6629(), "shorn");
            sheep.method_5983();
            assertTrue(sheep.method_6629(), "grazing right after shearing brings no wool");
        } finally {
            sheep.method_31472();
            drops(p, 3);
        }
    }

    @Test
    void aWoundedCowLimps() {
        class_1430 cow = spawn(new class_1430(class_1299.field_6085, w()), spot(7818, 100, 2));
        try {
            cow.method_6033(2.0F);
            ticks(20);
            class_1324 speed = cow.method_5996(class_5134.field_23719);
            assertTrue(speed.method_6194() < speed.method_6201(), "speed " + speed.method_6194() + " of " + speed.method_6201());
        } finally {
            cow.method_31472();
        }
    }

    @Test
    void aCowBacksAwayFromFire() {
        class_2338 p = spot(7826, 100, 2);
        // A 13x13 layer of field_10219 one below the spot gives the cow ground around the
        // campfire; the finally block sets it back to air.
        for (class_2338 q : class_2338.method_10097(p.method_10069(-6, -1, -6), p.method_10069(6, -1, 6))) set(q.method_10062(), class_2246.field_10219);
        set(p, class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, true));
        class_1430 cow = spawn(new class_1430(class_1299.field_6085, w()), p.method_10078());
        try {
            // Runs ticks in steps of 10 for at most 300, stopping once the cow is more than 3
            // blocks from the point method_24953 makes of the campfire position.
            for (int t = 0; t < 300 && cow.method_19538().method_1022(class_243.method_24953(p)) <= 3.0; t += 10) ticks(10);
            assertTrue(cow.method_19538().method_1022(class_243.method_24953(p)) > 3.0, "cow at " + cow.method_19538());
        } finally {
            cow.method_31472();
            for (class_2338 q : class_2338.method_10097(p.method_10069(-6, -1, -6), p.method_10069(6, -1, 6))) set(q.method_10062(), class_2246.field_10124);
            set(p, class_2246.field_10124);
        }
    }

    @Test
    void aHenLaysByDayButNotAtNight() {
        class_2338 p = spot(7746, 100, 2);
        class_1428 hen = spawn(new class_1428(class_1299.field_6132, w()), p);
        long was = w().method_8532(), start = w().method_8510();
        try {
            // Time 18000 is the night case of the test and 6000, below, the day case.
            w().setTimeOfDay(18000);
            // field_6739 is set to 5 before both 20-tick waits: no egg may appear at night and
            // exactly one by day.
            hen.field_6739 = 5;
            ticks(20);
            assertEquals(0, count(drops(p, 3), class_1802.field_8803), "no egg at night");
            w().setTimeOfDay(6000);
            ticks(20);
            assertEquals(1, count(drops(p, 3), class_1802.field_8803), "an egg by day");
        } finally {
            hen.method_31472();
            // Restores the time the world would have reached without the change: for example, with
            // was 1000, start 50000 and a current method_8510 of 50040, the time becomes 1040.
            w().setTimeOfDay(was + w().method_8510() - start);
        }
    }

    @Test
    void aVillagerRestocksMoreOftenWhileTheDayRunsSlow() {
        class_1646 villager = spawn(new class_1646(class_1299.field_6077, w()), spot(7754, 100, 2));
        class_1914 trade = villager.getOffers().get(0);
        long was = w().method_8532(), start = w().method_8510();
        int restocks = 0;
        try {
            w().setTimeOfDay(1000);
            trade.use();
            // Each tick checks whether the used trade has been restocked; each restock is counted
            // and the trade is used again, and the loop ends at three restocks or after 5200
            // ticks.
            for (int t = 0; t < 5200 && restocks < 3; t++) {
                ticks(1);
                if (!trade.hasBeenUsed()) {
                    restocks++;
                    trade.use();
                }
            }
            assertEquals(3, restocks, "a third restock the same day (two at vanilla speed)");
        } finally {
            villager.method_31472();
            w().setTimeOfDay(was + w().method_8510() - start);
        }
    }
}
