/*
 * Builds the Brigadier tree for fate dice: a bare "fate" reports the caller's own count, "get"
 * reports the count for chosen targets, "set" replaces each target's count and "give" adds to it.
 * Both changing branches write through the stats from BodyStatsApi and then call
 * BodyNetworking.sync for each player, so that player's client sees the new count. Every handler
 * returns the number of players it touched as the command result.
 */
package net.priledor.luminamod.body.downed.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.body.network.BodyNetworking;

/**
 * The {@code fate} subcommand: shows, sets or gives fate dice.
 */
public final class FateCommand {

    private FateCommand() {
    }

    public static LiteralArgumentBuilder<class_2168> branch() {
        // Brigadier checks the integer bounds while parsing, before change runs: set accepts 0 or
        // more, so dice can be cleared, and give needs at least 1.
        return class_2170.method_9247("fate")
                .executes(FateCommand::showSelf)
                .then(class_2170.method_9247("set")
                        .then(class_2170.method_9244("targets", class_2186.method_9308())
                                .then(class_2170.method_9244("count", IntegerArgumentType.integer(0))
                                        .executes(ctx -> change(ctx, false)))))
                .then(class_2170.method_9247("give")
                        .then(class_2170.method_9244("targets", class_2186.method_9308())
                                .then(class_2170.method_9244("count", IntegerArgumentType.integer(1))
                                        .executes(ctx -> change(ctx, true)))))
                .then(class_2170.method_9247("get")
                        .then(class_2170.method_9244("targets", class_2186.method_9308())
                                .executes(FateCommand::showOthers)));
    }

    private static int showSelf(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        // Wraps the source's own player in a one-element list, so a bare "fate" goes through the
        // same report path as "get".
        return report(ctx, List.of(ctx.getSource().method_9207()));
    }

    private static int showOthers(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        return report(ctx, class_2186.method_9312(ctx, "targets"));
    }

    /**
     * Sends one line per player, such as "<name>: 1 fate die" or "<name>: 3 fate dice", coloured
     * by hasFateDice. An empty target collection sends nothing and returns 0.
     */
    private static int report(CommandContext<class_2168> ctx, Collection<class_3222> players) {
        for (class_3222 player : players) {
            BodyStats body = BodyStatsApi.get(player);
            ctx.getSource().method_9226(
                    () -> class_2561.method_43470(player.method_5477().getString() + ": " + body.fateDice()
                            + (body.fateDice() == 1 ? " fate die" : " fate dice"))
                            .method_27692(body.hasFateDice() ? class_124.field_1065 : class_124.field_1061),
                    false);
        }
        return players.size();
    }

    private static int change(CommandContext<class_2168> ctx, boolean adding)
            throws CommandSyntaxException {
        Collection<class_3222> players = class_2186.method_9312(ctx, "targets");
        int count = IntegerArgumentType.getInteger(ctx, "count");

        for (class_3222 player : players) {
            BodyStats body = BodyStatsApi.get(player);
            // Give adds to the current count, so 2 held plus a count of 3 gives 5. Set ignores the
            // old value.
            body.setFateDice(adding ? body.fateDice() + count : count);
            // Syncs after each player's change, because the command writes the stats directly.
            BodyNetworking.sync(player);
        }

        // With one target the message shows that player's real total after the change, for example
        // 5 after giving 3 to someone holding 2. With several targets it shows count, which for
        // give is the amount added and not each player's total.
        int resulting = players.size() == 1
                ? BodyStatsApi.get(players.iterator().next()).fateDice()
                : count;
        ctx.getSource().method_9226(
                () -> class_2561.method_43470((adding ? "Gave " : "Set ") + players.size()
                        + " player(s) to " + resulting + " fate dice")
                        .method_27692(class_124.field_1065),
                true);
        return players.size();
    }
}
