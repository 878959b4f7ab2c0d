/*
 * Checks the food rules through the shared test player: carried food gets a freshness stamp and
 * spoils, a chest beside ice chills what it holds once it is closed, raw beef can make the player
 * sick, and salted meat costs thirst. Every test that changes the player puts back its inventory,
 * hunger or thirst in a finally, since the player is shared with the other tests.
 */
package net.priledor.luminamod.realism;

import static net.priledor.luminamod.realism.Realm.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1294;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2595;
import net.minecraft.class_3222;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.realism.food.Freshness;
import org.junit.jupiter.api.Test;

class FoodTest {
    @Test
    void carriedFoodIsStampedAndSpoilsToRottenFlesh() {
        class_1661 inv = Play.player().method_31548();
        class_1799 fresh = new class_1799(class_1802.field_8046);
        class_1799 old = new class_1799(class_1802.field_8046, 3);
        // Stamps the old stack with a time 60000 ticks before now and a life of 48000, so it is
        // already 12000 ticks past its life when the ticks run.
        old.method_57379(Freshness.TYPE, Freshness.stamp(w().method_8510() - 60_000, 48_000));
        inv.method_5447(20, fresh);
        inv.method_5447(21, old);
        try {
            // 100 ticks give the game time to stamp the fresh stack and turn the old one into
            // rotten flesh.
            ticks(100);
            Freshness stamp = inv.method_5438(20).method_57824(Freshness.TYPE);
            assertNotNull(stamp, "fresh beef stamped");
            assertEquals(48_000, stamp.life(), "raw beef lives 40 minutes");
            // The spoiled slot must hold the new item with the same count of 3, so spoiling keeps
            // the stack size.
            assertTrue(inv.method_5438(21).method_31574(class_1802.field_8511) && inv.method_5438(21).method_7947() == 3,
                    "spoiled: " + inv.method_5438(21));
        } finally {
            inv.method_5448();
        }
    }

    @Test
    void aChestAgainstIceChillsTheFoodWhenClosed() {
        class_2338 p = spot(7402, 100, 2);
        set(p, class_2246.field_10034);
        set(p.method_10078(), class_2246.field_10225);
        class_2595 chest = (class_2595) w().method_8321(p);
        chest.method_5447(0, new class_1799(class_1802.field_8046));
        // Opening and then closing the chest as the player is what the test name makes the trigger
        // for chilling; the stamp is read before the chest is emptied.
        chest.method_5435(Play.player());
        chest.method_5432(Play.player());
        Freshness f = chest.method_5438(0).method_57824(Freshness.TYPE);
        chest.method_5448();
        assertTrue(f != null && f.chilled(), "chilled: " + f);
    }

    @Test
    void rawBeefCanSicken() {
        class_3222 player = Play.player();
        int food = player.method_7344().method_7586();
        try {
            boolean sick = false;
            // Sickness comes only some of the time, so up to 30 pieces of beef are eaten until
            // both effects are present.
            for (int i = 0; i < 30 && !sick; i++) {
                // Hunger is set to 2 before each piece so the player is hungry enough to eat
                // again.
                player.method_7344().method_7580(2);
                useInAir(new class_1799(class_1802.field_8046), 40);
                sick = player.method_6059(class_1294.field_5916) && player.method_6059(class_1294.field_5903);
            }
            assertTrue(sick, "nausea and hunger");
        } finally {
            player.method_7344().method_7580(food);
            // Removes the status effects the meals left.
            player.method_6012();
            player.method_31548().method_5448();
        }
    }

    @Test
    void saltedMeatCostsThirst() {
        class_3222 player = Play.player();
        BodyStats stats = BodyStatsApi.get(player);
        int food = player.method_7344().method_7586();
        float thirst = stats.thirst();
        try {
            player.method_7344().method_7580(2);
            // Thirst starts at 10, so the salted meat must take at least 1.5 off it.
            stats.setThirst(10f);
            useInAir(new class_1799(RealismItems.SALTED_MEAT), 40);
            assertTrue(stats.thirst() <= 8.5f, "thirst " + stats.thirst());
        } finally {
            stats.setThirst(thirst);
            player.method_7344().method_7580(food);
            player.method_31548().method_5448();
        }
    }
}
