package net.priledor.luminamod.body.client.screen;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_490;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.body.TemperatureBands;
import net.priledor.luminamod.body.client.BodyStatsClient;
import net.priledor.luminamod.body.client.hud.VigourBarRenderer;

/**
 * Health, zone by zone: every zone is its own {@link ZonePanel}, with
 * states as words and colours.
 *
 * The layout is three blocks:
 * <ul>
 *   <li>a player portrait in the centre, below the title;</li>
 *   <li>a column of zone panels on each side of it, hearts towards the
 *       portrait and plates outside;</li>
 *   <li>the survival bars and the felt temperature below.</li>
 * </ul>
 * Hovering a plate shows that zone's advice and gear as a tooltip.
 */
public class BodyScreen extends class_437 {

    private static final int MARGIN = 8;      // logical px, from every window edge

    // The portrait's block in the centre: everything right of the left
    // hearts, everything left of the right ones.
    private static final int PORTRAIT_WIDTH   = 60;
    private static final int PORTRAIT_TOP     = 24;       // below the title
    private static final int PORTRAIT_HEIGHT  = 112;
    private static final int GAP_TO_HEARTS    = 6;
    private static final int GAP_TO_PLATE     = 5;

    private static final int HALF_WIDTH      = 152;
    /**
     * The width is 304 px, split evenly around the portrait's centre line.
     */
    private static final int PANEL_WIDTH     = 2 * HALF_WIDTH;

    private static final int TITLE_Y         = MARGIN;
    /**
     * Rows start at 26 px, clear of the title line drawn at MARGIN.
     */
    private static final int ROWS_Y          = MARGIN + 4 + 14;
    private static final int ROW_PITCH       = 28;

    private static final BodyZone[] LEFT_COLUMN = {
        BodyZone.HEAD, BodyZone.ARM_LEFT, BodyZone.LEG_LEFT, BodyZone.FOOT_LEFT,
    };
    private static final BodyZone[] RIGHT_COLUMN = {
        BodyZone.TORSO, BodyZone.ARM_RIGHT, BodyZone.LEG_RIGHT, BodyZone.FOOT_RIGHT,
    };

    /**
     * Below the zone rows, one line each: label on the left, a bar, and
     * the value right-aligned to the panel.
     */
    private static final int SURVIVAL_Y      = ROWS_Y + 4 * ROW_PITCH + 10;
    private static final int SURVIVAL_PITCH   = 14;
    private static final int SURVIVAL_LABEL_X = MARGIN;
    private static final int SURVIVAL_BAR_X   = SURVIVAL_LABEL_X + 72;
    private static final int BAR_HEIGHT      = 5;
    private static final int VALUE_GAP       = 6;

    /** The widest the temperature line can possibly read. */
    private static final String WIDEST_TEMPERATURE = "-40.0 \u00b0C";

    /** The temperature row and the band word under it. */
    private static final int TEMPERATURE_ROWS = 2;

    private enum Need {
        HUNGER  ("hunger",   0xFF8C5A2B),
        THIRST  ("thirst",   0xFF2775B8),
        STINK   ("stink",    0xFF4F8C1E),
        /**
         * This colour is never used as a fill: read() takes the colour from the vigour ramp
         * instead.
         */
        STRENGTH("vigour",   0),                        // coloured per fill, below

        ;

        private final String key;
        private final int colour;

        Need(String key, int colour) { this.key = key; this.colour = colour; }

        private String key() { return "luminamod.body.screen." + key; }
    }

    // Each bar's fraction is the value over this maximum.
    private static float most(Need need, BodyStats stats) {
        // Hunger, thirst and stink share a fixed maximum of 20. Vigour uses the player's own
        // maximum.
        return switch (need) {
            case HUNGER   -> 20f;
            case THIRST   -> BodyConfig.MAX_THIRST;
            case STINK      -> BodyConfig.MAX_STINK;
            case STRENGTH -> stats.maxVigour();
        };
    }

    private record Reading(float fraction, String value, int colour) {}

    /**
     * 4 needs + 2 temperature rows = 6, so the height is 148 + 84 + 8 = 240. Room stays reserved
     * even when the hunger row is skipped.
     */
    private static final int SURVIVAL_ROWS = Need.values().length + TEMPERATURE_ROWS;
    // Room for every survival row plus the bottom margin.
    private static final int PANEL_HEIGHT    = SURVIVAL_Y + SURVIVAL_PITCH * SURVIVAL_ROWS + MARGIN;

    public BodyScreen() {
        super(class_2561.method_43471("luminamod.body.screen.title"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The default background is drawn first so that the panel sits on top of it.
        super.method_25394(context, mouseX, mouseY, delta);

        // The panel is centred in the window. A window smaller than the panel gives negative
        // offsets and clips the edges.
        int left = (field_22789 - PANEL_WIDTH) / 2;
        int top = (field_22790 - PANEL_HEIGHT) / 2;

        VanillaPanel.window(context, left, top, PANEL_WIDTH, PANEL_HEIGHT);

        class_2561 title = method_25440();
        context.method_51439(field_22793, title,
            left + (PANEL_WIDTH - field_22793.method_27525(title)) / 2, top + TITLE_Y, VanillaPanel.LABEL, false);

        BodyStats stats = BodyStatsClient.get();
        // Until the client has stats, only the title and a waiting line are shown.
        if (stats == null) {
            context.method_51439(field_22793, class_2561.method_43471("luminamod.body.screen.waiting"),
                left + MARGIN, top + ROWS_Y, VanillaPanel.LABEL_DIM, false);
            return;
        }

        drawPortrait(context, left, top, mouseX, mouseY);
        BodyZone hovered = drawColumns(context, stats, left, top, mouseX, mouseY);
        drawSurvival(context, stats, left, top + SURVIVAL_Y);
        // The tooltip is drawn last so it lies above the columns and bars.
        if (hovered != null) {
            // This is a copy, so the gear lines are appended to a fresh list.
            List<class_2561> lines = new ArrayList<>(ZoneAdvice.forZone(stats, hovered));
            if (field_22787 != null && field_22787.field_1724 != null) {
                lines.addAll(ZoneGear.lines(field_22787.field_1724, hovered));
            }
            context.method_51434(field_22793, lines, mouseX, mouseY);
        }
    }

    private void drawPortrait(class_332 context, int left, int top, int mouseX, int mouseY) {
        if (field_22787 == null || field_22787.field_1724 == null) return;

        // The portrait is centred on the panel's centre line: left + 152 - 30.
        int x1 = left + HALF_WIDTH - PORTRAIT_WIDTH / 2;
        int y1 = top + PORTRAIT_TOP;
        int x2 = x1 + PORTRAIT_WIDTH;
        int y2 = y1 + PORTRAIT_HEIGHT;

        // Frame and a dark fill inside it, so the model has a backdrop.
        VanillaPanel.well(context, x1, y1, PORTRAIT_WIDTH, PORTRAIT_HEIGHT);
        // The fill is inset one pixel so the well's grey border stays visible.
        context.method_25294(x1 + 1, y1 + 1, x2 - 1, y2 - 1, -15724524);

        // The player model, turning towards the cursor.
        class_490.method_2486(context, x1 + 1, y1 + 1, x2 - 1, y2 - 1, 42, 0.0625f, mouseX, mouseY,
            field_22787.field_1724);
    }

    /**
     * Draws both zone columns around the portrait and returns the zone
     * whose plate is under the cursor, or null.
     */
    private BodyZone drawColumns(class_332 context, BodyStats stats, int left, int top, int mouseX, int mouseY) {
        int panelCentre = left + HALF_WIDTH;

        // Hearts sit next to the portrait, plates outside them.
        int leftHearts = panelCentre - PORTRAIT_WIDTH / 2 - GAP_TO_HEARTS - 41;
        int leftPlate = leftHearts - GAP_TO_PLATE - 62;
        int rightHearts = panelCentre + PORTRAIT_WIDTH / 2 + GAP_TO_HEARTS;
        int rightPlate = rightHearts + 41 + GAP_TO_PLATE;

        BodyZone hovered = null;

        for (int row = 0; row < LEFT_COLUMN.length; row++) {
            int y = top + ROWS_Y + row * ROW_PITCH;
            // The left plate is checked first. Plates never share an x range, so at most one can
            // be hovered.
            boolean onLeftPlate = ZonePanel.overPlate(leftPlate, y, mouseX, mouseY);
            boolean onRightPlate = ZonePanel.overPlate(rightPlate, y, mouseX, mouseY);
            // A row is two plates and a figure between them; the middle
            // is not anyone's, so it answers for neither.
            if (onLeftPlate) hovered = LEFT_COLUMN[row];
            else if (onRightPlate) hovered = RIGHT_COLUMN[row];

            ZonePanel.render(context, field_22793, stats, LEFT_COLUMN[row], leftPlate, leftHearts, y, onLeftPlate);
            ZonePanel.render(context, field_22793, stats, RIGHT_COLUMN[row], rightPlate, rightHearts, y, onRightPlate);
        }

        return hovered;
    }

    private void drawSurvival(class_332 context, BodyStats stats, int x, int y) {
        for (Need need : Need.values()) {
            Reading reading = read(need, stats);
            // A skipped row does not advance y, so the rows below move up.
            if (reading == null) continue;

            drawValueRow(context, x, y, need.key(), reading.fraction(), reading.value(), reading.colour(), stats);
            y += SURVIVAL_PITCH;
        }

        // Temperature: label, colour strip and reading on one row.
        int tempY = y;
        context.method_51439(field_22793, class_2561.method_43471("luminamod.body.screen.temperature"),
            x + SURVIVAL_LABEL_X, tempY, VanillaPanel.LABEL, false);
        // The strip uses the bars' width, so it lines up with them.
        TemperatureStrip.render(context, x + SURVIVAL_BAR_X, tempY, barWidth(stats), stats.feltTemperature());
        drawReading(context, x, tempY, String.format(Locale.ROOT, "%.1f \u00b0C", stats.feltTemperature()));

        // The band's own word, under the label on the left.
        context.method_51439(field_22793, TemperatureBands.describe(stats.feltTemperature()),
            x + SURVIVAL_LABEL_X, tempY + SURVIVAL_PITCH, VanillaPanel.LABEL, false);
    }

    /** Null when there is nothing to show: hunger before the client knows it. */
    private Reading read(Need need, BodyStats stats) {
        return switch (need) {
            case HUNGER -> {
                // Hunger is read from the client player's food level, not from BodyStats.
                if (field_22787 == null || field_22787.field_1724 == null) yield null;
                int food = field_22787.field_1724.method_7344().method_7586();
                yield reading(need, food, most(need, stats), need.colour);
            }
            case THIRST -> reading(need, stats.thirst(), most(need, stats), need.colour);
            case STINK    -> reading(need, stats.stink(), most(need, stats), need.colour);
            case STRENGTH -> {
                // Coloured per fill, not per bar (VigourBarRenderer.rampAt).
                float most = most(need, stats);
                // rampAt's blend clamps, so a vigour above its maximum still takes the green end.
                yield reading(need, stats.vigour(), most, VigourBarRenderer.rampAt(stats.vigour() / most));
            }
        };
    }

    private static Reading reading(Need need, float has, float most, int colour) {
        // A maximum of zero gives an empty bar instead of dividing by it.
        return new Reading(most <= 0f ? 0f : has / most,
            String.format(Locale.ROOT, "%.0f / %.0f", has, most), colour);
    }

    /**
     * Room for the widest the values can read, measured from the values,
     * so a maximum that makes a number wider shortens the bars on its own.
     */
    private int valueReserve(BodyStats stats) {
        // The reserve assumes no reading prints wider than its own maximum written twice, or wider
        // than "-40.0 °C".
        int widest = field_22793.method_1727(WIDEST_TEMPERATURE);
        for (Need need : Need.values()) {
            float most = most(need, stats);
            widest = Math.max(widest, field_22793.method_1727(String.format(Locale.ROOT, "%.0f / %.0f", most, most)));
        }
        return widest;
    }

    /** The bars stop where their longest value begins. */
    private int barWidth(BodyStats stats) {
        // For example, a 60 px reserve leaves 304 - 8 - 6 - 60 - 80 = 150 px. Very wide values
        // shrink the bars to 0, never below.
        return Math.max(0, PANEL_WIDTH - MARGIN - VALUE_GAP - valueReserve(stats) - SURVIVAL_BAR_X);
    }

    /** Right-aligned to the panel, so the readings read as one column under it. */
    private void drawReading(class_332 context, int x, int y, String value) {
        // Readings end MARGIN px from the panel's right edge, whatever their length.
        context.method_51439(field_22793, class_2561.method_43470(value),
            x + PANEL_WIDTH - MARGIN - field_22793.method_1727(value), y, VanillaPanel.LABEL_DIM, false);
    }

    private void drawValueRow(class_332 context, int x, int y, String key, float fraction, String value, int colour, BodyStats stats) {
        context.method_51439(field_22793, class_2561.method_43471(key), x + SURVIVAL_LABEL_X, y, VanillaPanel.LABEL, false);

        drawBar(context, x + SURVIVAL_BAR_X, y, barWidth(stats), fraction, colour);
        drawReading(context, x, y, value);
    }

    private void drawBar(class_332 context, int x, int y, int barWidth, float fraction, int fill) {
        // The 2 px inset matches TemperatureStrip, so the strip and the bars line up.
        int barTop = y + 2;
        context.method_25294(x, barTop, x + barWidth, barTop + BAR_HEIGHT, VanillaPanel.SLOT_SHADOW);
        // Values above their maximum fill the bar completely and never run past it.
        int filled = Math.round(barWidth * Math.max(0f, Math.min(1f, fraction)));
        if (filled > 0) {
            context.method_25294(x, barTop, x + filled, barTop + BAR_HEIGHT, fill);
        }
    }

    /**
     * The screen doesn't pause the game while it is open.
     */
    @Override
    public boolean method_25421() {
        // Returning false keeps the game running behind the screen.
        return false;
    }
}
