package net.priledor.luminamod.realism.torch;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3922;
import net.minecraft.class_3965;
import net.minecraft.class_5328;
import net.minecraft.class_9062;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismItems;

/**
 * Realism module: relighting.
 *
 * Right-clicking an unlit torch block relights it:
 *
 *  - with flint and steel: uses up one durability point;
 *  - with a fire charge: consumes one charge and plays its sound;
 *  - with a torch: relit, nothing consumed.
 *
 * Held items can also be lit: an unlit torch on a lit torch or lit campfire, or a stick on
 * a lit campfire, becomes a torch, each behind its own rule.
 */
public final class TorchLighting {

    private TorchLighting() {
    }

    /**
     * Call once; each call adds another handler.
     */
    public static void register() {
        UseBlockCallback.EVENT.register(TorchLighting::onUseBlock);
    }

    /**
     * Relight the unlit torch at {@code pos} with {@code stack}.
     *
     * Returns {@code PASS} for items that cannot light it, otherwise a success result.
     */
    public static class_9062 relightWith(class_1799 stack,
                                   class_1937 level,
                                   class_2338 pos,
                                   class_1657 player,
                                   class_1268 hand) {
        // Any other item returns PASS before touching the level.
        boolean flintAndSteel = stack.method_31574(class_1802.field_8884); // FLINT_AND_STEEL
        boolean fireCharge = stack.method_31574(class_1802.field_8814); // FIRE_CHARGE
        boolean torch = stack.method_31574(class_1802.field_8810); // TORCH
        if (!flintAndSteel && !fireCharge && !torch) {
            return class_9062.field_47731;
        }
        // The block and the item change only where field_9236 is false; the other side just
        // reports success.
        if (!level.field_9236) {
            Torches.relight(level, pos);
            if (flintAndSteel) {
                stack.method_7970(1, player, class_1309.method_56079(hand));
            } else if (fireCharge) {
                stack.method_57008(1, player);
                level.method_8396(null, pos, class_3417.field_15013, class_3419.field_15245, 1.0F, 1.0F);
            }
            // Torch: relit, nothing consumed.
        }
        // The return value of relight is not checked, so success is reported even if the block was
        // no longer an unlit torch.
        return class_9062.method_55644(level.field_9236);
    }

    private static class_1269 onUseBlock(class_1657 player, class_1937 level, class_1268 hand, class_3965 hit) {
        // Spectators get PASS, as does any item that is neither an unlit torch nor a stick.
        if (player.method_7325()) {
            return class_1269.field_5811;
        }

        class_1799 held = player.method_5998(hand);
        class_2680 state = level.method_8320(hit.method_17777());

        boolean unlit = held.method_31574(RealismItems.UNLIT_TORCH);
        boolean stick = held.method_31574(class_1802.field_8600);
        if (!unlit && !stick) {
            return class_1269.field_5811;
        }

        // An unlit torch catches from a lit torch or lit campfire; a stick only from a lit campfire.
        boolean campfire = class_3922.method_23896(state);
        if (unlit) {
            // && binds tighter than ||, so this passes on only when the rule is active and the
            // target is a campfire or a lit torch.
            if (LuminaRules.TORCHES_DOUSE.inactive(level) || !campfire && !Torches.isLit(state)) {
                return class_1269.field_5811;
            }
        } else if (LuminaRules.CAMPFIRE_TORCHES.inactive(level) || !campfire) {
            return class_1269.field_5811;
        }

        // Swap one held item for a lit torch.
        class_1799 result = class_5328.method_30012(held, player, new class_1799(class_1802.field_8810));
        player.method_6122(hand, result);

        // Pitch ranges from 1.6 to 1.9.
        level.method_8396(
            player,
            hit.method_17777(),
            class_3417.field_15013,
            class_3419.field_15245,
            0.4F,
            1.6F + level.method_8409().method_43057() * 0.3F
        );
        return class_1269.method_29236(level.field_9236);
    }
}
