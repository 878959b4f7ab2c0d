/*
 * Hooks the /luminamod root into Fabric's command registration event and attaches the time, body,
 * fate and cut branches beneath it.
 */
package net.priledor.luminamod.command;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.priledor.luminamod.block.custom.cut.CutCommand;
import net.priledor.luminamod.body.command.BodyCommand;
import net.priledor.luminamod.body.downed.command.FateCommand;
import net.priledor.luminamod.time.TimeCommand;

/** The /luminamod root; each branch builds and runs its own subcommands. */
public final class LuminaModCommand {

    private LuminaModCommand() {
    }

    public static void register() {
        // The level 2 check sits on the root, so it gates every branch beneath it and no branch
        // needs its own.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("luminamod")
                        .requires(source -> source.method_9259(2))
                        .then(TimeCommand.branch())
                        .then(BodyCommand.branch())
                        .then(FateCommand.branch())
                        .then(CutCommand.branch())));
    }
}
