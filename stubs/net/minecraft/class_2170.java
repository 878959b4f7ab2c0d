package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

/** Stand-in for Minecraft's CommandManager: the server's dispatcher, filled by Fabric's CommandRegistrationCallback. */
public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170(class_2170.class_5364 environment, class_7157 registryAccess) {
        // Before mods' callbacks run, only /gamerule is registered here, whereas Minecraft
        // registers all of its built-in commands at this point.
        registerGameRuleCommand();
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, registryAccess, environment);
    }

    /** The game's /gamerule (permission 2): "/gamerule <name>" tells the value, "/gamerule <name> <value>" sets a boolean or int rule. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void registerGameRuleCommand() {
        LiteralArgumentBuilder<class_2168> gamerule = method_9247("gamerule").requires(source -> source.method_9259(2));
        for (java.util.Map.Entry<class_1928.class_4313<?>, class_1928.class_4314<?>> e : registeredRules().entrySet()) {
            gamerule.then(ruleNode((class_1928.class_4313) e.getKey(), (class_1928.class_4314) e.getValue()));
        }
        dispatcher.register(gamerule);
    }
    private static <T extends class_1928.class_4315<T>> LiteralArgumentBuilder<class_2168> ruleNode(class_1928.class_4313<T> key, class_1928.class_4314<T> type) {
        LiteralArgumentBuilder<class_2168> rule = method_9247(key.method_20771()).executes(ctx -> {
            T value = ctx.getSource().method_9211().method_3767().method_20746(key);
            // Plain English text is used here, where Minecraft sends a translatable message.
            ctx.getSource().method_9226(() -> class_2561.method_43470("Gamerule " + key.method_20771() + " is currently set to: " + value.method_20779()), false);
            return value.method_20781();
        });
        T sample = type.method_20775();
        if (sample instanceof class_1928.class_4310) {
            // Fixed true and false literals take the place of Minecraft's boolean argument type.
            for (boolean b : new boolean[]{true, false}) {
                rule.then(method_9247(String.valueOf(b)).executes(ctx -> set(ctx.getSource(), key, r -> ((class_1928.class_4310) r).method_20758(b, ctx.getSource().method_9211()))));
            }
        } else if (sample instanceof class_1928.class_4312) {
            rule.then(method_9244("value", IntegerArgumentType.integer()).executes(ctx -> set(ctx.getSource(), key,
                    r -> ((class_1928.class_4312) r).method_35236(IntegerArgumentType.getInteger(ctx, "value"), ctx.getSource().method_9211()))));
        }
        return rule;
    }
    private static <T extends class_1928.class_4315<T>> int set(class_2168 source, class_1928.class_4313<T> key, java.util.function.Consumer<Object> setter) {
        T value = source.method_9211().method_3767().method_20746(key);
        setter.accept(value);
        source.method_9226(() -> class_2561.method_43470("Gamerule " + key.method_20771() + " is now set to: " + value.method_20779()), true);
        return value.method_20781();
    }
    /** Every registered game rule (vanilla and mods') with its type, in registration order. */
    private static java.util.Map<class_1928.class_4313<?>, class_1928.class_4314<?>> registeredRules() {
        synchronized (class_1928.RULE_TYPES) { return new java.util.LinkedHashMap<>(class_1928.RULE_TYPES); }
    }

    public CommandDispatcher<class_2168> method_9235() { return dispatcher; } // getDispatcher

    /** Runs a command line (a leading slash is dropped) for the source; a syntax error comes back as the game shows it: the message, then the input up to the error and "<--[HERE]". Returns the command's result, 0 on failure. */
    public int method_44252(class_2168 source, String command) { // executeWithPrefix
        if (command.startsWith("/")) command = command.substring(1);
        try {
            return dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getRawMessage().getString()));
            if (e.getInput() != null && e.getCursor() >= 0) {
                String input = e.getInput();
                int i = Math.min(input.length(), e.getCursor());
                // Minecraft adds red and underline styling and a translated marker; this stub
                // builds the same text unstyled.
                source.method_9213(class_2561.method_43470((i > 10 ? "..." : "") + input.substring(Math.max(0, i - 10), i) + input.substring(i) + "<--[HERE]"));
            }
        } catch (RuntimeException e) {
            // Minecraft reports this with a translatable failure message and hover details; here
            // it is the plain text plus the exception string.
            source.method_9213(class_2561.method_43470("An unexpected error occurred trying to execute that command: " + e));
        }
        return 0;
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) { return LiteralArgumentBuilder.literal(literal); } // literal
    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); } // argument

    /** Stand-in for Minecraft's CommandManager.RegistrationEnvironment. */
    public static enum class_5364 {
        field_25419, // ALL
        field_25420, // DEDICATED
        field_25421; // INTEGRATED
    }
}
