package net.priledor.luminamod.body.tools;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * The rule for which blocks a player may break, and the two block tags it reads.
 *
 * <ul>
 *   <li>{@code luminamod:hand_breakable} — always breakable.
 *   <li>{@code luminamod:hurts_to_punch} — needs a tool, and punching it bare hurts the arm.
 *   <li>neither — breakable unless the block requires the correct tool for drops.
 * </ul>
 *
 * <p>Blocks that break instantly and blocks mined with a suitable tool are always allowed.
 */
public final class ToolRequirement {

    public static final class_6862<class_2248> HAND_BREAKABLE =
            class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("luminamod", "hand_breakable"));

    public static final class_6862<class_2248> HURTS_TO_PUNCH =
            class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("luminamod", "hurts_to_punch"));
    /**
     * A block's mining speed with nothing more than a fist on it. Vanilla treats a bare hand as a
     * tool of exactly one.
     */
    private static final float NO_HELP = 1.0F;

    private ToolRequirement() {
    }

    /**
     * Whether this player may break this block with what he holds in his main hand.
     */
    public static boolean canBreak(class_1657 player, class_2680 state, class_2338 pos) {
        // HAND_BREAKABLE and instant blocks are allowed before HURTS_TO_PUNCH is read, so a block
        // in both tags can still be broken bare.
        if (state.method_26164(HAND_BREAKABLE) || isInstant(player, state, pos)) {
            return true;
        }
        if (isTool(player.method_6047(), state)) {
            return true;
        }
        // With no suitable tool, a block is refused if it needs the correct tool for drops or
        // carries HURTS_TO_PUNCH.
        return !state.method_29291() && !state.method_26164(HURTS_TO_PUNCH);
    }

    /**
     * Whether the held item breaks this block faster than a fist would.
     */
    public static boolean isTool(class_1799 tool, class_2680 state) {
        // Strictly greater than NO_HELP: an item mining at fist speed, 1.0, is not a tool, and an
        // empty stack never is.
        return !tool.method_7960() && tool.method_7924(state) > NO_HELP;
    }

    /**
     * Whether punching this block without a suitable tool hurts the player's arm.
     */
    public static boolean hurtsToPunch(class_1657 player, class_2680 state) {
        // A suitable tool lifts the hurt even on a tagged block.
        return state.method_26164(HURTS_TO_PUNCH) && !isTool(player.method_6047(), state);
    }

    // derivations
    // ----------------------------

    /**
     * Whether the block has no hardness and so breaks on contact.
     */
    private static boolean isInstant(class_1657 player, class_2680 state, class_2338 pos) {
        // Exact comparison with zero; any positive hardness, however small, is not instant.
        return state.method_26214(player.method_37908(), pos) == 0.0F;
    }

}
