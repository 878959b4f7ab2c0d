package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

/** Stand-in for Minecraft's GameRules. */
public class class_1928 {
    static final Map<class_4313<?>, class_4314<?>> RULE_TYPES = new LinkedHashMap<>();
    public static final class_4313<class_4310> field_19387 = method_8359("doFireTick", class_5198.field_24098, class_4310.method_20759(true)); // DO_FIRE_TICK
    public static final class_4313<class_4310> field_19396 = method_8359("doDaylightCycle", class_5198.field_24098, class_4310.method_20759(true)); // DO_DAYLIGHT_CYCLE
    public static final class_4313<class_4310> field_19406 = method_8359("doWeatherCycle", class_5198.field_24098, class_4310.method_20759(true)); // DO_WEATHER_CYCLE
    public static final class_4313<class_4310> field_19389 = method_8359("keepInventory", class_5198.field_24094, class_4310.method_20759(false)); // KEEP_INVENTORY
    public static final class_4313<class_4312> field_19399 = method_8359("randomTickSpeed", class_5198.field_24098, class_4312.method_20768(3)); // RANDOM_TICK_SPEED
    public static final class_4313<class_4312> field_28357 = method_8359("playersSleepingPercentage", class_5198.field_24094, class_4312.method_20768(100)); // PLAYERS_SLEEPING_PERCENTAGE
    private final Map<class_4313<?>, class_4315<?>> rules = new LinkedHashMap<>();

    public static <T extends class_4315<T>> class_4313<T> method_8359(String name, class_5198 category, class_4314<T> type) { // register
        class_4313<T> key = new class_4313<>(name, category);
        synchronized (RULE_TYPES) { if (RULE_TYPES.putIfAbsent(key, type) != null) throw new IllegalStateException("Duplicate game rule registration for " + name); }
        return key;
    }
    @SuppressWarnings("unchecked")
    public <T extends class_4315<T>> T method_20746(class_4313<T> key) { // get
        // Rules are made on first read from their type's default, so a rule registered after this
        // object exists is still found; Minecraft builds every registered rule up front and gives
        // null for a key it lacks instead of throwing.
        return (T) rules.computeIfAbsent(key, k -> {
            class_4314<?> type = RULE_TYPES.get(k);
            if (type == null) throw new IllegalArgumentException("Unknown game rule " + k.method_20771());
            return type.method_20775();
        });
    }
    public boolean method_8355(class_4313<class_4310> key) { return method_20746(key).method_20753(); } // getBoolean
    public int method_8356(class_4313<class_4312> key) { return method_20746(key).method_20763(); } // getInt

    /** Stand-in for Minecraft's GameRules.Category. */
    public static enum class_5198 { field_24094, field_24095, field_24096, field_24097, field_24098, field_24099, field_24100 } // PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC

    /** Stand-in for Minecraft's GameRules.Key. */
    public static final class class_4313<T extends class_4315<T>> {
        /**
         * Keys here have no equals of their own and match only by identity, so the duplicate check
         * in registration catches only the same key object again; Minecraft's keys are equal when
         * their names match.
         */
        private final String name;
        private final class_5198 category;
        public class_4313(String name, class_5198 category) { this.name = name; this.category = category; }
        public String method_20771() { return name; } // getName
        public class_5198 method_27334() { return category; } // getCategory
        @Override public String toString() { return name; }
    }

    /** Stand-in for Minecraft's GameRules.Type. */
    public static class class_4314<T extends class_4315<T>> {
        private final Function<class_4314<T>, T> factory;
        final BiConsumer<net.minecraft.server.MinecraftServer, T> changeCallback;
        public class_4314(Function<class_4314<T>, T> factory, BiConsumer<net.minecraft.server.MinecraftServer, T> changeCallback) { this.factory = factory; this.changeCallback = changeCallback; }
        public T method_20775() { return factory.apply(this); } // createRule
    }

    /** Stand-in for Minecraft's GameRules.Rule. */
    public abstract static class class_4315<T extends class_4315<T>> {
        protected final class_4314<T> field_19418; // type
        protected class_4315(class_4314<T> type) { this.field_19418 = type; }
        @SuppressWarnings("unchecked")
        protected void method_20778(net.minecraft.server.MinecraftServer server) { if (server != null && field_19418.changeCallback != null) field_19418.changeCallback.accept(server, (T) this); } // changed
        public abstract String method_20779(); // serialize
        protected abstract void method_20777(String value); // deserialize
        public abstract int method_20781(); // getCommandResult
        @Override public String toString() { return method_20779(); }
    }

    /** Stand-in for Minecraft's GameRules.BooleanRule. */
    public static class class_4310 extends class_4315<class_4310> {
        private boolean value;
        public class_4310(class_4314<class_4310> type, boolean value) { super(type); this.value = value; }
        public static class_4314<class_4310> method_20760(boolean initial, BiConsumer<net.minecraft.server.MinecraftServer, class_4310> callback) { return new class_4314<>(t -> new class_4310(t, initial), callback); } // create
        public static class_4314<class_4310> method_20759(boolean initial) { return method_20760(initial, (s, r) -> { }); } // create
        public boolean method_20753() { return value; } // get
        public void method_20758(boolean value, net.minecraft.server.MinecraftServer server) { this.value = value; method_20778(server); } // set
        @Override public String method_20779() { return Boolean.toString(value); }
        @Override protected void method_20777(String v) { value = Boolean.parseBoolean(v); }
        @Override public int method_20781() { return value ? 1 : 0; }
    }

    /** Stand-in for Minecraft's GameRules.IntRule. */
    public static class class_4312 extends class_4315<class_4312> {
        private int value;
        public class_4312(class_4314<class_4312> type, int value) { super(type); this.value = value; }
        public static class_4314<class_4312> method_20768(int initial) { return new class_4314<>(t -> new class_4312(t, initial), (s, r) -> { }); } // create
        public int method_20763() { return value; } // get
        public void method_35236(int value, net.minecraft.server.MinecraftServer server) { this.value = value; method_20778(server); } // set
        @Override public String method_20779() { return Integer.toString(value); }
        /**
         * Text that is not an integer leaves the value as it was; Minecraft logs a warning and
         * sets 0.
         */
        @Override protected void method_20777(String v) { try { value = Integer.parseInt(v); } catch (NumberFormatException ignored) { } }
        @Override public int method_20781() { return value; }
    }
}
