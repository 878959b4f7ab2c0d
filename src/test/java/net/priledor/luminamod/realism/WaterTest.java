/*
 * Checks the mod's water rules in a live world: filled bottles follow their biome, buckets scoop
 * and place some ices, splashed water hardens lava, items sink or float, a held water bucket
 * freezes and thaws with the biome, shallow water does not soften a long fall, recipes boil raw
 * water and dry sea water to salt, raw water sickens and heavy armour drags a swimmer down. Each
 * test builds at its own spot(x, 100, 2) through helpers statically imported from Realm. Several
 * undo their blocks, biome overrides and player changes before asserting or in finally blocks, so
 * later tests find the world as before.
 */
package net.priledor.luminamod.realism;

import static net.priledor.luminamod.realism.Realm.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1313;
import net.minecraft.class_1430;
import net.minecraft.class_1542;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3956;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_8111;
import net.minecraft.class_9696;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.realism.water.UnsafeWater;
import org.junit.jupiter.api.Test;

class WaterTest {
    /** A bottle the player fills from a pool in the biome. */
    static class_1799 bottleFrom(class_5321<class_1959> biome) {
        // The same spot serves every fill, so each call builds the one-block pool and clears it
        // again; only the biome override below makes calls differ.
        class_2338 p = spot(7302, 100, 2);
        set(p, class_2246.field_10382);
        w().setBiome(p, biome);
        List<class_1799> filled = new ArrayList<>();
        // The filled stack is collected in a list because a lambda may only capture effectively
        // final locals.
        standing(p.method_10263() + 0.5, p.method_10264() + 1, p.method_10260() + 0.5, 0, 90,
                () -> filled.add(useInAir(new class_1799(class_1802.field_8469), 0)));
        w().setBiome(p, (class_6880<class_1959>) null);
        Play.player().method_31548().method_5448();
        set(p, class_2246.field_10124);
        // If standing never ran the action, this throws IndexOutOfBoundsException rather than
        // returning null.
        return filled.get(0);
    }

    static class_1799 rawBottle() {
        return bottleFrom(class_1972.field_9451);
    }

    @Test
    void bottlesFilledAtSeaAreSaltElsewhereRawAndSaltWaterCostsThirst() {
        class_1799 sea = bottleFrom(class_1972.field_9423), inland = rawBottle();
        assertTrue(sea.method_31574(RealismItems.SALT_WATER_BOTTLE), "at sea: " + sea);
        // Inland water stays the ordinary bottle item; only the mark that UnsafeWater.isRaw reads
        // sets it apart.
        assertTrue(inland.method_31574(class_1802.field_8574) && UnsafeWater.isRaw(inland), "inland: " + inland);

        class_3222 player = Play.player();
        BodyStats stats = BodyStatsApi.get(player);
        float thirst = stats.thirst();
        // Starting from 10, the check below needs the drink to cost at least 4 thirst: 10 - 4 = 6.
        stats.setThirst(10f);
        try {
            useInAir(sea, 40);
            assertTrue(stats.thirst() <= 6f, "thirst " + stats.thirst());
            assertTrue(player.method_6059(class_1294.field_5916), "nausea");
        } finally {
            stats.setThirst(thirst);
            player.method_6012();
            player.method_31548().method_5448();
        }
    }

    @Test
    void emptyBucketScoopsIceAndTheIceBucketPlacesIt() {
        class_2338 p = spot(7310, 100, 2);
        set(p, class_2246.field_10295);
        class_1799 held = use(new class_1799(class_1802.field_8550), p, class_2350.field_11036);
        assertTrue(held.method_31574(RealismItems.ICE_BUCKET), "holds " + held);
        assertTrue(at(p).method_26215(), "ice scooped");
        // The ice bucket is used on a neighbour of p, and the ice must land back in the emptied
        // spot.
        held = use(held, p.method_10074(), class_2350.field_11036);
        assertSame(class_2246.field_10295, at(p).method_26204(), "ice placed back");
        assertTrue(held.method_31574(class_1802.field_8550), "holds " + held);
    }

    @Test
    void splashedWaterHardensALavaSource() {
        class_2338 p = spot(7318, 100, 2);
        // Nine positions from (-1,0,-1) to (1,0,1) around p, all at p's height; the next line
        // makes the middle one the lava source, walled by the other eight.
        for (class_2338 q : class_2338.method_10097(p.method_10069(-1, 0, -1), p.method_10069(1, 0, 1))) set(q.method_10062(), class_2246.field_10340);
        set(p, class_2246.field_10164);
        class_1686 potion = new class_1686(class_1299.field_6045, w());
        potion.method_16940(class_1844.method_57400(class_1802.field_8436, class_1847.field_8991));
        // Four blocks above the lava's centre and given a downward start, it has the 20 ticks
        // waited below to land.
        potion.method_5814(p.method_10263() + 0.5, p.method_10264() + 4, p.method_10260() + 0.5);
        potion.method_18800(0, -0.6, 0);
        w().method_8649(potion);
        ticks(20);
        assertSame(class_2246.field_10540, at(p).method_26204());
    }

    @Test
    void ironSinksWhileWoodFloats() {
        class_2338 p = spot(7326, 100, 2);
        // Five layers of a 3x3 square, 45 blocks: the centre of each layer forms a one-wide water
        // shaft and the other eight wall it.
        for (int y = 0; y < 5; y++)
            for (class_2338 q : class_2338.method_10097(p.method_10069(-1, y, -1), p.method_10069(1, y, 1)))
                set(q.method_10062(), q.equals(p.method_10086(y)) ? class_2246.field_10382 : class_2246.field_10033);
        class_1542 iron = new class_1542(w(), p.method_10263() + 0.5, p.method_10264() + 4.5, p.method_10260() + 0.5, new class_1799(class_1802.field_8620));
        class_1542 wood = new class_1542(w(), p.method_10263() + 0.5, p.method_10264() + 1.5, p.method_10260() + 0.5, new class_1799(class_1802.field_8583));
        for (class_1542 e : List.of(iron, wood)) {
            // Both items get the same (0, 0, 0) start before spawning, so any difference in where
            // they end comes from what they are made of.
            e.method_18800(0, 0, 0);
            w().method_8649(e);
        }
        ticks(100);
        double ironUp = iron.method_23318() - p.method_10264(), woodUp = wood.method_23318() - p.method_10264();
        // Cleanup runs before the assertions, on heights already copied into locals, so a failure
        // still leaves the spot empty.
        iron.method_31472();
        wood.method_31472();
        for (int y = 0; y < 5; y++)
            for (class_2338 q : class_2338.method_10097(p.method_10069(-1, y, -1), p.method_10069(1, y, 1))) set(q.method_10062(), class_2246.field_10124);
        // Iron must drop from 4.5 to below 1.0, into the bottom block; wood must rise from 1.5 to
        // above 2.0.
        assertTrue(ironUp < 1.0, "iron at " + ironUp);
        assertTrue(woodUp > 2.0, "wood at " + woodUp);
    }

    @Test
    void aWaterBucketFreezesInTheColdAndThawsInTheWarm() {
        class_2338 p = spot(7350, 100, 2);
        class_3222 player = Play.player();
        player.method_31548().method_5447(4, new class_1799(class_1802.field_8705));
        try {
            standing(p.method_10263() + 0.5, p.method_10264(), p.method_10260() + 0.5, 0, 0, () -> {
                w().setBiome(p, class_1972.field_34472);
                // Polls every 100 ticks, up to 6000 ticks or 60 checks, and stops at the first
                // check that finds the ice bucket in slot 4.
                for (int t = 0; t < 6000 && !player.method_31548().method_5438(4).method_31574(RealismItems.ICE_BUCKET); t += 100) ticks(100);
                assertTrue(player.method_31548().method_5438(4).method_31574(RealismItems.ICE_BUCKET), "frozen: " + player.method_31548().method_5438(4));
                w().setBiome(p, class_1972.field_9424);
                for (int t = 0; t < 6000 && !player.method_31548().method_5438(4).method_31574(class_1802.field_8705); t += 100) ticks(100);
                assertTrue(player.method_31548().method_5438(4).method_31574(class_1802.field_8705), "thawed: " + player.method_31548().method_5438(4));
            });
        } finally {
            w().setBiome(p, (class_6880<class_1959>) null);
            player.method_31548().method_5448();
        }
    }

    @Test
    void aLongFallIntoShallowWaterStillHurts() {
        class_2338 p = spot(7358, 100, 2);
        set(p, class_2246.field_10382);
        class_1430 cow = AnimalsTest.spawn(new class_1430(class_1299.field_6085, w()), p.method_10086(3));
        // Preset to 20 so the landing counts as the long fall the test name describes, though the
        // cow is spawned only at p.method_10086(3).
        cow.field_6017 = 20.0F;
        cow.method_18800(0, -1.6, 0);
        float full = cow.method_6032();
        ticks(30);
        // The cow is removed before the assertions; its health and damage source are still read
        // from the removed object.
        cow.method_31472();
        set(p, class_2246.field_10124);
        assertTrue(cow.method_6032() < full, "health " + cow.method_6032() + " of " + full);
        // The null check covers a cow with no recorded damage source, so the assertion fails with
        // its message instead of throwing.
        assertTrue(cow.method_6081() != null && cow.method_6081().method_49708(class_8111.field_42345), "hurt by the fall");
    }

    @Test
    void rawWaterBoilsCleanAndSeaWaterDriesToSalt() {
        var recipes = w().method_8433();
        var campfire = recipes.method_8132(class_3956.field_17549, new class_9696(rawBottle()), w());
        // A missing recipe falls back to the empty stack, failing the assertion with its message
        // instead of throwing.
        class_1799 boiled = campfire.map(r -> r.comp_1933().method_8110(w().method_30349())).orElse(class_1799.field_8037);
        assertTrue(boiled.method_31574(class_1802.field_8574) && !UnsafeWater.isRaw(boiled), "boiled: " + boiled);
        var furnace = recipes.method_8132(class_3956.field_17546, new class_9696(new class_1799(RealismItems.SALT_WATER_BOTTLE)), w());
        assertTrue(furnace.map(r -> r.comp_1933().method_8110(w().method_30349()).method_31574(RealismItems.SALT)).orElse(false), "salt");
    }

    @Test
    void rawWaterCanMakeYouSick() {
        class_3222 player = Play.player();
        boolean sick = false;
        try {
            // Up to 30 newly filled raw bottles are drunk, stopping at the first check that finds
            // both effects active at once.
            for (int i = 0; i < 30 && !sick; i++) {
                useInAir(rawBottle(), 40);
                sick = player.method_6059(class_1294.field_5916) && player.method_6059(class_1294.field_5903);
            }
        } finally {
            player.method_6012();
            player.method_31548().method_5448();
        }
        assertTrue(sick, "nausea and hunger");
    }

    @Test
    void heavyArmourPullsASwimmerDown() {
        class_2338 p = spot(7730, 100, 2);
        set(p, class_2246.field_10382);
        set(p.method_10084(), class_2246.field_10382);
        class_3222 player = Play.player();
        player.method_5673(class_1304.field_6169, new class_1799(class_1802.field_22027));
        player.method_5673(class_1304.field_6174, new class_1799(class_1802.field_22028));
        boolean grounded = player.method_24828();
        try {
            standing(p.method_10263() + 0.5, p.method_10264() + 0.6, p.method_10260() + 0.5, 0, 0, () -> {
                player.method_5784(class_1313.field_6308, new class_243(0, -0.1, 0)); // the swimmer's move: off the ground
                // The same (0, 0, 0) reset after the move, so what method_18798 reports after
                // three ticks comes from those ticks alone.
                player.method_18800(0, 0, 0);
                ticks(3);
                assertTrue(player.method_18798().field_1351 < 0, "velocity " + player.method_18798());
            });
        } finally {
            player.method_5673(class_1304.field_6169, class_1799.field_8037);
            player.method_5673(class_1304.field_6174, class_1799.field_8037);
            player.method_18800(0, 0, 0);
            // A 0.01 downward move puts a player who started grounded back on the ground; the tick
            // lets it take effect before the water goes.
            if (grounded) player.method_5784(class_1313.field_6308, new class_243(0, -0.01, 0));
            ticks(1);
            set(p.method_10084(), class_2246.field_10124);
            set(p, class_2246.field_10124);
        }
    }

    @Test
    void emptyBucketScoopsPackedIceButNotFrostedIce() {
        class_2338 p = spot(7334, 100, 2);
        set(p, class_2246.field_10225);
        assertTrue(use(new class_1799(class_1802.field_8550), p, class_2350.field_11036).method_31574(RealismItems.ICE_BUCKET), "packed ice");
        assertTrue(at(p).method_26215(), "packed ice scooped");
        set(p, class_2246.field_10110);
        // Frosted ice is refused: the bucket comes back empty and the block stays.
        assertTrue(use(new class_1799(class_1802.field_8550), p, class_2350.field_11036).method_31574(class_1802.field_8550), "frosted ice");
        assertSame(class_2246.field_10110, at(p).method_26204(), "frosted ice stays");
    }
}
