package net.priledor.luminamod.item.bark;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.minecraft.class_3965;
import net.priledor.luminamod.block.custom.slab.CompositeSlabBlock;
import net.priledor.luminamod.block.custom.slab.HostSlabChanges;

import org.jetbrains.annotations.Nullable;

/**
 * Drops bark when an axe is used on a log, wood block or slab. The use itself always passes on to
 * the regular handling.
 */
public final class BarkStrippingHandler {
    private BarkStrippingHandler() {}

    public static void register() {
        UseBlockCallback.EVENT.register(BarkStrippingHandler::onUseBlock);
    }

    private static class_1269 onUseBlock(
            class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult) {
        // Bark drops on the server only, and the client passes straight on.
        if (world.method_8608()) {
            return class_1269.field_5811;
        }

        class_1799 heldStack = player.method_5998(hand);
        if (!(heldStack.method_7909() instanceof class_1743)) {
            return class_1269.field_5811;
        }
        // The axe does not strip from the main hand while a shield is held in the off hand and the
        // player is not sneaking.
        if (hand == class_1268.field_5808 && player.method_6079().method_31574(class_1802.field_8255)
                && !player.method_5715()) {
            return class_1269.field_5811;
        }

        class_2338 targetPos = hitResult.method_17777();
        // Bark drops only when the player passes both checks and may modify the clicked position;
        // every other path passes with no drop.
        if (!player.method_7325() && player.method_7294()) {
            if (world.method_8505(player, targetPos)) {
                // The state is read before the regular handling acts on the block, so the registry
                // still sees the unstripped block.
                class_2680 targetState = world.method_8320(targetPos);
                BarkRegistry.BarkDrop drop = peel(world, targetPos, targetState, hitResult);
                if (drop == null) {
                    return class_1269.field_5811;
                }

                // The drop comes out at the clicked side taken from the hit result, and the stack
                // size is the scaled count.
                class_2248.method_36992(world, targetPos, hitResult.method_17780(), new class_1799(drop.item(), drop.count()));
                return class_1269.field_5811;
            }
        }

        return class_1269.field_5811;
    }

    /**
     * The bark for what was clicked, or null when none comes off.
     */
    @Nullable
    private static BarkRegistry.BarkDrop peel(class_1937 world, class_2338 pos, class_2680 state, class_3965 hit) {
        // A whole log or wood block.
        BarkRegistry.BarkDrop whole = BarkRegistry.getDrop(state.method_26204(), BarkFace.WHOLE);
        // A registered log or wood block is handled before any slab check.
        if (whole != null) {
            return whole;
        }

        // A slab that belongs to one of the logs.
        class_2248 host = HostSlabChanges.hostOf(state);
        if (host != null) {
            // A slab with no stripped form gives nothing, since the axe cannot change it.
            if (HostSlabChanges.stripped(state).isEmpty()) {
                return null;
            }
            // A double slab is worth a whole block, a single one the lying face.
            boolean doubled = state.method_28498(class_2482.field_11501)
                    && state.method_11654(class_2482.field_11501) == class_2771.field_12682;
            return BarkRegistry.getDrop(host, doubled ? BarkFace.WHOLE : BarkFace.LYING);
        }

        // Otherwise, the half of a composite slab the click aimed at.
        HostSlabChanges.Half half = HostSlabChanges.aimedAt(world, pos, state, hit.method_17784());
        if (half == null || HostSlabChanges.stripped(half.material()).isEmpty()) {
            return null;
        }
        class_2248 materialHost = HostSlabChanges.hostOf(half.material());
        // The material's host must itself be a registered log or wood block, or nothing comes off.
        return materialHost == null ? null : BarkRegistry.getDrop(materialHost, faceOf(state));
    }

    private static BarkFace faceOf(class_2680 state) {
        // Any slab that is not a CompositeSlabBlock counts as lying.
        if (!(state.method_26204() instanceof CompositeSlabBlock)) {
            return BarkFace.LYING;
        }
        // Along field_11052 the half lies flat, worth 2 of 4 quarters; any other axis stands and
        // is worth 3.
        return state.method_11654(CompositeSlabBlock.AXIS) == class_2350.class_2351.field_11052 ? BarkFace.LYING
                : BarkFace.STANDING;
    }
}
