package net.priledor.luminamod.config;

import java.util.Locale;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.LuminaMod;

import org.jetbrains.annotations.Nullable;

/**
 * The world rules. Each is a boolean game rule named {@code lumina} + the constant in CamelCase
 * (TIME_FLOW is {@code luminaTimeFlow}), registered by {@link #register()} with the local
 * default from {@link LuminaConfig} as its default value.
 *
 * <p>On the server a rule reads the world's game rule; on a client world it reads the value the
 * server last sent ({@link #onClient()}). The ordinal travels over the network, so client and
 * server must run the same build.</p>
 */
public enum LuminaRules {
    // Time
    TIME_FLOW(RuleGroup.TIME, true),
    BED_REST(RuleGroup.TIME, true),
    SLEEP_KEEPS_WEATHER(RuleGroup.TIME, true),

    // Body
    BODY(RuleGroup.BODY, true),
    /** Fate dice catch a fall only while the body itself is simulated. */
    FATE(RuleGroup.BODY, true, BODY),
    MOB_ZONES(RuleGroup.BODY, true),
    TREATMENT(RuleGroup.BODY, true),
    TOOLS(RuleGroup.BODY, true),
    VIGOUR(RuleGroup.BODY, true),
    CLOTHING(RuleGroup.BODY, true),
    RAGE(RuleGroup.BODY, true),

    // Survival
    SURVIVAL(RuleGroup.SURVIVAL, true),
    WET_CLOTHES(RuleGroup.SURVIVAL, true),
    HANDHELD_LIGHT(RuleGroup.SURVIVAL, true),
    DARK_CAVES(RuleGroup.SURVIVAL, true),
    RUST(RuleGroup.SURVIVAL, true),
    ARMOUR_SINKS(RuleGroup.SURVIVAL, true),

    // Fire and light
    CAMPFIRE_FUEL(RuleGroup.FIRE, true),
    CAMPFIRE_HEALING(RuleGroup.FIRE, true),
    CAMPFIRE_IGNITES(RuleGroup.FIRE, true),
    CAMPFIRE_TORCHES(RuleGroup.FIRE, true),
    RAIN_DOUSES_CAMPFIRES(RuleGroup.FIRE, true),
    CLIMATE_FIRE(RuleGroup.FIRE, true),
    FIRE_LEAVES_ASH(RuleGroup.FIRE, true),
    SELF_EXTINGUISH(RuleGroup.FIRE, true),
    TORCHES_BURN_OUT(RuleGroup.FIRE, true),
    TORCHES_DOUSE(RuleGroup.FIRE, true),
    HEAT_MELTS(RuleGroup.FIRE, true),

    // Water
    UNSAFE_WATER(RuleGroup.WATER, true),
    FREEZING_WATER(RuleGroup.WATER, true),
    WATER_ON_LAVA(RuleGroup.WATER, true),
    WATER_BREAKS_FALLS(RuleGroup.WATER, true),
    SINKING_ITEMS(RuleGroup.WATER, true),

    // Food and farming
    FOOD_SPOILS(RuleGroup.FARMING, true),
    FOOD_POISONING(RuleGroup.FARMING, true),
    CLIMATE_CROPS(RuleGroup.FARMING, true),
    CROP_FROST(RuleGroup.FARMING, true),
    DRY_FARMLAND(RuleGroup.FARMING, true),
    SAPLING_CLIMATE(RuleGroup.FARMING, true),

    // Animals
    ANIMAL_PRODUCE(RuleGroup.ANIMALS, true),
    ANIMALS_FEAR_FIRE(RuleGroup.ANIMALS, true),
    MILKING_COOLDOWN(RuleGroup.ANIMALS, true),
    WOUNDED_ANIMALS(RuleGroup.ANIMALS, true),

    // World
    SAND_FALLS(RuleGroup.WORLD, true),
    TREES_FALL(RuleGroup.WORLD, true),
    GLASS_BREAKS(RuleGroup.WORLD, true),
    LIGHTNING_GLASS(RuleGroup.WORLD, true),
    /** Off: it changes every item's stack size, a server's choice rather than a default. */
    EVERYTHING_STACKS(RuleGroup.WORLD, false),
    /** Off: the tests switch it back off so it does not leak into other tests. */
    ONLY_BANK_MINTS(RuleGroup.WORLD, false);

    /**
     * The values the server last sent, indexed by ordinal. Null before the first sync and after a
     * disconnect, when onClient falls back to the local defaults.
     */
    private static volatile boolean[] synced;

    /** The running server, null while none runs. */
    @Nullable
    private static volatile MinecraftServer server;

    private final RuleGroup group;
    private final boolean defaultOn;
    @Nullable
    private final LuminaRules requires;
    private final String ruleName;
    /** Null until register() has run. */
    @Nullable
    private class_1928.class_4313<class_1928.class_4310> key;

    LuminaRules(RuleGroup group, boolean defaultOn) {
        this(group, defaultOn, null);
    }

    LuminaRules(RuleGroup group, boolean defaultOn, @Nullable LuminaRules requires) {
        this.group = group;
        this.defaultOn = defaultOn;
        this.requires = requires;
        this.ruleName = gameRuleName(name());
    }

    /** TIME_FLOW becomes luminaTimeFlow. */
    private static String gameRuleName(String constant) {
        StringBuilder name = new StringBuilder("lumina");
        for (String word : constant.split("_")) {
            name.append(word.charAt(0)).append(word.substring(1).toLowerCase(Locale.ROOT));
        }
        return name.toString();
    }

    /**
     * Registers one boolean game rule per rule, defaulting to the locally preferred value.
     * LuminaConfig.load must have run first.
     */
    public static void register() {
        for (LuminaRules rule : values()) {
            // Every change, by /gamerule or by a SetRulePayload, is sent on to the clients.
            rule.key = GameRuleRegistry.register(rule.ruleName, class_1928.class_5198.field_24100,
                    GameRuleFactory.createBooleanRule(LuminaConfig.preferred(rule),
                            (server, value) -> LuminaRulesNetworking.broadcast(server)));
        }
        ServerLifecycleEvents.SERVER_STARTED.register(started -> server = started);
        ServerLifecycleEvents.SERVER_STOPPED.register(stopped -> server = null);
        LuminaMod.LOGGER.info("Registered {} world rules", values().length);
    }

    /** The rule's value in force in this world: the game rule on the server, the synced value on a client. */
    public boolean on(class_1937 world) {
        if (world.field_9236) {
            return onClient();
        }
        return in(world.method_8450());
    }

    public boolean off(class_1937 world) {
        return !on(world);
    }

    /** On, and so is the rule it requires, if any. */
    public boolean active(class_1937 world) {
        return on(world) && (requires == null || requires.active(world));
    }

    public boolean inactive(class_1937 world) {
        return !active(world);
    }

    /** The value in force as the server last sent it, or the local default before any sync. */
    public boolean onClient() {
        boolean[] values = synced;
        return values != null && ordinal() < values.length ? values[ordinal()] : LuminaConfig.preferred(this);
    }

    /** The value in force where no world is at hand: the server's game rule on its thread, the synced value elsewhere. */
    public boolean onThisSide() {
        MinecraftServer running = server;
        return running != null && running.method_18854() ? in(running.method_3767()) : onClient();
    }

    /** This rule's value in the given game rules; the local default before register(). */
    boolean in(class_1928 rules) {
        return key == null ? LuminaConfig.preferred(this) : rules.method_8355(key);
    }

    /** Stores the values the server sent; null forgets them. */
    static void synced(@Nullable boolean[] values) {
        synced = values;
    }

    /** The game rule's key; null until register() has run. */
    @Nullable
    public class_1928.class_4313<class_1928.class_4310> key() {
        return key;
    }

    /** The game rule's name, also the lang key stem of the config screen's row. */
    public String ruleName() {
        return ruleName;
    }

    /** The built-in default, before any local preference. */
    public boolean defaultOn() {
        return defaultOn;
    }

    /** The rule this one needs to take effect, or null. */
    @Nullable
    public LuminaRules requires() {
        return requires;
    }

    RuleGroup group() {
        return group;
    }
}
