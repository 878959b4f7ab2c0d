/*
 * Every test is bracketed by begin and putBack: Hand.begin, then a clock reset of three /luminamod
 * time commands (resume, auto speed, sleep speed 8) and one tick; afterwards putBack turns
 * TIME_FLOW and BED_REST back on, resets the clock the same way and calls Hand.end. The tests
 * measure world time as differences over counted server or client ticks, so their expected numbers
 * rest on that reset: at auto speed the clock steps once per four server ticks, and a whole group
 * at rest moves it 8 world ticks per server tick.
 */
package net.priledor.luminamod.time;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.impl.networking.LocalConnection;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_3965;
import net.minecraft.class_5455;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9779;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.casting.Hand;
import net.priledor.luminamod.config.LuminaRules;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The world clock driven by server ticks, its client sync, beds at any hour, the sleep clock and /luminamod time. */
class TimeFlowTest {
    /**
     * Shared by the three bed tests: two place a bed here and remove it, the third only starts
     * sleeping there on the client.
     */
    static final class_2338 BED = new class_2338(6000, 100, 0);

    static class_3218 world() { return Play.world(); }

    static void ticks(int n) {
        // Ticks are driven one at a time, so a test decides exactly how many server ticks separate
        // two readings.
        for (int i = 0; i < n; i++) Play.server().method_3748(() -> true);
    }

    static void rule(LuminaRules rule, boolean on) {
        world().method_8450().method_20746(rule.key()).method_20758(on, Play.server());
    }

    @BeforeEach
    void begin() {
        Hand.begin();
        clockAsAtStart();
    }

    void clockAsAtStart() {
        Play.command("/luminamod time resume");
        Play.command("/luminamod time setspeed auto");
        Play.command("/luminamod time sleepspeed 8");
        // One tick follows the commands, as the tests do after their own time commands before they
        // measure.
        ticks(1);
    }

    @AfterEach
    void putBack() {
        // Runs even after a failing test, so a rule a test switched off is back on before the next
        // one.
        Play.player().method_18400();
        rule(LuminaRules.TIME_FLOW, true);
        rule(LuminaRules.BED_REST, true);
        clockAsAtStart();
        Hand.end();
    }

    @Test
    void theClockStepsOncePerFourServerTicksAndItsSettingsAreSavedUnderTheirKeys() {
        long before = world().method_8532();
        ticks(8);
        // At auto speed the clock steps once per four server ticks: 8 ticks add 2.
        assertEquals(before + 2, world().method_8532());
        rule(LuminaRules.TIME_FLOW, false);
        ticks(8);
        // With TIME_FLOW off it steps every server tick: 8 more ticks make 2 + 8 = 10.
        assertEquals(before + 10, world().method_8532());

        Play.command("/luminamod time setspeed 2");
        Play.command("/luminamod time sleepspeed 50");
        Play.command("/luminamod time pause");
        TimeFlowState state = world().method_17983().method_20786(TimeFlowState.TYPE, "luminamod_time_flow");
        assertTrue(state.method_79());
        // Round trip: the state is written into a new class_2487 and rebuilt by the function
        // TYPE.comp_1660 holds; paused, 2 and 50 must survive.
        class_2487 saved = state.method_75(new class_2487(), class_5455.STANDIN);
        TimeFlowState loaded = TimeFlowState.TYPE.comp_1660().apply(saved, class_5455.STANDIN);
        assertEquals(List.of(true, 2.0, 50.0), List.of(loaded.paused(), loaded.fixedFactor(), loaded.sleepSpeed()));
    }

    @Test
    void theWeatherAndTheTimeSinceRestStepWithTheWorldClock() {
        class_3222 p = Play.player();
        var sinceRest = class_3468.field_15419.method_14956(class_3468.field_15429);
        float rainWas = world().method_8430(1.0F);
        boolean wasRaining = world().method_8419();
        // Both rain values are saved first and restored in finally, since the test changes them.
        world().method_27910(0, 6000, true, false);
        world().method_8519(0.0F);
        int rest = p.statValue(sinceRest);
        try {
            ticks(8);
            // Two clock steps in 8 ticks raise the rain value by 0.02, 0.01 per step, and the
            // statistic by one per step.
            assertEquals(0.02F, world().method_8430(1.0F), 1e-4F);
            assertEquals(rest + 2, p.statValue(sinceRest));
            Play.command("/luminamod time setspeed 0.25");
            ticks(2);
            // At 0.25 four steps happen per server tick: 2 ticks are 8 steps, 0.02 + 8 × 0.01 =
            // 0.10.
            assertEquals(0.10F, world().method_8430(1.0F), 1e-4F, "four weather steps per tick at 0.25");
            Play.command("/luminamod time pause");
            float held = world().method_8430(1.0F);
            int restHeld = p.statValue(sinceRest);
            ticks(4);
            assertEquals(held, world().method_8430(1.0F));
            assertEquals(restHeld, p.statValue(sinceRest));
        } finally {
            world().method_27910(0, 0, wasRaining, false);
            world().method_8519(rainWas);
        }
    }

    @Test
    void theClientClockFollowsThePayloadOnChangeAndOnJoin() {
        class_310 client = class_310.method_1551();
        class_638 sky = client.field_1687;
        Play.command("/luminamod time setspeed 2");
        ticks(1);
        long t = sky.method_8532();
        for (int i = 0; i < 4; i++) client.method_1574();
        assertEquals(t + 2, sky.method_8532());

        Play.command("/luminamod time pause");
        ticks(1);
        for (int i = 0; i < 4; i++) client.method_1574();
        assertEquals(t + 2, sky.method_8532());

        LocalConnection.disconnect();
        // Disconnected, the client clock steps once per client tick: t + 2 + 4 = t + 6.
        for (int i = 0; i < 4; i++) client.method_1574();
        assertEquals(t + 6, sky.method_8532(), "after leaving, the client runs in real time");
        LocalConnection.join(Play.server(), Play.player());
        for (int i = 0; i < 4; i++) client.method_1574();
        assertEquals(t + 6, sky.method_8532(), "a held clock is held again on joining");
    }

    /** Right-clicks the bed with an empty hand, as that player. */
    static void useBed(class_3222 p) {
        // The player's held stack is set aside and restored in finally, even if the interaction
        // throws.
        class_1799 held = p.method_6047();
        p.method_6122(class_1268.field_5808, class_1799.field_8037);
        try {
            p.field_13974.method_14262(p, world(), class_1799.field_8037, class_1268.field_5808,
                    new class_3965(class_243.method_24953(BED), class_2350.field_11036, BED, false));
        } finally {
            p.method_6122(class_1268.field_5808, held);
        }
    }

    @Test
    void aBedAtNoonLetsThePlayerRestTheClockRunsFastNoNightIsSkippedAndHeWakesAtNightfall() {
        world().method_8652(BED, class_7923.field_41175.method_10223(class_2960.method_60656("red_bed")).method_9564(), 3);
        world().method_29199(6000);
        useBed(Play.player());
        class_3222 p = Play.player();
        assertTrue(p.method_6113(), "lies down at noon");
        // Two ticks pass before t is read, so all 100 measured ticks run at the resting pace.
        ticks(2);
        long t = world().method_8532();
        ticks(100);
        // Sleep speed 8 from the reset: 100 server ticks × 8 = 800 world ticks.
        assertEquals(t + 800, world().method_8532(), "eight world ticks per server tick while the group rests");
        assertTrue(p.method_6113() && p.method_7297() >= 100, "still resting after 100 ticks, the night not skipped");

        Play.command("/luminamod time sleepspeed 200");
        // At 200 world ticks per server tick, the 100-tick cap allows up to 20000 world ticks; the
        // loop stops on the first tick after waking.
        for (int i = 0; i < 100 && p.method_6113(); i++) ticks(1);
        assertFalse(p.method_6113());
        assertTrue(world().method_23886(), "wakes once night has fallen, at " + world().method_8532());

        rule(LuminaRules.BED_REST, false);
        world().method_29199(6000);
        useBed(Play.player());
        assertFalse(p.method_6113(), "with bed rest off, no sleeping by day");
        world().method_8501(BED, class_2246.field_10124.method_9564());
    }

    @Test
    void onlyTheWholeGroupInBedSpeedsTheClock() {
        world().method_8652(BED, class_7923.field_41175.method_10223(class_2960.method_60656("red_bed")).method_9564(), 3);
        world().method_29199(6000);
        // A second server player, with a UUID made from one fixed byte, is connected so the group
        // has two members.
        class_3222 other = new class_3222(Play.server(), world(), java.util.UUID.nameUUIDFromBytes(new byte[] {14}), "Sleepless");
        Play.server().method_3760().connect(other, false);
        try {
            useBed(Play.player());
            ticks(2);
            long t = world().method_8532();
            ticks(8);
            // One of two in bed: 8 ticks add 2, the ordinary one step per four.
            assertEquals(t + 2, world().method_8532(), "one of two in bed: ordinary pace");
            useBed(other);
            assertTrue(other.method_6113());
            ticks(2);
            t = world().method_8532();
            ticks(8);
            // Both in bed: 8 ticks × sleep speed 8 = 64.
            assertEquals(t + 64, world().method_8532(), "both in bed: resting pace");
        } finally {
            // The extra player and the bed are removed even if an assertion failed.
            Play.server().method_3760().method_14571().remove(other);
            other.method_31472();
            world().method_8501(BED, class_2246.field_10124.method_9564());
        }
    }

    @Test
    void theSleepClockShowsTheHourAndTheBarOnceAsleepFiveTicks() {
        class_310 client = class_310.method_1551();
        class_746 sleeper = client.field_1724;
        long skyWas = client.field_1687.method_8532();
        // 18000 is the client time the bar check calls midnight; skyWas restores the old time.
        client.field_1687.method_8435(18000);
        sleeper.method_18403(BED);
        try {
            client.field_1773.method_3192(new class_9779.class_9780(1.0F), true);
            // Right after lying down the clock text must be absent; it may appear only after five
            // ticks asleep.
            assertFalse(String.join("\n", client.field_1773.lastFrame.lines).contains("00:00"));
            for (int i = 0; i < 5; i++) sleeper.method_5773();
            client.field_1773.method_3192(new class_9779.class_9780(1.0F), true);
            String frame = String.join("\n", client.field_1773.lastFrame.lines);
            assertTrue(frame.contains("text '00:00'") && frame.contains("until dawn"), frame);
            assertTrue(frame.contains("0xFFC8A860"), "the bar, half filled at midnight: " + frame);
        } finally {
            sleeper.method_18400();
            client.field_1687.method_8435(skyWas);
        }
    }

    @Test
    void theTimeCommandReportsHoldsSetsAndRefusesSpeedsOutOfBounds() {
        // At 2.00x a day lasts 40 minutes, twice the vanilla 20.
        assertEquals(List.of("Time set to 2.00x - a day takes 40 minutes"), Play.command("/luminamod time setspeed 2"));
        ticks(1);
        List<String> report = Play.command("/luminamod time");
        assertTrue(report.get(1).startsWith("2.00x (set by hand) - a day takes 40 minutes"), report.toString());
        assertEquals(List.of("Time held"), Play.command("/luminamod time pause"));
        assertEquals(List.of("Time is already held"), Play.command("/luminamod time pause"));
        ticks(1);
        assertEquals("Time is held", Play.command("/luminamod time").get(1));
        assertEquals(List.of("Time running"), Play.command("/luminamod time resume"));
        // Going back to auto clears the fixed factor; the null check at the end relies on this.
        assertEquals(List.of("Time follows the country again, and the beds"), Play.command("/luminamod time setspeed auto"));
        assertEquals(List.of("Resting now runs at 20x vanilla - a night takes about 1 minutes"),
                Play.command("/luminamod time sleepspeed 20"));
        // Out-of-range values are refused with replies naming the bound, 0.25 and 100 for speed
        // and 1.0 for rest; the stored values stay null and 20.
        assertTrue(Play.command("/luminamod time setspeed 0.1").get(0).contains("0.25"));
        assertTrue(Play.command("/luminamod time setspeed 101").get(0).contains("100"));
        assertTrue(Play.command("/luminamod time sleepspeed 0.5").get(0).contains("1.0"));
        assertNull(TimeFlowState.of(world()).fixedFactor());
        assertEquals(20.0, TimeFlowState.of(world()).sleepSpeed());
    }
}
