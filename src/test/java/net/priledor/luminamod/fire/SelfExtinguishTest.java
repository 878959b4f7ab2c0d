/*
 * Tests putting out the shared player's fire with quick sneak presses. Presses are made by setting
 * the client's key state for the sneak binding's key while the client and the server tick one
 * after the other, and then the server player's fire ticks are read. After each test, fire is
 * cleared on both sides, fire resistance is removed, and 11 server ticks run.
 */
package net.priledor.luminamod.fire;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3675;
import net.priledor.luminamod.Play;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SelfExtinguishTest {
    @AfterEach
    void putOut() {
        Play.player().method_20803(0);
        Play.player().method_6016(class_1294.field_5918);
        class_310.method_1551().field_1724.method_20803(0);
        for (int i = 0; i <= 10; i++) Play.server().method_3748(() -> true); // past the press window: the next test counts from one
    }

    /** Sets fire to both sides' views of the player (the game syncs the burning flag); fire resistance spares the shared player's health. */
    static void burn(int ticks) {
        Play.player().method_6092(new class_1293(class_1294.field_5918, 600));
        Play.player().method_20803(ticks);
        // The client's own player is set as well as the server's, which keeps the two views in
        // step for the test.
        class_310.method_1551().field_1724.method_20803(ticks);
    }

    /** One tap of the sneak key: down for a client tick, up for another, the server ticking beside the client. */
    static void tapSneak() {
        class_310 client = class_310.method_1551();
        // The key comes from the sneak option's current binding, not from a fixed key code.
        class_3675.class_306 key = class_3675.method_15981(client.field_1690.field_1832.method_1428());
        for (boolean down : new boolean[] {true, false}) {
            class_304.method_1416(key, down);
            client.method_1574();
            // Each client tick is followed by one server tick, so one tap costs two server ticks.
            Play.server().method_3748(() -> true);
        }
    }

    @Test
    void sixQuickSneakTapsPutTheFireOutAndEachEarlierTapShortensIt() {
        class_3222 p = Play.player();
        burn(200);
        tapSneak();
        // 200 − 15 − 2: the tap takes 15 off, and its two server ticks burn 2 more.
        assertEquals(200 - 15 - 2, p.method_20802(), "one tap takes 15 ticks off");
        for (int i = 0; i < 4; i++) tapSneak();
        // Five taps take 5 × 15 plus 10 ticks, leaving 115 of 200. The sixth tap must therefore
        // put the fire out outright rather than just shorten it.
        assertTrue(p.method_5809(), "still burning after five taps: " + p.method_20802());
        tapSneak();
        assertFalse(p.method_5809(), "out on the sixth tap");
    }

    @Test
    void aHeldKeyCountsOnceAndAPauseOverTenTicksStartsTheCountAgain() {
        class_3222 p = Play.player();
        burn(400);
        class_310 client = class_310.method_1551();
        class_3675.class_306 key = class_3675.method_15981(client.field_1690.field_1832.method_1428());
        class_304.method_1416(key, true);
        for (int i = 0; i < 5; i++) {
            client.method_1574();
            Play.server().method_3748(() -> true);
        }
        class_304.method_1416(key, false);
        // 400 − 15 − 5: five ticks held down count as one press, plus the five ticks burned.
        assertEquals(400 - 15 - 5, p.method_20802(), "held for five ticks: one press");
        for (int i = 0; i < 4; i++) tapSneak();
        // A pause of 11 ticks, over the window of ten, so the press that follows counts as the
        // first of a new run and the fire stays lit.
        for (int i = 0; i < 11; i++) Play.server().method_3748(() -> true);
        tapSneak();
        assertTrue(p.method_5809(), "the sixth press came too late to count as sixth");
    }
}
