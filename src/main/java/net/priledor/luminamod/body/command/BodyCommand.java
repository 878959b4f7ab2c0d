/*
 * Operator subcommands for inspecting and editing a player's body zones and survival gauges,
 * registered under a single "body" literal. branch() builds the command tree, zoneArgument() and
 * zoneOf() turn the zone word into a BodyZone, and each executor acts on the player running the
 * command through BodyStatsApi or BodyStats. Executors that change state push it to the client
 * with BodyNetworking.sync. They then echo the result, either as one zone line via report() or as
 * the full sheet via show(). Every executor returns 1 on success, and a bad zone word aborts with
 * UNKNOWN_ZONE before anything is written.
 */
package net.priledor.luminamod.body.command;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyState;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.body.damage.ZoneEnchantments;
import net.priledor.luminamod.body.network.BodyNetworking;
import net.priledor.luminamod.body.survival.VigourStage;

/**
 * The {@code body} command branch — operator tooling for the body
 * system, for balancing and testing.
 *
 * Wiring notes:
 * - After writes, {@link BodyNetworking#sync(class_3222)} keeps the HUD
 *   up to date and {@link BodyStatsApi#afterChange(class_3222)} is called
 *   where the change touches hearts or the whole body.
 * - Unknown zone ids get our SimpleCommandExceptionType.
 */
public final class BodyCommand {

    /**
     * The message is fixed text and is not built from BodyZone.ALL the way the suggestions are, so
     * it has to be edited by hand whenever the zone list changes.
     */
    private static final SimpleCommandExceptionType UNKNOWN_ZONE =
            new SimpleCommandExceptionType(class_2561.method_43470(
                    "Unknown body zone. Use head, torso, arms, legs or feet."));

    private BodyCommand() {
    }

    /**
     * Builds the tree once at registration. A bare "body" prints the sheet, and a bare "body heal"
     * runs the full restore, while "body heal <zone> <amount>" heals only one zone.
     */
    public static LiteralArgumentBuilder<class_2168> branch() {
        // The argument bounds are enforced by Brigadier while parsing, so out-of-range input never
        // reaches an executor. Health, amounts, thirst and stink must be at least 0, temperature
        // has no bound, scars run from 0 to SCAR_MAX, base hearts must be at least 1, and the
        // strength ceiling must lie between VIGOUR_CAP_LOWEST and VIGOUR_CAP_HIGHEST. Under
        // "strength", a word like "max" does not parse as a float, so it falls through to the
        // literal child.
        return class_2170.method_9247("body")
                .executes(BodyCommand::show)
                .then(class_2170.method_9247("set")
                        .then(zoneArgument()
                                .then(class_2170.method_9244("health", FloatArgumentType.floatArg(0))
                                        .executes(BodyCommand::setHealth))))
                .then(class_2170.method_9247("damage")
                        .then(zoneArgument()
                                .then(class_2170.method_9244("amount", FloatArgumentType.floatArg(0))
                                        .executes(BodyCommand::damage))))
                .then(class_2170.method_9247("heal")
                        // First a plain mercy: body, vigour, food, thirst, temperature
                        .executes(BodyCommand::restoreEverything)
                        .then(zoneArgument()
                                .then(class_2170.method_9244("amount", FloatArgumentType.floatArg(0))
                                        .executes(BodyCommand::healZone))))
                .then(class_2170.method_9247("bonus")
                        .then(zoneArgument()
                                .then(class_2170.method_9244("hearts", IntegerArgumentType.integer(0))
                                        .executes(BodyCommand::setBonus))))
                .then(class_2170.method_9247("scars")
                        .then(zoneArgument()
                                .then(class_2170.method_9244("count", IntegerArgumentType.integer(0, BodyConfig.SCAR_MAX))
                                        .executes(BodyCommand::setScars))))
                .then(class_2170.method_9247("reset")
                        .executes(BodyCommand::resetToDefaults))
                .then(class_2170.method_9247("base")
                        .then(zoneArgument()
                                .then(class_2170.method_9244("hearts", IntegerArgumentType.integer(1))
                                        .executes(BodyCommand::setBase))))
                .then(class_2170.method_9247("thirst")
                        .then(class_2170.method_9244("value", FloatArgumentType.floatArg(0))
                                .executes(BodyCommand::setThirst)))
                .then(class_2170.method_9247("stink")
                        .then(class_2170.method_9244("value", FloatArgumentType.floatArg(0))
                                .executes(BodyCommand::setStink)))
                .then(class_2170.method_9247("temperature")
                        // negative is welcome, that's winter
                        .then(class_2170.method_9244("value", FloatArgumentType.floatArg())
                                .executes(BodyCommand::setTemperature)))
                // Two shapes of the same command: `strength <n>` sets the gauge,
                // `strength max <n>` sets its ceiling.
                .then(class_2170.method_9247("strength")
                        .then(class_2170.method_9244("value", FloatArgumentType.floatArg(0))
                                .executes(BodyCommand::setVigour))
                        .then(class_2170.method_9247("max")
                                .then(class_2170.method_9244("value", FloatArgumentType.floatArg(BodyConfig.VIGOUR_CAP_LOWEST, BodyConfig.VIGOUR_CAP_HIGHEST))
                                        .executes(BodyCommand::setMaxVigour))));
    }

    /**
     * Builds a new suggestion list from BodyZone.ALL each time it is called, so every subcommand
     * that uses a zone gets its own copy when the tree is built.
     */
    private static RequiredArgumentBuilder<class_2168, String> zoneArgument() {
        List<String> ids = new ArrayList<>(BodyZone.COUNT);
        for (BodyZone z : BodyZone.ALL) ids.add(z.id());
        // word() accepts a single unquoted token. The suggestions are only hints, so any word can
        // still arrive here and must be checked by zoneOf.
        return class_2170.method_9244("zone", StringArgumentType.word())
                .suggests((ctx, builder) -> class_2172.method_9265(ids, builder));
    }

    private static BodyZone zoneOf(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {
        // Lower-casing with Locale.ROOT lets "HEAD" or "Head" match the lower-case ids, and it
        // keeps the result independent of the server's locale.
        BodyZone zone = BodyZone.byId(StringArgumentType.getString(ctx, "zone").toLowerCase(Locale.ROOT));
        // Throwing here makes Brigadier report a command failure before any write happens.
        if (zone == null) throw UNKNOWN_ZONE.create();
        return zone;
    }

    /**
     * Read-only: prints a header, one line per zone, totals, gauges, an evenness line when it
     * applies, and the mending status. The setters reuse it so the operator sees the effect of
     * their change.
     */
    private static int show(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        BodyStats stats = BodyStatsApi.get(player);

        ctx.getSource().method_9226(
                () -> class_2561.method_43470("Body of " + player.method_5477().getString()).method_27692(class_124.field_1065),
                false);

        // Rows follow BodyZone.ALL order, and each row is coloured by that zone's state through
        // colorOf.
        for (BodyZone zone : BodyZone.ALL) {
            BodyState state = stats.state(zone);
            // The bonus only appears when it is positive. For example, 4 base hearts and 2 bonus
            // hearts print " [4 base +2]", while 0 bonus prints " [4 base]".
            String base = " [" + stats.baseHearts(zone) + " base"
                    + (stats.bonusHearts(zone) > 0 ? " +" + stats.bonusHearts(zone) : "") + "]";
            // Ward status: show it here, on the row it actually protects
            int warding = ZoneEnchantments.levelOn(player, ZoneEnchantments.WARDING,
                    player.method_6118(zone.armorSlot()));
            // Reads the enchantment level from the armour slot tied to this zone. For example, if
            // WARDING_PER_LEVEL were 0.1, level 2 would print " warding 2 (-20%)".
            String ward = warding > 0
                    ? String.format(Locale.ROOT, " warding %d (-%.0f%%)",
                            warding, warding * BodyConfig.WARDING_PER_LEVEL * 100.0F)
                    : "";
            // Scars take precedence over the pending marker. For example, hardening 0.15 and
            // mendPace 0.8 print "-15% taken, -20% mending"; with no scars, " scarring" shows only
            // if one is pending, and otherwise nothing shows.
            String health = stats.scars(zone) > 0
                    ? String.format(Locale.ROOT, " %d scar%s (-%.0f%% taken, -%.0f%% mending)",
                            stats.scars(zone), stats.scars(zone) == 1 ? "" : "s",
                            stats.hardening(zone) * 100.0F, (1.0F - stats.mendPace(zone)) * 100.0F)
                    : (stats.isScarPending(zone) ? " scarring" : "");
            // The fixed widths keep the columns lined up across zones: the id is padded to 6
            // characters, and the health values are padded to 5 characters with one decimal.
            ctx.getSource().method_9226(
                    () -> class_2561.method_43470(String.format(Locale.ROOT, "  %-6s %5.1f / %-5.1f  %s%s%s",
                            zone.id(), stats.health(zone), stats.maxHealth(zone),
                            state.name(), base, health + ward))
                            .method_27692(colorOf(state)),
                    false);
        }
        // Puts the summed zone health next to the two values labelled vanilla, so the operator can
        // check that the two agree.
        ctx.getSource().method_9226(
                () -> class_2561.method_43470(String.format(Locale.ROOT, "  total  %5.1f / %-5.1f   vanilla %5.1f / %-5.1f",
                        stats.totalHealth(), stats.totalMaxHealth(),
                        player.method_6032(), player.method_6063()))
                        .method_27692(class_124.field_1080),
                false);

        ctx.getSource().method_9226(
                () -> class_2561.method_43470(String.format(Locale.ROOT,
                        "  thirst %4.1f   stink %4.1f   felt %5.1f\u00b0C", stats.thirst(), stats.stink(), stats.feltTemperature()))
                        .method_27692(class_124.field_1080),
                false);

        ctx.getSource().method_9226(
                () -> class_2561.method_43470(String.format(Locale.ROOT,
                        "  strength %5.1f / %-5.1f   %s",
                        stats.vigour(), stats.maxVigour(),
                        VigourStage.of(stats.vigour(), stats.maxVigour()).name().toLowerCase(Locale.ROOT)))
                        .method_27692(class_124.field_1080),
                false);

        // Evenness only counts when worn: this line appears only when the
        // gear is actually working, and says how hard.
        int evenness = ZoneEnchantments.levelWorn(player, ZoneEnchantments.EVENNESS);
        // levelWorn counts only equipped gear. The pull is capped at 100% by Math.min, so a level
        // high enough to push EVENNESS_PER_LEVEL times level past 1 still prints 100%.
        if (evenness > 0) {
            ctx.getSource().method_9226(
                    () -> class_2561.method_43470(String.format(Locale.ROOT,
                            "  evenness %d - shares pulled %.0f%% towards flat", evenness,
                            Math.min(1.0F, BodyConfig.EVENNESS_PER_LEVEL * evenness) * 100.0F))
                            .method_27692(class_124.field_1075),
                    false);
        }

        // Show why natural mending is or isn't happening.
        ctx.getSource().method_9226(
                () -> class_2561.method_43470("  mending: " + mending(player, stats))
                        .method_27692(class_124.field_1080),
                false);
        // A result of 1 tells Brigadier that one command succeeded.
        return 1;
    }

    /** Why natural mending is or isn't happening, on one line. */
    private static String mending(class_3222 player, BodyStats stats) {
        // The checks run in this order, and the first reason that applies is the one reported, so
        // a downed player in creative mode shows "creative".
        if (player.method_7337() || player.method_7325()) return "no - creative";
        if (stats.isDowned()) return "no - on the ground";
        if (player.method_7344().method_7586() < BodyConfig.REGEN_MIN_FOOD) {
            return String.format(Locale.ROOT, "no - needs %d food, has %d",
                    BodyConfig.REGEN_MIN_FOOD, player.method_7344().method_7586());
        }
        // Looks for the zone with the lowest health fraction among zones that are hurt but not at
        // zero.
        BodyZone worst = null;
        for (BodyZone z : BodyZone.ALL) {
            // Zones at zero or below, and zones already at their maximum, are left out. If every
            // zone is left out, the result is "nothing to mend".
            if (stats.health(z) <= 0f || stats.health(z) >= stats.maxHealth(z)) continue;
            // The comparison is strict, so on a tie the zone that comes earlier in BodyZone.ALL is
            // kept.
            if (worst == null || stats.fraction(z) < stats.fraction(worst)) worst = z;
        }
        if (worst == null) return "nothing to mend";
        // A zone below REGEN_CEILING gets the full REGEN_AMOUNT, and any other zone gets a quarter
        // of it. For example, with a REGEN_AMOUNT of 1.0 the report reads 1.00 HP when the zone is
        // badly hurt and 0.25 HP otherwise.
        boolean badlyHurt = stats.fraction(worst) < BodyConfig.REGEN_CEILING;
        float per = BodyConfig.REGEN_AMOUNT
                * (badlyHurt ? 1f : 0.25F);
        // The 15-second interval is a literal in this string and is not read from BodyConfig.
        return String.format(Locale.ROOT, "%s, %.2f HP every %.0fs", worst.id(),
                per, 15.0F);
    }

    // ------------------------------------------------------------------
    // Writes
    // ------------------------------------------------------------------

    private static int setHealth(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        BodyZone zone = zoneOf(ctx);
        // Unlike setBase and setScars, this method makes no sync or afterChange call itself. It
        // relies on BodyStatsApi.setHealth, then prints only this zone's line.
        BodyStatsApi.setHealth(player, zone, FloatArgumentType.getFloat(ctx, "health"));
        return report(ctx, zone, player);
    }

    private static int damage(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        BodyZone zone = zoneOf(ctx);
        // Prints the amount that BodyStatsApi.damage returned, not the amount requested, and then
        // prints the zone's line.
        float taken = BodyStatsApi.damage(player, zone, FloatArgumentType.getFloat(ctx, "amount"));
        ctx.getSource().method_9226(
                () -> class_2561.method_43470(String.format(Locale.ROOT, "Took %.1f off %s (overflow goes to torso)",
                        taken, zone.id())), false);
        return report(ctx, zone, player);
    }

    private static int healZone(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        BodyZone zone = zoneOf(ctx);
        // Heals only the chosen zone, by the amount given.
        BodyStatsApi.heal(player, zone, FloatArgumentType.getFloat(ctx, "amount"));
        return report(ctx, zone, player);
    }

    /**
     * The mercy command: every part back to health, and thirst, smell,
     * temperature, strength and food restored as well.
     */
    private static int restoreEverything(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        // Fetches the stats first so the gauge setters below act on the same object that healAll
        // works on.
        BodyStats stats = BodyStatsApi.get(player);
        BodyStatsApi.healAll(player);
        stats.setThirst(BodyConfig.MAX_THIRST);
        stats.setStink(0);
        stats.setFeltTemperature(BodyConfig.DEFAULT_TEMPERATURE);
        // Refills strength up to the current ceiling without changing the ceiling itself.
        stats.setVigour(stats.maxVigour());
        // Food, saturation and exhaustion
        player.method_7344().method_7580(20);
        player.method_7344().method_7581(20.0F);
        player.method_7344().method_35218(0.0F);
        // Clear every status effect and put out any fire
        player.method_6012();
        player.method_5646();
        // afterChange runs after every write and before sync, so the client receives the final
        // values.
        BodyStatsApi.afterChange(player);
        BodyNetworking.sync(player);
        ctx.getSource().method_9226(
                () -> class_2561.method_43470("Body, food, thirst, smell, temperature and body strength all restored")
                        .method_27692(class_124.field_1060),
                false);
        return 1;
    }

    /** Complete amnesia about the body: hearts, earned hearts, thirst, smell, fate. */
    private static int resetToDefaults(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        BodyStats stats = BodyStatsApi.get(player);
        // Restores the stored defaults, and applyMaxHealth then runs before afterChange and sync,
        // the same order setBase uses. The maximum depends on hearts, which the reset changes.
        stats.resetToDefaults();
        BodyStatsApi.applyMaxHealth(player);
        BodyStatsApi.afterChange(player);
        BodyNetworking.sync(player);
        ctx.getSource().method_9226(
                () -> class_2561.method_43470("Body back to standard: hearts, earned hearts, thirst, smell, fate")
                        .method_27692(class_124.field_1060),
                false);
        return 1;
    }

    private static int setBase(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        BodyZone zone = zoneOf(ctx);
        // Base hearts are at least 1 here, because the argument's lower bound ensures it.
        BodyStatsApi.get(player).setBaseHearts(zone, IntegerArgumentType.getInteger(ctx, "hearts"));
        BodyStatsApi.applyMaxHealth(player);
        BodyStatsApi.afterChange(player);
        BodyNetworking.sync(player);
        return report(ctx, zone, player);
    }

    private static int setBonus(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        BodyZone zone = zoneOf(ctx);
        // The write goes through BodyStatsApi rather than straight to BodyStats, and the result is
        // then echoed with report.
        BodyStatsApi.setBonusHearts(player, zone, IntegerArgumentType.getInteger(ctx, "hearts"));
        return report(ctx, zone, player);
    }

    /**
     * Set a zone's scar count directly, so an operator can undo a test,
     * a balancing run or a mistake.
     */
    private static int setScars(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        BodyZone zone = zoneOf(ctx);
        // The count arrives already limited to the range 0 to SCAR_MAX. Only a sync follows, with
        // no afterChange or applyMaxHealth call.
        BodyStatsApi.get(player).setScars(zone, IntegerArgumentType.getInteger(ctx, "count"));
        BodyNetworking.sync(player);
        return report(ctx, zone, player);
    }

    private static int setThirst(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        BodyStatsApi.get(player).setThirst(FloatArgumentType.getFloat(ctx, "value"));
        BodyNetworking.sync(player);
        // Returns the result of show, so the operator gets the full sheet and the command counts
        // as one success.
        return show(ctx);
    }

    private static int setVigour(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        BodyStatsApi.get(player).setVigour(FloatArgumentType.getFloat(ctx, "value"));
        BodyNetworking.sync(player);
        return show(ctx);
    }

    private static int setMaxVigour(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        BodyStatsApi.get(player).setMaxVigour(FloatArgumentType.getFloat(ctx, "value"));
        BodyNetworking.sync(player);
        return show(ctx);
    }

    private static int setStink(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        BodyStatsApi.get(player).setStink(FloatArgumentType.getFloat(ctx, "value"));
        BodyNetworking.sync(player);
        return show(ctx);
    }

    private static int setTemperature(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        BodyStatsApi.get(player).setFeltTemperature(FloatArgumentType.getFloat(ctx, "value"));
        BodyNetworking.sync(player);
        return show(ctx);
    }

    /**
     * Prints one line, such as "head: 12.0 / 20.0  HURT", in the state's colour. It reads fresh
     * stats after the write that came before it.
     */
    private static int report(CommandContext<class_2168> ctx, BodyZone zone, class_3222 player) {
        BodyStats stats = BodyStatsApi.get(player);
        BodyState state = stats.state(zone);
        ctx.getSource().method_9226(
                () -> class_2561.method_43470(String.format(Locale.ROOT, "%s: %.1f / %.1f  %s",
                        zone.id(), stats.health(zone), stats.maxHealth(zone), state.name()))
                        .method_27692(colorOf(state)),
                false);
        return 1;
    }

    private static class_124 colorOf(BodyState state) {
        // The switch expression has no default branch, so adding a BodyState constant will not
        // compile until it is given a colour here.
        return switch (state) {
            case HEALTHY -> class_124.field_1060;
            case HURT -> class_124.field_1054;
            case CRITICAL -> class_124.field_1061;
            case BROKEN -> class_124.field_1063;
        };
    }
}
