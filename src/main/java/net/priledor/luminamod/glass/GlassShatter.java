package net.priledor.luminamod.glass;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.priledor.luminamod.block.custom.layer.LayeredHost;
import net.priledor.luminamod.config.LuminaRules;

/**
 * Shared shatter effect for any block that reads as glass, including a glass pane
 * <i>wrapped by a host</i> as well as one that <i>is</i> the block. Returns whether
 * it broke anything.
 * <p>
 * {@link LuminaRules#GLASS_BREAKS} disables the whole thing.
 */
public final class GlassShatter {

    private GlassShatter() {
    }

    /**
     * Shatter whatever glass is at {@code pos}, if anything is. Safe to call with
     * no glass and on the client (no-op there). A layer host breaks for the pane
     * it wraps and sheds its layers; a bare glass block breaks itself.
     *
     * @return {@code true} if glass broke
     */
    public static boolean shatter(final class_1937 world, final class_2338 pos) {
        // The null check lets callers pass a world they have not checked. Block changes run on the
        // server only.
        if (world == null || world.field_9236) {
            return false;
        }
        // The rule is checked before the block is read, so turning it off skips every effect,
        // including sounds.
        if (LuminaRules.GLASS_BREAKS.inactive(world)) {
            return false;
        }
        final class_2680 state = world.method_8320(pos);
        // A host must be tested before isGlass, because the host block itself may not be glass
        // even when the pane it wraps is.
        if (state.method_26204() instanceof LayeredHost) {
            return shatterHostedPane(world, pos, state);
        }
        if (!isGlass(state)) {
            return false;
        }
        world.method_8396(null, pos, class_3417.field_15081, class_3419.field_15245, 1.0F, 1.0F);
        // A bare glass block has nothing to shed, so it is always broken outright.
        world.method_22352(pos, false);
        return true;
    }

    private static boolean shatterHostedPane(final class_1937 world, final class_2338 pos, final class_2680 host) {
        // The glass test uses the represented pane, not the host's own state.
        final class_2680 pane = LayeredHost.represented(world, pos);
        if (!isGlass(pane)) {
            return false;
        }

        world.method_8396(null, pos, class_3417.field_15081, class_3419.field_15245, 1.0F, 1.0F);
        // 2001: block-broken world event (particles for the pane's state)
        world.method_20290(2001, pos, class_2248.method_9507(pane));

        // Break the host itself only when it has nothing to shed
        if (!LayeredHost.shedHosted(world, pos, host)) {
            // When the host sheds layers it stays in place, yet the method still reports that
            // glass broke.
            world.method_22352(pos, false);
        }

        return true;
    }

    /**
     * Whether the state counts as glass: anything in the vanilla block tag checked
     * first, otherwise one of the listed glass blocks.
     */
    public static boolean isGlass(final class_2680 state) {
        // The tag is checked first, so blocks added to it later count without editing the list
        // below.
        if (state.method_26164(class_3481.field_15490)) {
            return true;
        }
        // Covers glass blocks that the tag does not include. Each entry is an exact block match,
        // not a tag.
        return state.method_27852(class_2246.field_10285) || state.method_27852(class_2246.field_9991)
                || state.method_27852(class_2246.field_10496) || state.method_27852(class_2246.field_10469)
                || state.method_27852(class_2246.field_10193) || state.method_27852(class_2246.field_10578)
                || state.method_27852(class_2246.field_10305) || state.method_27852(class_2246.field_10565)
                || state.method_27852(class_2246.field_10077) || state.method_27852(class_2246.field_10129)
                || state.method_27852(class_2246.field_10355) || state.method_27852(class_2246.field_10152)
                || state.method_27852(class_2246.field_9982) || state.method_27852(class_2246.field_10163)
                || state.method_27852(class_2246.field_10419) || state.method_27852(class_2246.field_10118)
                || state.method_27852(class_2246.field_10070);
    }
}
