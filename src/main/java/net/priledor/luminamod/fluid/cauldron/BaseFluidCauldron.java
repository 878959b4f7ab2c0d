/*
 * Makes a cauldron block whose level property (0 to 3 in this code) is filled and drained by a
 * custom bucket and bottle, plus the two vanilla containers matched in method_55765. method_55765
 * picks one of four handler methods from the held item and the current level. Each handler swaps
 * the held stack through class_5328.method_30012, records stats, changes the block state, plays a
 * sound and emits a game event. All of that runs only when world.field_9236 is false; both sides
 * return method_55644 of that flag.
 */
package net.priledor.luminamod.fluid.cauldron;

import java.util.function.Supplier;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5328;
import net.minecraft.class_5556;
import net.minecraft.class_5620;
import net.minecraft.class_5712;
import net.minecraft.class_9062;

/**
 * BaseFluidCauldron.java - Abstract base class for custom fluid cauldrons
 * 
 * Similar to vanilla water cauldron but supports custom fluids.
 * Handles bucket and bottle transactions for custom fluids.
 */
public abstract class BaseFluidCauldron extends class_5556 {

    /**
     * Resolved with get() on every interaction rather than in the constructor, so these item
     * objects need not exist when the block is built.
     */
    protected final Supplier<class_1792> bucketItem;
    protected final Supplier<class_1792> bottleItem;

    protected BaseFluidCauldron(
        class_4970.class_2251 settings,
        Supplier<class_1792> bucketItem,
        Supplier<class_1792> bottleItem
    ) {
        // The constructor passes a fixed class_1959.class_1963.field_9384 value and an interaction
        // map made by class_5620.method_32206 under the key "custom_fluid".
        super(
            class_1959.class_1963.field_9384,
            class_5620.method_32206("custom_fluid"),
            settings
        );
        this.bucketItem = bucketItem;
        this.bottleItem = bottleItem;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state,
                                               class_1937 world, class_2338 pos,
                                               class_1657 player, class_1268 hand,
                                               class_3965 hit) {
        class_1792 item = stack.method_7909();
        // Level is read once here and passed into the bottle handlers, so they step from this
        // value rather than re-reading the state.
        int level = state.method_11654(field_27206);

        // Handle bucket pickup
        if (item == class_1802.field_8550 && level == 3) {
            return handleBucketPickup(stack, world, pos, player, hand);
        }

        // Handle bottle fill
        if (item == class_1802.field_8469 && level > 0) {
            return handleBottleFill(stack, state, world, pos, player, hand, level);
        }

        // Handle custom bottle empty
        if (item == bottleItem.get() && level < 3) {
            return handleBottleEmpty(stack, state, world, pos, player, hand, level);
        }

        // Handle custom bucket empty
        if (item == bucketItem.get()) {
            return handleBucketEmpty(stack, state, world, pos, player, hand);
        }

        return class_9062.field_47731;
    }

    protected class_9062 handleBucketPickup(class_1799 stack, class_1937 world,
                                                 class_2338 pos, class_1657 player, class_1268 hand) {
        if (!world.field_9236) {
            // The item is captured before method_6122 replaces the hand stack, so the stat below
            // counts the item that was used.
            class_1792 usedItem = stack.method_7909();
            player.method_6122(hand, class_5328.method_30012(stack, player,
                new class_1799(bucketItem.get())));
            player.method_7281(class_3468.field_15373);
            player.method_7259(class_3468.field_15372.method_14956(usedItem));

            // Picking up the fluid replaces the whole block with class_2246.field_10593's default
            // state, not a level 0 state of this block.
            world.method_8501(pos, class_2246.field_10593.method_9564());
            world.method_8396(null, pos,
                class_3417.field_15126, class_3419.field_15245, 1.0F, 1.0F);
            world.method_33596(null, class_5712.field_28167, pos);
        }
        return class_9062.method_55644(world.field_9236);
    }

    protected class_9062 handleBucketEmpty(class_1799 stack, class_2680 state,
                                                class_1937 world, class_2338 pos, class_1657 player, class_1268 hand) {
        if (!world.field_9236) {
            class_1792 usedItem = stack.method_7909();
            player.method_6122(hand, class_5328.method_30012(stack, player,
                new class_1799(class_1802.field_8550)));
            player.method_7281(class_3468.field_15373);
            player.method_7259(class_3468.field_15372.method_14956(usedItem));

            // Update cauldron to full with custom fluid
            world.method_8501(pos,
                state.method_11657(field_27206, Integer.valueOf(3)));
            world.method_8396(null, pos,
                class_3417.field_14834, class_3419.field_15245, 1.0F, 1.0F);
            world.method_33596(null, class_5712.field_28166, pos);
        }
        return class_9062.method_55644(world.field_9236);
    }

    protected class_9062 handleBottleFill(class_1799 stack, class_2680 state,
                                               class_1937 world, class_2338 pos, class_1657 player,
                                               class_1268 hand, int level) {
        if (!world.field_9236) {
            class_1792 usedItem = stack.method_7909();
            player.method_6122(hand, class_5328.method_30012(stack, player,
                new class_1799(bottleItem.get())));
            player.method_7281(class_3468.field_15373);
            player.method_7259(class_3468.field_15372.method_14956(usedItem));

            // Trace: level 2 becomes 1. Level 1 would reach 0, so the block is replaced by
            // class_2246.field_10593's default state instead.
            if (level > 1) {
                world.method_8501(pos,
                    state.method_11657(field_27206, Integer.valueOf(level - 1)));
            } else {
                world.method_8501(pos, class_2246.field_10593.method_9564());
            }

            world.method_8396(null, pos,
                class_3417.field_14779, class_3419.field_15245, 1.0F, 1.0F);
            world.method_33596(null, class_5712.field_28167, pos);
        }
        return class_9062.method_55644(world.field_9236);
    }

    protected class_9062 handleBottleEmpty(class_1799 stack, class_2680 state,
                                                class_1937 world, class_2338 pos, class_1657 player,
                                                class_1268 hand, int level) {
        if (!world.field_9236) {
            class_1792 usedItem = stack.method_7909();
            player.method_6122(hand, class_5328.method_30012(stack, player,
                new class_1799(class_1802.field_8469)));
            player.method_7281(class_3468.field_15373);
            player.method_7259(class_3468.field_15372.method_14956(usedItem));

            // Safe only because method_55765 calls this below level 3. For example, level 2
            // becomes 3.
            world.method_8501(pos,
                state.method_11657(field_27206, Integer.valueOf(level + 1)));
            world.method_8396(null, pos,
                class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
            // Emptying a container emits field_28166, while pickup and bottle fill emit
            // field_28167.
            world.method_33596(null, class_5712.field_28166, pos);
        }
        return class_9062.method_55644(world.field_9236);
    }

    /**
     * True only at level 3, the same level required by the field_8550 pickup branch.
     */
    public boolean method_32766(class_2680 state) {
        return state.method_11654(field_27206) == 3;
    }
}
