package net.priledor.luminamod.body.client.downed;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.client.BodyStatsClient;
import net.priledor.luminamod.body.downed.network.RollRequestC2SPayload;
import net.priledor.luminamod.body.downed.network.RollResultS2CPayload;

/**
 * The downed player's dice: picking them up, throwing them, asking the server
 * for a roll and landing the dice on the number it sends back.
 *
 * <p>All drawing belongs to {@link DiceRenderer}; this class only decides what
 * the dice are doing.
 */
public final class DiceInput {

    /** Ticks after the tallies are counted before the dice can be picked up again. */
    private static final int HOLD_RESULT_TICKS = 20;

    /** Ticks after the result arrives before the dice are forced to rest. */
    private static final int SETTLE_DEADLINE = 30;

    /**
     * Ticks a roll request is allowed to go unanswered before it is given up
     * on. Without this a lost answer would leave the dice unable to be picked
     * up again.
     */
    private static final int LOST_ANSWER_TICKS = 100;

    /**
     * Ticks the settled dice show the number before the tallies are updated,
     * long enough to read it.
     */
    private static final int TALLY_LAG = 14;

    /** Distance between the centres of the two dice, in GUI pixels. */
    private static final float PAIR_SPREAD = 40.0f;
    /** Horizontal throw speed, in GUI pixels per tick. */
    private static final float THROW_PUSH = 4.5f;
    /** Spin given to a thrown die, in degrees per tick. */
    private static final float THROW_TUMBLE = 26.0f;

    /**
     * Both dice are shared static state; DiceRenderer reads them every frame through tensDie() and
     * unitsDie(), so there is only ever one pair.
     */
    private static final DieMotion TENS_DIE = new DieMotion();
    private static final DieMotion UNITS_DIE = new DieMotion();

    /** Face labels of each die, indexed by face. */
    private static final String[] TENS_FACES = new String[Die10.FACE_COUNT];
    private static final String[] UNITS_FACES = new String[Die10.FACE_COUNT];

    static {
        // Face labels come from the face's value: a face carrying 7 reads "70" on the tens die and
        // "7" on the units die, and a face carrying 0 reads "00" and "0".
        for (int face = 0; face < Die10.FACE_COUNT; face++) {
            TENS_FACES[face] = String.format("%02d", Die10.valueOf(face) * 10);
            UNITS_FACES[face] = String.valueOf(Die10.valueOf(face));
        }
    }

    /**
     * State of the one roll in progress. reset() clears it whenever the player is not downed, but
     * leaves tens, units, success and the shown tallies as they were.
     */
    private static boolean holding;
    private static boolean waitingForResult;
    private static boolean placed;
    private static float cursorX;
    private static float cursorY;

    /**
     * Digits 0 to 9, written only by settle and read back by total().
     */
    private static int tens;
    private static int units;
    /**
     * Counted down once per downed tick; take() refuses while it is above zero.
     */
    private static int resultCountdown;
    private static boolean success;
    private static boolean haveResult;
    /** Ticks since the result arrived, until the dice are forced to rest. */
    private static int sinceResult;
    /** Ticks since the roll was requested, until the request is given up on. */
    private static int sinceAsked;
    private static boolean forcedRest;
    /** Ticks since the dice came to rest, until the tallies are counted. */
    private static int sinceReadable;
    private static boolean tallyPending;
    private static int shownGreens;
    private static int shownReds;

    private DiceInput() {
    }

    public static void register() {
        // The handler is not run on the client thread, so settle is handed to the client through
        // execute, the thread tick() and the screen also run on.
        ClientPlayNetworking.registerGlobalReceiver(RollResultS2CPayload.ID,
            (payload, context) -> context.client().execute(() -> settle(payload)));
        ClientTickEvents.END_CLIENT_TICK.register(DiceInput::tick);
        LuminaMod.LOGGER.info("Fate dice input registered");
    }

    private static void tick(class_310 client) {
        BodyStats stats = BodyStatsClient.get();
        // Any missing piece counts as not downed, which resets the roll and closes the screen.
        boolean down = stats != null && stats.isDowned()
            && client.field_1724 != null && client.field_1724.method_5805();
        if (!down) {
            dismiss(client);
            return;
        }
        // Runs every downed tick, so the downed screen comes back if anything else replaces it.
        show(client);
        int width = client.method_22683().method_4486();
        int height = client.method_22683().method_4502();

        // Done once per downed spell. The shown tallies start at the server's values so the slots
        // do not fill in on arrival.
        if (!placed) {
            TENS_DIE.placeAt(width / 2.0f - PAIR_SPREAD / 2.0f, height * 0.72f);
            UNITS_DIE.placeAt(width / 2.0f + PAIR_SPREAD / 2.0f, height * 0.72f);
            shownGreens = stats.fateGreens();
            shownReds = stats.fateReds();
            placed = true;
        }
        if (resultCountdown > 0) {
            resultCountdown--;
        }
        // While held, the dice skip physics and none of the timers below advance. take() only
        // succeeds when no answer is awaited, so no request can time out in the hand.
        if (holding) {
            shakeInHand();
            return;
        }
        // Keep the dice this far from the screen's edges.
        TENS_DIE.tick(width, height, 38.0f);
        UNITS_DIE.tick(width, height, 38.0f);

        // A request with no answer is not coming, take the dice back rather
        // than pinning them to the throw forever.
        if (waitingForResult && ++sinceAsked > LOST_ANSWER_TICKS) {
            waitingForResult = false;
            sinceAsked = 0;
        }
        // Put the dice down a while after the result arrives, in case they
        // never come to rest by themselves.
        if (haveResult && !forcedRest && ++sinceResult > SETTLE_DEADLINE) {
            TENS_DIE.forceRest();
            UNITS_DIE.forceRest();
            forcedRest = true;
        }
        // Let the number be read before the tallies count it.
        if (tallyPending && showingResult() && ++sinceReadable > TALLY_LAG) {
            countIt(stats);
        }
    }

    /** Updates the shown tallies and holds the dice for a moment before the next throw. */
    private static void countIt(BodyStats stats) {
        // The tallies are copied from the stats here, not when the result arrives, so the slots do
        // not fill before the dice show the number.
        shownGreens = stats.fateGreens();
        shownReds = stats.fateReds();
        tallyPending = false;
        // Blocks take() for 20 more ticks so the counted result stays on screen.
        resultCountdown = HOLD_RESULT_TICKS;
    }

    private static void show(class_310 client) {
        if (!(client.field_1755 instanceof DownedScreen)) {
            client.method_1507(new DownedScreen());
        }
    }

    private static void dismiss(class_310 client) {
        reset();
        if (client.field_1755 instanceof DownedScreen) {
            client.method_1507(null);
        }
    }

    /**
     * Picks the dice up. Ignored while a roll is awaited, its result has not
     * been counted yet, or the counted result is still being held.
     */
    static void take(float px, float py) {
        // One throw at a time: each guard covers one stage after a throw, from the request to the
        // end of the hold.
        if (waitingForResult || tallyPending || resultCountdown > 0) {
            return;
        }
        cursorX = px;
        cursorY = py;
        holding = true;
        // Hides the previous number, since showingResult() needs haveResult, while the new throw
        // is in hand.
        haveResult = false;
        forcedRest = false;
        sinceResult = 0;
        sinceReadable = 0;
    }

    static void moveTo(float px, float py) {
        cursorX = px;
        cursorY = py;
    }

    private static void shakeInHand() {
        TENS_DIE.followCursor(cursorX, cursorY, -PAIR_SPREAD / 2.0f);
        UNITS_DIE.followCursor(cursorX, cursorY, PAIR_SPREAD / 2.0f);
    }

    /** Throws the held dice and asks the server for a roll. */
    static void letGo() {
        // A release with no pickup, for example after take() refused, does nothing.
        if (!holding) {
            return;
        }
        holding = false;
        waitingForResult = true;
        sinceAsked = 0;
        // The tens die goes left, the units die right, both upward at 2.7 pixels per tick,
        // spinning opposite ways.
        TENS_DIE.throwIt(-THROW_PUSH, -THROW_PUSH * 0.6f, THROW_TUMBLE);
        UNITS_DIE.throwIt(THROW_PUSH, -THROW_PUSH * 0.6f, -THROW_TUMBLE);
        // If the request cannot be sent, nothing answers and the lost-answer timer frees the dice
        // after 100 ticks.
        if (ClientPlayNetworking.canSend(RollRequestC2SPayload.ID)) {
            ClientPlayNetworking.send(RollRequestC2SPayload.INSTANCE);
        }
    }

    /**
     * Lands the number. The tallies are counted later, once the dice have
     * settled and the number has had time to be read -- see {@code countIt}.
     */
    private static void settle(RollResultS2CPayload result) {
        int total = result.total();
        // 47 lands as tens 4 and units 7. 100 lands as 0 and 0, which total() reads back as 100,
        // as does a total of 0.
        tens = total == 100 ? 0 : total / 10;
        units = total == 100 ? 0 : total % 10;
        success = result.success();
        haveResult = true;
        waitingForResult = false;
        // Keeps take() blocked until countIt has counted this result.
        tallyPending = true;
        sinceResult = 0;
        sinceReadable = 0;
        forcedRest = false;

        // This only sets the target face: each die turns onto it once it has slowed down, or at
        // once when forced to rest.
        TENS_DIE.restOn(Die10.restingOn(tens));
        UNITS_DIE.restOn(Die10.restingOn(units));
    }

    private static void reset() {
        holding = false;
        waitingForResult = false;
        haveResult = false;
        // Clearing placed makes the next downed spell put the dice back in the middle and reload
        // the tallies.
        placed = false;
        resultCountdown = 0;
        sinceResult = 0;
        sinceReadable = 0;
        forcedRest = false;
        tallyPending = false;
    }

    static DieMotion tensDie() {
        return TENS_DIE;
    }

    static DieMotion unitsDie() {
        return UNITS_DIE;
    }

    static String[] tensFaces() {
        return TENS_FACES;
    }

    static String[] unitsFaces() {
        return UNITS_FACES;
    }

    /** Whether the dice are down and the number is there to be read. */
    static boolean showingResult() {
        // Both dice must have settled, not just the one that lands first.
        return haveResult && TENS_DIE.isSettled() && UNITS_DIE.isSettled();
    }

    static boolean wasSuccess() {
        return success;
    }

    /** The rolled number; two zeros read as 100. */
    static int total() {
        // Tens 4 and units 7 give 47; two zeros give 100.
        int total = tens * 10 + units;
        return total == 0 ? 100 : total;
    }

    static int shownGreens() {
        return shownGreens;
    }

    static int shownReds() {
        return shownReds;
    }

    static boolean isHeld() {
        return holding;
    }
}
