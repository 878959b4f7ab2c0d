package net.minecraft;

/** Stand-in for Minecraft's EntityArgumentType (the players() form). */
public class class_2186 implements com.mojang.brigadier.arguments.ArgumentType<class_2300> {
    public static final com.mojang.brigadier.exceptions.SimpleCommandExceptionType field_9863 = new com.mojang.brigadier.exceptions.SimpleCommandExceptionType(class_2561.method_43471("argument.entity.notfound.player")); // PLAYER_NOT_FOUND_EXCEPTION
    private class_2186() { }
    public static class_2186 method_9308() { return new class_2186(); } // players
    @Override public class_2300 parse(com.mojang.brigadier.StringReader reader) {
        // Only "@" plus one letter is read here; Minecraft's selector parser also takes bracketed
        // options and validates the selector.
        if (reader.canRead(2) && reader.peek() == '@') { reader.skip(); char c = reader.peek(); reader.skip(); return new class_2300("@" + c); }
        return new class_2300(reader.readUnquotedString());
    }
    public static java.util.Collection<class_3222> method_9312(com.mojang.brigadier.context.CommandContext<class_2168> context, String name) throws com.mojang.brigadier.exceptions.CommandSyntaxException { // getPlayers
        java.util.List<class_3222> players = context.getArgument(name, class_2300.class).method_9813(context.getSource());
        if (players.isEmpty()) throw field_9863.create();
        return players;
    }
}
