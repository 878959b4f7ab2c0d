package net.priledor.luminamod.body.client.hud;

import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_2960;

/**
 * The vanilla heart sprites for a given player state.
 *
 * <p>The states are read straight off the player: poison, wither and being frozen.
 */
public record HeartSprites(
    class_2960 container,
    class_2960 containerBlinking,
    class_2960 full,
    class_2960 fullBlinking,
    class_2960 half,
    class_2960 halfBlinking
) {

    /**
     * Resolves the sprites for a player's status effects, in vanilla's match order: poison
     * outranks wither outranks frozen.
     *
     * @param player The observed player.
     * @param hardcore Whether the hardcore sprites are used.
     * @return The sprite set, containers first.
     */
    public static HeartSprites forPlayer(class_1657 player, boolean hardcore) {
        String prefix;

        // The status checks run in order, so only one prefix ever applies. A player who is both
        // poisoned and withered gets the poisoned hearts.
        if (player.method_6059(class_1294.field_5899)) {
            prefix = "poisoned_";
        } else if (player.method_6059(class_1294.field_5920)) {
            prefix = "withered_";
        } else if (player.method_32314()) {
            prefix = "frozen_";
        } else {
            prefix = "";
        }

        // The hardcore choice applies to the containers and the hearts alike. The containers never
        // take the status prefix.
        String core = hardcore ? "hardcore_" : "";

        // Poisoned in hardcore gives "hud/heart/poisoned_hardcore_full". No status and no hardcore
        // gives "hud/heart/full".
        return new HeartSprites(
            sprite(hardcore ? "container_hardcore" : "container"),
            sprite(hardcore ? "container_hardcore_blinking" : "container_blinking"),
            sprite(prefix + core + "full"),
            sprite(prefix + core + "full_blinking"),
            sprite(prefix + core + "half"),
            sprite(prefix + core + "half_blinking")
        );
    }

    /**
     * The container sprite for one cell.
     *
     * @param blinking Whether the player is inside the blink window.
     * @return The sprite's location, in the {@code hud} atlas.
     */
    public class_2960 container(boolean blinking) {
        return blinking ? containerBlinking : container;
    }

    /**
     * The full-heart sprite for one cell.
     *
     * @param blinking Whether the player is inside the blink window.
     * @return The sprite's location, in the {@code hud} atlas.
     */
    public class_2960 full(boolean blinking) {
        return blinking ? fullBlinking : full;
    }

    /**
     * The half-heart sprite for one cell.
     *
     * @param blinking Whether the player is inside the blink window.
     * @return The sprite's location, in the {@code hud} atlas.
     */
    public class_2960 half(boolean blinking) {
        return blinking ? halfBlinking : half;
    }

    private static class_2960 sprite(String name) {
        // This takes only a path. StinkRenderer names the luminamod namespace explicitly for the
        // mod's own sprites.
        return class_2960.method_60656("hud/heart/" + name);
    }
}
