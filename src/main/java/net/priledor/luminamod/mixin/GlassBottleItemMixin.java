package net.priledor.luminamod.mixin;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1754;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5328;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.fluid.bottle.FluidBottleRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets glass bottles fill from source blocks of our custom Lumina fluids,
 * giving the bottle item registered for that fluid.
 */
@Mixin(class_1754.class)
public class GlassBottleItemMixin {

    /**
     * Setting a return value skips vanilla bottle use entirely. Returning without one leaves
     * vanilla to handle water and every other block.
     */
    @Inject(method = "method_7836", at = @At("HEAD"), cancellable = true)
    private void onUseGlassBottle(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        // This logs at info level on every use, so each use writes several lines.
        LuminaMod.LOGGER.info("GlassBottleItemMixin: use() called!");

        // Get the item stack in hand
        class_1799 itemStack = user.method_5998(hand);

        // Raycast to find what block the player is looking at, including fluids
        class_3965 hitResult = raycast(world, user, class_3959.class_242.field_1345);

        // Check if we're looking at a block
        if (hitResult != null && hitResult.method_17783() == class_239.class_240.field_1332) {
            class_2338 pos = hitResult.method_17777();
            class_2680 state = world.method_8320(pos);

            LuminaMod.LOGGER.info("GlassBottleItemMixin: Looking at block: " + state.method_26204());

            // Check if it's one of our custom fluids using our registry
            Optional<class_1792> bottleItem = FluidBottleRegistry.getBottleForFluid(state.method_26204());

            // Blocks with no registered bottle fall through to vanilla.
            if (bottleItem.isPresent()) {
                LuminaMod.LOGGER.info("GlassBottleItemMixin: Found registered custom fluid!");

                // Only collect if it's a source block (level 0)
                if (state.method_26204() instanceof class_2404) {
                    // The level is read only from the fluid block class. A registered block of any
                    // other class falls through to vanilla.
                    int level = state.method_11654(class_2404.field_11278);
                    LuminaMod.LOGGER.info("GlassBottleItemMixin: Fluid level: " + level);

                    if (level == 0) {
                        LuminaMod.LOGGER.info("GlassBottleItemMixin: Filling bottle from source block!");

                        // The source block is left in place

                        // Play bottle fill sound
                        world.method_8396(user, pos, class_3417.field_14779, class_3419.field_15254, 1.0F, 1.0F);

                        // Increment stat
                        user.method_7259(class_3468.field_15372.method_14956(class_1802.field_8469));

                        // Create filled bottle with our custom bottle item
                        class_1799 filledBottle = new class_1799(bottleItem.get());

                        // Give the filled bottle to the player
                        class_1799 result = class_5328.method_30012(itemStack, user, filledBottle);

                        // The boolean is the world's client flag. Because the source stays, one
                        // source fills any number of bottles.
                        cir.setReturnValue(class_1271.method_29237(result, world.method_8608()));
                        return;
                    } else {
                        LuminaMod.LOGGER.info("GlassBottleItemMixin: Not a source block (level > 0), skipping");
                    }
                }
            }
        }

        // If we're not looking at a custom fluid source, let vanilla handle it
    }

    /**
     * Raycast helper method
     */
    private static class_3965 raycast(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        // Reach is 5.0 blocks when the player check passes, otherwise 4.5.
        double maxDistance = player.method_7337() ? 5.0 : 4.5;
        // The boolean is true only for the one fluid-handling mode compared here. Any other mode
        // casts a ray that ignores fluids.
        class_239 hitResult = player.method_5745(maxDistance, 1.0f, fluidHandling == class_3959.class_242.field_1345);
        if (hitResult instanceof class_3965 blockHitResult) {
            return blockHitResult;
        }
        // A miss or a non-block hit gives null, and the caller checks for it.
        return null;
    }
}
