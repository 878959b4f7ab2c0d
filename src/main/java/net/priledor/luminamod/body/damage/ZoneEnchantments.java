package net.priledor.luminamod.body.damage;

import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

/**
 * Keys and level lookups for the mod's body zone enchantments.
 */
public final class ZoneEnchantments {

    /** {@code luminamod:warding}. */
    public static final class_5321<class_1887> WARDING = key("warding");

    /** {@code luminamod:evenness}: pulls the zone drain scales towards even, see {@link ZoneArmour}. */
    public static final class_5321<class_1887> EVENNESS = key("evenness");

    private ZoneEnchantments() {
    }

    private static class_5321<class_1887> key(String name) {
        // Only keys in the luminamod namespace. The enchantments themselves are resolved from the
        // registry.
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("luminamod", name));
    }

    /**
     * The level of {@code which} on {@code stack}; zero for an empty stack or an enchantment that is not registered.
     */
    public static int levelOn(class_3222 player, class_5321<class_1887> which, class_1799 stack) {
        // Empty stacks return before any registry lookup.
        if (stack.method_7960()) {
            return 0;
        }
        return entry(player, which).map(found -> class_1890.method_8225(found, stack)).orElse(0);
    }

    /**
     * The level of {@code which} across the player's equipment; zero when the enchantment is not registered.
     */
    public static int levelWorn(class_3222 player, class_5321<class_1887> which) {
        // An unregistered enchantment gives 0, so callers such as evened leave the scales
        // unchanged.
        return entry(player, which).map(found -> class_1890.method_8203(found, player)).orElse(0);
    }

    /**
     * Looked up per call from the player's world registry; empty when the enchantment is not registered.
     */
    private static Optional<class_6880.class_6883<class_1887>> entry(class_3222 player, class_5321<class_1887> which) {
        // Read on every call and not cached, so the result always matches the registry of the
        // player's current world.
        class_2378<class_1887> registry = player.method_51469().method_30349().method_30530(class_7924.field_41265);
        return registry.method_40264(which);
    }
}
