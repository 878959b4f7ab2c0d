/*
 * Grows crystal buds on neighbouring blocks during random ticks and moves each bud through four
 * supplied stages. On a tick, growth is attempted with a chance of one in five, toward one
 * randomly chosen face. A neighbour that the parent class accepts for growth gets the small bud. A
 * bud already facing that direction advances one stage, up to the cluster.
 */
package net.priledor.luminamod.block.custom;

import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_4970;
import net.minecraft.class_5542;
import net.minecraft.class_5543;
import net.minecraft.class_5819;

public class BuddingCrystalBlock extends class_5543 {

    /**
     * The suppliers are called on each tick rather than held as blocks, so they only need to
     * resolve by the first growth attempt.
     */
    private final Supplier<? extends class_5542> smallSupplier;
    private final Supplier<? extends class_5542> mediumSupplier;
    private final Supplier<? extends class_5542> largeSupplier;
    private final Supplier<? extends class_5542> clusterSupplier;
    private static final class_2350[] GROW_DIRECTIONS = class_2350.values();

    public BuddingCrystalBlock(class_4970.class_2251 settings,
                               Supplier<? extends class_5542> smallSupplier,
                               Supplier<? extends class_5542> mediumSupplier,
                               Supplier<? extends class_5542> largeSupplier,
                               Supplier<? extends class_5542> clusterSupplier) {
        super(settings);
        this.smallSupplier = smallSupplier;
        this.mediumSupplier = mediumSupplier;
        this.largeSupplier = largeSupplier;
        this.clusterSupplier = clusterSupplier;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // A bound of 5 yields 0 to 4, so only one random tick in five goes on to attempt growth.
        if (random.method_43048(5) != 0) return;

        // All six directions, including up and down, are equally likely.
        class_2350 direction = GROW_DIRECTIONS[random.method_43048(GROW_DIRECTIONS.length)];
        class_2338 targetPos = pos.method_10093(direction);
        class_2680 targetState = world.method_8320(targetPos);

        class_2248 next = null;
        if (method_31626(targetState)) {
            next = smallSupplier.get();
        } else if (targetState.method_27852(smallSupplier.get()) && targetState.method_11654(class_5542.field_27087) == direction) {
            next = mediumSupplier.get();
        } else if (targetState.method_27852(mediumSupplier.get()) && targetState.method_11654(class_5542.field_27087) == direction) {
            next = largeSupplier.get();
        } else if (targetState.method_27852(largeSupplier.get()) && targetState.method_11654(class_5542.field_27087) == direction) {
            next = clusterSupplier.get();
        }

        if (next != null) {
            // If the target's fluid is water, the new bud is waterlogged, so growing into water
            // keeps the water.
            boolean waterlogged = targetState.method_26227().method_15772() == class_3612.field_15910;
            // Facing is set to the grow direction so that the next advance check at this position
            // can match.
            class_2680 budState = next.method_9564()
                    .method_11657(class_5542.field_27087, direction)
                    .method_11657(class_5542.field_27086, waterlogged);
            world.method_8652(targetPos, budState, 3);
        }
    }
}
