/*
 * Covers both directions between ice blocks and the ice bucket. A block-use callback lets an empty
 * bucket take an ice or packed ice block and become an ice bucket. The item's own block-use
 * override places an ice block back and returns an empty bucket. World changes happen only when
 * the client flag is false, while both sides compute the same result so the hand swing and item
 * swap stay in step.
 */
package net.priledor.luminamod.realism.water;

import java.util.List;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_5328;
import net.minecraft.class_5712;
import net.priledor.luminamod.realism.RealismItems;

/**
 * Ice in a bucket: scooped from ice blocks with an empty bucket, placed back as ice, and thawed into a water bucket
 * when the player is somewhere warm.
 */
public class IceBucketItem extends class_1792 {

    public IceBucketItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Must be called once at startup for scooping to work; without it the callback is never
     * registered.
     */
    public static void register() {
        UseBlockCallback.EVENT.register(IceBucketItem::scoopIce);
    }

    /** Scoop an ice or packed ice block into an empty bucket. */
    private static class_1269 scoopIce(class_1657 player, class_1937 world, class_1268 hand, class_3965 hit) {
        class_1799 held = player.method_5998(hand);
        class_2338 pos = hit.method_17777();
        class_2680 state = world.method_8320(pos);
        // Returning the pass result here lets other handlers and the default bucket behaviour run.
        // This applies when the held item is not an empty bucket, the block is not one of the two
        // ice kinds, or the world refuses the player's modification at that position.
        if (player.method_7325() || !held.method_31574(class_1802.field_8550)
                || (!state.method_27852(class_2246.field_10295) && !state.method_27852(class_2246.field_10225))
                || !world.method_8505(player, pos)) {
            return class_1269.field_5811;
        }
        if (!world.field_9236) {
            // Flag 3 both notifies neighbours and sends the change to clients.
            world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
            world.method_33596(player, class_5712.field_28165, pos);
            world.method_8396(null, pos, class_3417.field_15081, class_3419.field_15245, 0.6f, 1.4f);
        }
        // The exchange helper swaps the held bucket for an ice bucket. This line runs on both
        // sides, so the client shows the new item without waiting for the server.
        player.method_6122(hand, class_5328.method_30012(held, player, new class_1799(RealismItems.ICE_BUCKET)));
        // The success variant depends on the client flag, matching vanilla bucket use.
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // The placement context resolves the target position, which is the clicked block when that
        // can be replaced and the neighbouring block otherwise.
        class_1750 placement = new class_1750(context);
        class_2338 pos = placement.method_8037();
        class_1657 player = context.method_8036();
        // Both the replaceability check and the fit check for an ice block must pass, or the
        // method fails without touching the world.
        if (placement.method_7716() && world.method_8628(class_2246.field_10295.method_9564(), pos, class_3726.method_16194())) {
            if (!world.field_9236) {
                class_2680 ice = class_2246.field_10295.method_9564();
                world.method_8652(pos, ice, 3);
                world.method_33596(player, class_5712.field_28164, pos);
                world.method_8396(null, pos, class_3417.field_14843, class_3419.field_15245, 1.0f, 1.0f);
                // With no player, the stack is still reduced by one but no empty bucket is
                // produced anywhere. A player for whom the mode check is true keeps the ice bucket
                // unchanged.
                if (player == null || !player.method_56992()) {
                    class_1799 stack = context.method_8041();
                    stack.method_7934(1);
                    class_1799 empty = new class_1799(class_1802.field_8550);
                    // A single ice bucket turns into an empty bucket in the same hand. From a
                    // larger stack, the empty bucket goes into the inventory instead.
                    if (stack.method_7960() && player != null) player.method_6122(context.method_20287(), empty);
                    else if (player != null) player.method_31548().method_7398(empty);
                }
            }
            return class_1269.method_29236(world.field_9236);
        }
        // The fail result means nothing was placed.
        return class_1269.field_5814;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("luminamod.realism.ice_bucket.tooltip").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("luminamod.realism.thaw.tooltip").method_27692(class_124.field_1063));
    }
}
