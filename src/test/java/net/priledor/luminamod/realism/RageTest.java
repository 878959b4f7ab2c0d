/*
 * Checks the rage mechanic: blows the player lands build rage, rage makes punches hit harder, the
 * value reaches the client, where it tints the screen edges red, and rage shortens both a bow's
 * draw and a crossbow's load. Rage is built by punching fresh cows in a cleared box, and every
 * test calls Rage.calm in a finally so no rage carries over to another test on the shared player.
 */
package net.priledor.luminamod.realism;

import static net.priledor.luminamod.realism.Realm.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1430;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_9779;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.realism.combat.Rage;
import org.junit.jupiter.api.Test;

class RageTest {
    /** The health a fresh cow loses to one punch of the player. */
    static float punch(class_2338 p) {
        // A new cow for every punch, so each measurement starts from full health; it is removed
        // right after, and the damage is full health minus what is left.
        class_1430 cow = AnimalsTest.spawn(new class_1430(class_1299.field_6085, w()), p);
        float full = cow.method_6032();
        Play.player().field_13974.attackEntity(cow);
        cow.method_31472();
        return full - cow.method_6032();
    }

    @Test
    void hitsStokeRageAndRageHitsHarder() {
        class_3222 player = Play.player();
        class_2338 p = spot(7930, 100, 2);
        try {
            float calm = punch(p);
            assertTrue(Rage.of(player) > 0, "a landed blow stokes rage");
            // The second punch lands after the first has raised rage, so it must take off more
            // health than the first.
            float angry = punch(p);
            assertTrue(angry > calm, "calm " + calm + ", angry " + angry);
        } finally {
            Rage.calm(player);
        }
    }

    /** Renders n client frames; returns what the last one drew. */
    static List<String> frames(int n) {
        class_310 client = class_310.method_1551();
        // Each frame is rendered with a tick delta of 1.0; only the line list recorded for the
        // last frame is returned.
        for (int i = 0; i < n; i++) client.field_1773.method_3192(new class_9779.class_9780(1.0F), true);
        return client.field_1773.lastFrame.lines;
    }

    @Test
    void rageReachesTheClientAndReddensTheScreenEdges() {
        class_3222 player = Play.player();
        class_2338 p = spot(7938, 100, 2);
        try {
            // Punches until rage reaches 3, at most 20 times, then draws 10 frames so the value
            // has time to reach the client.
            for (int i = 0; i < 20 && Rage.of(player) < 3; i++) punch(p);
            List<String> drawn = frames(10);
            // A gradient line ending in C00000 and then fully transparent 0x00C00000 is taken as
            // the red edge.
            assertTrue(drawn.stream().anyMatch(l -> l.startsWith("gradient ") && l.endsWith("C00000 to 0x00C00000")), "drawn " + drawn);
        } finally {
            Rage.calm(player);
            // 30 more frames after calming let the client take up the calmed value before other
            // tests render.
            frames(30);
        }
    }

    /** The wear a bow takes when the player draws it for two ticks and lets go (none when too short to shoot). */
    static int shortDraw() {
        class_3222 player = Play.player();
        class_1799 before = player.method_6047(), bow = new class_1799(class_1802.field_8102);
        player.method_6122(class_1268.field_5808, bow);
        try {
            // Starts using the bow, lets two ticks pass and releases it; the wear read afterwards
            // is 1 only if the release fired an arrow, and stays 0 for a draw too short to shoot.
            player.field_13974.method_14256(player, w(), bow, class_1268.field_5808);
            ticks(2);
            player.method_6075();
            return bow.method_7919();
        } finally {
            player.method_6122(class_1268.field_5808, before);
        }
    }

    @Test
    void anAngryArcherDrawsFaster() {
        class_3222 player = Play.player();
        class_2338 p = spot(7946, 100, 2);
        try {
            assertEquals(0, shortDraw(), "calm: two ticks are too short a draw");
            // Up to 300 punches until rage is at least 50; the same two-tick draw must then shoot
            // and cost one point of wear.
            for (int i = 0; i < 300 && Rage.of(player) < 50; i++) punch(p);
            assertEquals(1, shortDraw(), "angry (" + Rage.of(player) + "): the same draw shoots");
        } finally {
            Rage.calm(player);
        }
    }

    /** Whether a crossbow the player draws for 20 ticks and lets go is loaded (the pull time is 25). */
    static boolean loadedAfterTwentyTicks() {
        class_3222 player = Play.player();
        class_1799 before = player.method_6047(), crossbow = new class_1799(class_1802.field_8399);
        player.method_6122(class_1268.field_5808, crossbow);
        try {
            // 20 of the 25 pull ticks: calm, the crossbow must not load, and once rage is at least
            // 50 the pull must be at least 5 ticks shorter.
            player.field_13974.method_14256(player, w(), crossbow, class_1268.field_5808);
            ticks(20);
            player.method_6075();
            return class_1764.isCharged(crossbow);
        } finally {
            player.method_6122(class_1268.field_5808, before);
        }
    }

    @Test
    void anAngryCrossbowmanLoadsFaster() {
        class_3222 player = Play.player();
        class_2338 p = spot(7954, 100, 2);
        try {
            assertFalse(loadedAfterTwentyTicks(), "calm: 20 ticks are too short to load");
            for (int i = 0; i < 300 && Rage.of(player) < 50; i++) punch(p);
            assertTrue(loadedAfterTwentyTicks(), "angry (" + Rage.of(player) + "): the same draw loads");
        } finally {
            Rage.calm(player);
        }
    }
}
