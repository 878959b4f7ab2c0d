/*
 * Hooks block-use clicks made with bucket items so that fluidloggable blocks can hold fluids
 * through MultiFluidApi. onUseBlock filters by the held item and the target block, and
 * getBucketFluid then picks the path. A filled bucket goes to handleFilledBucket, which calls
 * setFluid and hands back an empty bucket. Any other bucket goes to handleEmptyBucket, which calls
 * removeFluid and hands back the matching filled bucket. Both paths return the success result on
 * the client without changing anything, and make the change only on the server, where
 * MultiFluidApi sends it to clients.
 */
package net.priledor.luminamod.multifluid;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3965;
import net.minecraft.class_5328;
import net.minecraft.class_5712;
import net.minecraft.class_7923;

/**
 * Handles bucket interactions with fluidlogged fluids.
 * <p>
 * When a player right-clicks a fluidloggable block:
 * <ul>
 *   <li>Filled bucket → places that fluid in the block (setFluid), gives back an
 *       empty bucket</li>
 *   <li>Empty bucket → removes the fluid from the block (removeFluid), fills the bucket
 *       and plays the "scoop" collection sound</li>
 * </ul>
 * Water is left to the vanilla handling.
 */
public final class MultiFluidBucketHandler {
    private MultiFluidBucketHandler() {}

    /**
     * Each call adds another listener, so this belongs in one-time setup.
     */
    public static void register() {
        UseBlockCallback.EVENT.register(MultiFluidBucketHandler::onUseBlock);
    }

    private static class_1269 onUseBlock(class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult) {
        class_1799 heldStack = player.method_5998(hand);
        class_1792 heldItem = heldStack.method_7909();

        // Anything that is not a class_1755 gets field_5811, the same result the water cases
        // return to leave the click to other handling.
        if (heldItem instanceof class_1755) {
            // Fall through
        } else {
            return class_1269.field_5811;
        }

        class_2338 targetPos = hitResult.method_17777();
        class_2680 targetState = world.method_8320(targetPos);

        // Only fluidloggable blocks
        if (!MultiFluidApi.supportsFluidLogging(targetState)) return class_1269.field_5811;

        // A bucket that no rule in getBucketFluid matches maps to field_15906, just as the empty
        // bucket does, and so takes the scooping path.
        class_3611 bucketFluid = getBucketFluid(heldItem);

        if (bucketFluid != class_3612.field_15906) {
            // FILLED BUCKET on fluidloggable block → place the fluid
            return handleFilledBucket(player, world, hand, heldStack, targetPos, targetState, bucketFluid);
        } else {
            // EMPTY BUCKET on fluidlogged block → scoop the fluid
            return handleEmptyBucket(player, world, hand, heldStack, targetPos);
        }
    }

    private static class_1269 handleFilledBucket(class_1657 player, class_1937 world, class_1268 hand, class_1799 heldStack, class_2338 targetPos, class_2680 targetState, class_3611 bucketFluid) {
        // Passing on these two fluids is how the class leaves water to vanilla handling.
        if (bucketFluid == class_3612.field_15910 || bucketFluid == class_3612.field_15909) {
            return class_1269.field_5811;
        }

        // A block that already has a stored fluid is left alone, so a second bucket cannot
        // overwrite it.
        if (MultiFluidApi.hasFluid(world, targetPos)) {
            return class_1269.field_5811;
        }

        // If the field_12508 flag is already set while storage holds nothing, the block's fluid
        // did not come from this system, so it is not overwritten either.
        if (targetState.method_28498(class_2741.field_12508) && targetState.method_11654(class_2741.field_12508)) {
            return class_1269.field_5811;
        }

        // The client gets the success result with no change made; the server does the placement,
        // and MultiFluidApi.setFluid sends the update back out.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        class_3218 serverWorld = (class_3218) world;
        boolean success = MultiFluidApi.setFluid(serverWorld, targetPos, bucketFluid);
        // setFluid refuses blocks without fluid logging, so a false result here passes the click
        // on and leaves the bucket untouched.
        if (!success) return class_1269.field_5811;

        // Only players for whom method_7337 is false have the held stack exchanged for an empty
        // bucket; the others keep the filled one.
        if (!player.method_7337()) {
            class_1799 result = class_5328.method_30012(heldStack, player, new class_1799(class_1802.field_8550));
            player.method_6122(hand, result);
        }

        // Lava (field_15908 and field_15907, the same pair MultiFluidRenderHelper treats as lava)
        // gets its own sound, and every other fluid shares one.
        if (bucketFluid == class_3612.field_15908 || bucketFluid == class_3612.field_15907) {
            world.method_8396(null, targetPos, class_3417.field_15010, class_3419.field_15245, 1.0F, 1.0F);
        } else {
            world.method_8396(null, targetPos, class_3417.field_14834, class_3419.field_15245, 1.0F, 1.0F);
        }

        world.method_33596(player, class_5712.field_28166, targetPos);

        return class_1269.field_5812;
    }

    private static class_1269 handleEmptyBucket(class_1657 player, class_1937 world, class_1268 hand, class_1799 heldStack, class_2338 targetPos) {
        class_3611 storedFluid = MultiFluidApi.getFluid(world, targetPos);

        if (storedFluid == class_3612.field_15906) {
            return class_1269.field_5811;
        }

        // Stored water is refused here too, mirroring the filled path.
        if (storedFluid == class_3612.field_15910 || storedFluid == class_3612.field_15909) {
            return class_1269.field_5811;
        }

        if (world.field_9236) {
            return class_1269.field_5812;
        }

        class_3218 serverWorld = (class_3218) world;
        class_3611 collected = MultiFluidApi.removeFluid(serverWorld, targetPos);
        // removeFluid returns field_15906 if storage held nothing at that moment, and then no
        // bucket is handed out.
        if (collected == class_3612.field_15906) return class_1269.field_5811;

        class_1792 filledBucket = collected.method_15774();
        // A fluid whose bucket item is field_8162 has no bucket to fill. It is written straight
        // back with setFluid, which syncs clients again and sets the flag again, and the click
        // passes, so both the block and the player's empty bucket end up as they were.
        if (filledBucket == class_1802.field_8162) {
            MultiFluidApi.setFluid(serverWorld, targetPos, collected);
            return class_1269.field_5811;
        }

        if (!player.method_7337()) {
            class_1799 result = class_5328.method_30012(heldStack, player, new class_1799(filledBucket));
            player.method_6122(hand, result);
        }

        if (collected == class_3612.field_15908 || collected == class_3612.field_15907) {
            world.method_8396(null, targetPos, class_3417.field_15202, class_3419.field_15245, 1.0F, 1.0F);
        } else {
            world.method_8396(null, targetPos, class_3417.field_15126, class_3419.field_15245, 1.0F, 1.0F);
        }

        world.method_33596(player, class_5712.field_28167, targetPos);

        return class_1269.field_5812;
    }

    /**
     * Maps a bucket item to its corresponding fluid, or {@code EMPTY} if it's not a fluid bucket.
     */
    private static class_3611 getBucketFluid(class_1792 item) {
        if (item instanceof class_1755) {
            if (item == class_1802.field_8705)         return class_3612.field_15910;
            if (item == class_1802.field_8187)          return class_3612.field_15908;
            if (item == class_1802.field_8550)    return class_3612.field_15906;

            // Otherwise the fluid registry is scanned in order and the first fluid whose bucket
            // item is this item wins; if that is a flowing form, setFluid later resolves it to the
            // still one.
            for (class_3611 fluid : class_7923.field_41173) {
                if (fluid.method_15774() == item) return fluid;
            }
        }
        return class_3612.field_15906;
    }
}
