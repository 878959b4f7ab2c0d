/*
 * Builds the lines of text shown for one body zone, reading everything from the given BodyStats.
 * The order is fixed: the zone's name, its condition, its health readout, an optional scar line, a
 * blank spacer, then advice. Each helper reads only the stats for that zone, and scars returns
 * null when its line should be left out. All members are static, so no state is kept between
 * calls.
 */
package net.priledor.luminamod.body.client.screen;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyState;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyZone;

/** The plain-language advice a zone shows. */
public final class ZoneAdvice {

    private ZoneAdvice() {
    }

    /**
     * Callers get a new mutable list on every call, so they can add to it or trim it.
     */
    public static List<class_2561> forZone(BodyStats stats, BodyZone zone) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471(zone.translationKey()).method_27692(class_124.field_1068));

        lines.add(condition(stats, zone));
        lines.add(hearts(stats, zone));

        class_2561 scars = scars(stats, zone);
        if (scars != null) {
            lines.add(scars);
        }

        // The empty component is a blank line that separates the zone's status from the advice
        // below it.
        lines.add(class_2561.method_43473());
        lines.addAll(whatHelps(stats, zone));
        return lines;
    }

    private static class_2561 condition(BodyStats stats, BodyZone zone) {
        BodyState state = stats.state(zone);
        // This switch expression has a case for each BodyState value, so adding a state to the
        // enum will not compile until it gets a colour here.
        class_124 colour = switch (state) {
            case HEALTHY -> class_124.field_1060;
            case HURT -> class_124.field_1054;
            case CRITICAL -> class_124.field_1065;
            case BROKEN -> class_124.field_1061;
        };
        // The translation key comes from the enum name in lower case, so CRITICAL reads
        // "luminamod.body.condition.critical".
        return class_2561.method_43471("luminamod.body.condition." + state.name().toLowerCase(Locale.ROOT))
                .method_27692(colour);
    }

    private static class_2561 hearts(BodyStats stats, BodyZone zone) {
        // Locale.ROOT keeps a dot as the decimal separator, so health 7.5 of 10 reads "7.5 / 10.0"
        // in every locale.
        String base = String.format(Locale.ROOT, "%.1f / %.1f",
                stats.health(zone), stats.maxHealth(zone));
        if (stats.bonusHearts(zone) <= 0) {
            return class_2561.method_43470(base).method_27692(class_124.field_1080);
        }
        return class_2561.method_43470(base).method_27692(class_124.field_1080)
                .method_10852(class_2561.method_43470("  +" + stats.bonusHearts(zone) + " earned")
                        .method_27692(class_124.field_1076));
    }

    /** The standing of this zone's scarring, or {@code null} when there is none. */
    private static class_2561 scars(BodyStats stats, BodyZone zone) {
        int stacks = stats.scars(zone);
        // With no scar stacks, a pending scar still gets its own line, and otherwise the line is
        // omitted.
        if (stacks <= 0) {
            return stats.isScarPending(zone)
                    ? class_2561.method_43471("luminamod.body.scars.pending").method_27692(class_124.field_1063)
                    : null;
        }
        // Both values become whole percentages, so hardening 0.15 gives "15" and a mendPace of 0.8
        // gives a slower value of "20".
        String take = String.format(Locale.ROOT, "%.0f", stats.hardening(zone) * 100.0F);
        String slower = String.format(Locale.ROOT, "%.0f", (1.0F - stats.mendPace(zone)) * 100.0F);
        return class_2561.method_43469(stacks == 1 ? "luminamod.body.scars.one" : "luminamod.body.scars.many",
                stacks, take, slower)
                .method_27692(class_124.field_1062);
    }

    private static List<class_2561> whatHelps(BodyStats stats, BodyZone zone) {
        List<class_2561> lines = new ArrayList<>();
        // Full health is checked first, so a zone at full health never falls through to the zero
        // or mending advice.
        if (stats.health(zone) >= stats.maxHealth(zone)) {
            lines.add(class_2561.method_43471("luminamod.body.advice.fine").method_27692(class_124.field_1060));
            return lines;
        }
        if (stats.health(zone) <= 0) {
            lines.add(class_2561.method_43471("luminamod.body.advice.ruined").method_27692(class_124.field_1061));
            lines.add(class_2561.method_43471("luminamod.body.advice.splint").method_27692(class_124.field_1080));
            lines.add(class_2561.method_43471("luminamod.body.advice.elixir").method_27692(class_124.field_1080));
            return lines;
        }

        // REGEN_CEILING also fills the translation argument, as a percentage.
        boolean badlyHurt = stats.fraction(zone) < BodyConfig.REGEN_CEILING;
        lines.add(class_2561.method_43469(
                        badlyHurt ? "luminamod.body.advice.mending" : "luminamod.body.advice.mending_slowly",
                        Math.round(BodyConfig.REGEN_CEILING * 100))
                .method_27692(class_124.field_1080));
        lines.add(class_2561.method_43469("luminamod.body.advice.needs_food", 8)
                .method_27692(class_124.field_1063));
        lines.add(class_2561.method_43471("luminamod.body.advice.treat").method_27692(class_124.field_1080));
        return lines;
    }
}
