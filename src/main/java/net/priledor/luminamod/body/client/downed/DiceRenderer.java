package net.priledor.luminamod.body.client.downed;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.client.screen.VanillaPanel;

/**
 * Draws the downed screen's dice, the rolled total and the tallies;
 * {@link DiceInput} decides what the dice are doing and this only shows it.
 *
 * <p>Each tally row has three slots, three greens or three reds ending the
 * turn.
 */
public final class DiceRenderer {

    /** Size of a die on screen, in GUI pixels. */
    private static final float DIE_SIZE = 56.0f;

    /** Body colours of the two dice. */
    private static final int TENS_COLOUR = 0xFFF4F6F8;
    private static final int UNITS_COLOUR = 0xFFD2D8DE;
    /** The numbers on their faces. */
    private static final int PIP_TEXT = 0xFF11181F;

    /** Colours of a success and a failure. */
    private static final int GOOD = 0xFF3FBF7F;
    private static final int BAD = 0xFFE05A3C;
    /** An empty slot, faint so it reads as waiting to be filled. */
    private static final int PENDING = 0x55FFFFFF;

    /** Scale of the shown total. */
    private static final float TOTAL_SCALE = 3.0f;

    private static final int SLOT_SIZE = 16;
    private static final int SLOT_GAP = 4;

    private DiceRenderer() {
    }

    static void render(class_332 graphics, class_327 font, BodyStats stats,
                       int width, int height, float partial) {
        // Drawn in this order so the dice pass over the tallies and the result text sits on top of
        // both.
        drawTally(graphics, font, width, height);
        drawPair(graphics, font, partial);
        drawResult(graphics, font, stats, width, height);
    }

    private static void drawPair(class_332 graphics, class_327 font, float partial) {
        draw(graphics, font, DiceInput.tensDie(), partial, TENS_COLOUR, DiceInput.tensFaces());
        draw(graphics, font, DiceInput.unitsDie(), partial, UNITS_COLOUR, DiceInput.unitsFaces());
    }

    /** One die, at its interpolated position and rotation. */
    private static void draw(class_332 graphics, class_327 font, DieMotion die, float partial,
                             int colour, String[] faceNumbers) {
        Die10.render(graphics, font, die.x(partial), die.y(partial),
            DIE_SIZE, die.rotation(partial), colour, faceNumbers, PIP_TEXT);
    }

    private static void drawResult(class_332 graphics, class_327 font, BodyStats stats,
                                   int width, int height) {
        if (!DiceInput.showingResult()) {
            return;
        }
        boolean success = DiceInput.wasSuccess();
        int colour = success ? GOOD : BAD;
        int centreY = height / 2 - 12;

        drawTotal(graphics, font, DiceInput.total(), width, centreY, colour);

        // How many more of this kind are needed to reach three, taken from the live stats rather
        // than the shown tallies. Two greens give 1, and anything at three or over shows 0.
        int stillNeeded = success ? BodyConfig.DOWNED_ROLLS_TO_WIN - stats.fateGreens() : BodyConfig.DOWNED_ROLLS_TO_LOSE - stats.fateReds();
        class_2561 remark = class_2561.method_43469(
                success ? "luminamod.body.downed.hit" : "luminamod.body.downed.miss",
                new Object[] {DiceInput.total(), Math.max(0, stillNeeded)})
            .method_27692(success ? class_124.field_1060 : class_124.field_1061);
        graphics.method_51439(font, remark,
            (width - font.method_27525(remark)) / 2, centreY + 34, -1, true);
    }

    private static void drawTotal(class_332 graphics, class_327 font, int total,
                                  int width, int y, int colour) {
        class_2561 text = class_2561.method_43470(String.valueOf(total));
        // Push and pop bracket the scale so it does not leak into the rest of the frame.
        graphics.method_51448().method_22903();
        graphics.method_51448().method_22905(TOTAL_SCALE, TOTAL_SCALE, 1.0f);
        // x is worked out in scaled space. Width 320 and text 12 wide give 36 scaled pixels, so
        // (320 - 36) / 2 / 3 = 47, drawn at 141, which centres it; y is divided by the scale the
        // same way.
        int x = (int) ((width - font.method_27525(text) * TOTAL_SCALE) / 2 / TOTAL_SCALE);
        graphics.method_51439(font, text, x, (int) (y / TOTAL_SCALE), colour, true);
        graphics.method_51448().method_22909();
    }

    /** The two tallies, right-aligned: filled slots in their colour, empty ones faint. */
    private static void drawTally(class_332 graphics, class_327 font, int width, int height) {
        int right = width - 24;
        int top = height / 3;
        drawRow(graphics, font, right, top,
            class_2561.method_43471("luminamod.body.downed.greens"),
            DiceInput.shownGreens(), BodyConfig.DOWNED_ROLLS_TO_WIN, GOOD);
        drawRow(graphics, font, right, top + SLOT_SIZE + 18,
            class_2561.method_43471("luminamod.body.downed.reds"),
            DiceInput.shownReds(), BodyConfig.DOWNED_ROLLS_TO_LOSE, BAD);
    }

    private static void drawRow(class_332 graphics, class_327 font, int right, int y,
                                class_2561 label, int filled, int needed, int colour) {
        // Three slots give 3 * 16 + 2 * 4 = 56 pixels, ending at right.
        int rowWidth = needed * SLOT_SIZE + (needed - 1) * SLOT_GAP;
        // The label is right-aligned over the slots, which sit 12 pixels below its top.
        graphics.method_51439(font, label, right - font.method_27525(label), y, -1, true);
        int x = right - rowWidth;
        for (int i = 0; i < needed; i++) {
            int slotX = x + i * (SLOT_SIZE + SLOT_GAP);
            VanillaPanel.well(graphics, slotX, y + 12, SLOT_SIZE, SLOT_SIZE);
            // A count above needed just fills every slot; nothing is drawn beyond them.
            graphics.method_25294(slotX, y + 12, slotX + SLOT_SIZE, y + 12 + SLOT_SIZE,
                i < filled ? colour : PENDING);
        }
    }
}
