package net.priledor.luminamod.realism.torch;

import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2555;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5712;
import net.priledor.luminamod.realism.RealismBlocks;
import net.priledor.luminamod.realism.RealismItems;

import org.jetbrains.annotations.Nullable;

/**
 * Realism module: torch helpers.
 *
 * Holds the lit<->unlit block-state mappings for vanilla torches and this module's unlit
 * torch blocks, the douse and relight actions, and the unlit torch stack.
 *
 * Pure block-state and level operations only; rule gating is the caller's job.
 */
public final class Torches {

    private Torches() {
    }

    /** A lit wall or floor torch. */
    public static boolean isLit(class_2680 state) {
        // Only the vanilla floor and wall torch count, so other light sources are never doused.
        return state.method_27852(class_2246.field_10336) // TORCH
            || state.method_27852(class_2246.field_10099); // WALL_TORCH
    }

    public static boolean isUnlit(class_2680 state) {
        return state.method_27852(RealismBlocks.UNLIT_TORCH)
            || state.method_27852(RealismBlocks.UNLIT_WALL_TORCH);
    }

    /** The unlit block state for a lit torch, or null if not lit. */
    @Nullable
    public static class_2680 unlitFormOf(class_2680 state) {
        if (state.method_27852(class_2246.field_10336)) {
            return RealismBlocks.UNLIT_TORCH.method_9564();
        }
        if (state.method_27852(class_2246.field_10099)) {
            // Copies the facing so the unlit wall torch stays on the same wall; litFormOf does the
            // reverse.
            return RealismBlocks.UNLIT_WALL_TORCH.method_9564()
                .method_11657(class_2555.field_11731, state.method_11654(class_2555.field_11731));
        }
        return null;
    }

    /** The lit state an unlit torch block relights into, or null if not unlit. */
    @Nullable
    public static class_2680 litFormOf(class_2680 state) {
        if (state.method_27852(RealismBlocks.UNLIT_TORCH)) {
            return class_2246.field_10336.method_9564();
        }
        if (state.method_27852(RealismBlocks.UNLIT_WALL_TORCH)) {
            return class_2246.field_10099.method_9564()
                .method_11657(class_2555.field_11731, state.method_11654(class_2555.field_11731));
        }
        return null;
    }

    /**
     * Extinguish a lit torch at {@code pos}. Silent no-op for anything else.
     * Not gated here; callers check the rules.
     */
    public static boolean douse(class_1936 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        class_2680 unlit = unlitFormOf(state);
        if (unlit == null) {
            return false;
        }
        // Flag 3 updates neighbours and sends the change to clients.
        world.method_8652(pos, unlit, 3);
        world.method_33596(null, class_5712.field_28733, pos);
        // Pitch ranges from 2.0 to 2.4, higher than the relight sound.
        world.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 0.5F,
            2.0F + world.method_8409().method_43057() * 0.4F);
        // Passes the old state. Both wall forms carry the facing, so the smoke sits at the same
        // tip.
        smoke(world, pos, state);
        return true;
    }

    /**
     * Relight an unlit torch at {@code pos}. No gate check. Silent no-op off the unlit forms.
     */
    public static boolean relight(class_1937 world, class_2338 pos) {
        // Unlike douse, relighting spawns no smoke.
        class_2680 lit = litFormOf(world.method_8320(pos));
        if (lit == null) {
            return false;
        }
        world.method_8652(pos, lit, 3);
        world.method_33596(null, class_5712.field_28733, pos);
        world.method_8396(null, pos, class_3417.field_15145, class_3419.field_15245, 1.0F,
            world.method_8409().method_43057() * 0.4F + 0.8F);
        return true;
    }

    /** One unlit torch item. */
    public static class_1799 washedOutStack() {
        // Returns a new stack of one on each call.
        return new class_1799(RealismItems.UNLIT_TORCH);
    }

    private static void smoke(class_1936 world, class_2338 pos, class_2680 state) {
        // Only a server level spawns these particles, and they reach clients from there. On any
        // other level nothing shows.
        if (!(world instanceof class_3218 server)) { return; }
        double x = pos.method_10263() + 0.5D;
        double y = pos.method_10264() + 0.7D;
        double z = pos.method_10260() + 0.5D;
        if (state.method_28498(class_2555.field_11731)) { // wall torch: smoke from the tip
            class_2350 away = state.method_11654(class_2555.field_11731).method_10153();
            // Offset 0.27 toward the opposite of the facing and 0.22 up. For example, an opposite
            // direction with z offset +1 puts the smoke at block z + 0.77, y + 0.92.
            x += away.method_10148() * 0.27D;
            z += away.method_10165() * 0.27D;
            y += 0.22D;
        }
        // Six particles, with spread 0.03/0.05/0.03 and speed 0.01.
        server.method_14199(class_2398.field_11251, x, y, z, 6, 0.03D, 0.05D, 0.03D, 0.01D);
    }
}
