/*
 * Takes over class_1755.method_7836 when the use hits a block that supports fluid logging, placing
 * or collecting fluid through MultiFluidApi. field_7905 chooses the path: field_15906 collects,
 * and any other fluid places. Whenever a handler declines, it returns without a value and the
 * original method runs. On the client a handler only reports success with the unchanged stack. On
 * the server it changes storage, swaps the held stack, plays a sound and emits a game event before
 * setting the result.
 */
package net.priledor.luminamod.multifluid.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5328;
import net.minecraft.class_5712;
import net.priledor.luminamod.multifluid.MultiFluidApi;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1755.class)
public abstract class BucketInteractionMixin extends class_1792 {

    @Shadow
    @Final
    private class_3611 field_7905;

    private BucketInteractionMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    @Inject(method = "method_7836", at = @At("HEAD"), cancellable = true)
    private void luminamod$handleMultiFluidBucket(class_1937 world, class_1657 user, class_1268 hand,
                                                   CallbackInfoReturnable<class_1271<class_1799>> cir) {
        class_1799 heldStack = user.method_5998(hand);
        // The raycast mode depends on the bucket: field_1345 for field_15906, and field_1348 for
        // any other fluid.
        class_3965 hitResult = class_1792.method_7872(
                world, user,
                this.field_7905 == class_3612.field_15906
                        ? class_3959.class_242.field_1345
                        : class_3959.class_242.field_1348
        );

        // Misses and non-block hits fall through to the original method.
        if (hitResult.method_17783() != class_239.class_240.field_1332) {
            return;
        }

        class_2338 targetPos = hitResult.method_17777();
        class_2680 targetState = world.method_8320(targetPos);

        if (!MultiFluidApi.supportsFluidLogging(targetState)) {
            return;
        }

        if (this.field_7905 != class_3612.field_15906) {
            // Filled bucket: place its fluid
            handleFilledBucket(world, user, hand, heldStack, targetPos, cir);
        } else {
            // Empty bucket: collect the stored fluid
            handleEmptyBucket(world, user, hand, heldStack, targetPos, cir);
        }
    }

    /**
     * Handle placing a fluid from a filled bucket into a fluid-loggable block.
     */
    private void handleFilledBucket(class_1937 world, class_1657 user, class_1268 hand,
                                    class_1799 heldStack, class_2338 targetPos,
                                    CallbackInfoReturnable<class_1271<class_1799>> cir) {
        // A block that already holds a stored fluid is left alone
        if (MultiFluidApi.hasFluid(world, targetPos)) {
            return;
        }
        // Already water-logged: refused, as MultiFluidBucketHandler does.
        if (world.method_8320(targetPos).method_11654(class_2741.field_12508)) {
            return;
        }

        // Water buckets are left to vanilla
        if (this.field_7905 == class_3612.field_15910 || this.field_7905 == class_3612.field_15909) {
            // The check covers field_15910 and field_15909 alike.
            return;
        }

        if (world.field_9236) {
            // The client only reports success with the held stack unchanged; storage changes only
            // on the server.
            cir.setReturnValue(class_1271.method_29237(heldStack, true));
            return;
        }

        class_3218 serverWorld = (class_3218) world;

        boolean success = MultiFluidApi.setFluid(serverWorld, targetPos, this.field_7905);
        // If setFluid returns false, the original method runs and the held stack is left
        // untouched.
        if (!success) {
            return;
        }

        // Replace held bucket with empty bucket
        class_1799 result = class_5328.method_30012(heldStack, user,
                new class_1799(class_1802.field_8550));
        // The stack returned by method_30012, given the held stack, the player and a new
        // field_8550 stack, becomes the hand's stack.
        user.method_6122(hand, result);

        // Play empty sound
        if (this.field_7905 == class_3612.field_15908 || this.field_7905 == class_3612.field_15907) {
            // field_15908 and field_15907 play field_15010; every other fluid plays field_14834.
            world.method_8396(null, targetPos, class_3417.field_15010,
                    class_3419.field_15245, 1.0f, 1.0f);
        } else {
            world.method_8396(null, targetPos, class_3417.field_14834,
                    class_3419.field_15245, 1.0f, 1.0f);
        }

        world.method_33596(user, class_5712.field_28166, targetPos);
        // Setting the return value cancels the original method_7836, so its own placement does not
        // also run.
        cir.setReturnValue(class_1271.method_29237(result, false));
    }

    /**
     * Collect a stored fluid from a fluid-logged block into an empty bucket.
     */
    private void handleEmptyBucket(class_1937 world, class_1657 user, class_1268 hand,
                                   class_1799 heldStack, class_2338 targetPos,
                                   CallbackInfoReturnable<class_1271<class_1799>> cir) {
        class_3611 storedFluid = MultiFluidApi.getFluid(world, targetPos);
        // A block with no stored fluid is left to the original method.
        if (storedFluid == class_3612.field_15906) {
            return;
        }

        // Water is left to vanilla
        if (storedFluid == class_3612.field_15910 || storedFluid == class_3612.field_15909) {
            return;
        }

        if (world.field_9236) {
            cir.setReturnValue(class_1271.method_29237(heldStack, true));
            return;
        }

        class_3218 serverWorld = (class_3218) world;

        // Remove the stored fluid; it is restored below if it has no bucket item
        class_3611 collected = MultiFluidApi.removeFluid(serverWorld, targetPos);
        // A field_15906 result means nothing was removed, so the original method runs.
        if (collected == class_3612.field_15906) {
            return;
        }

        class_1792 filledBucket = collected.method_15774();
        // A method_15774 result of field_8162 is how a fluid without a bucket item is recognized
        // here; setFluid then puts the removed fluid back.
        if (filledBucket == class_1802.field_8162) {
            // No bucket registered - put the fluid back and bail out
            MultiFluidApi.setFluid(serverWorld, targetPos, collected);
            return;
        }

        class_1799 result = class_5328.method_30012(heldStack, user,
                new class_1799(filledBucket));
        user.method_6122(hand, result);

        // Play fill sound
        if (collected == class_3612.field_15908 || collected == class_3612.field_15907) {
            // field_15908 and field_15907 play field_15202; every other fluid plays field_15126.
            world.method_8396(null, targetPos, class_3417.field_15202,
                    class_3419.field_15245, 1.0f, 1.0f);
        } else {
            world.method_8396(null, targetPos, class_3417.field_15126,
                    class_3419.field_15245, 1.0f, 1.0f);
        }

        world.method_33596(user, class_5712.field_28167, targetPos);
        // The result carries the filled stack and cancels the original method_7836.
        cir.setReturnValue(class_1271.method_29237(result, false));
    }
}
