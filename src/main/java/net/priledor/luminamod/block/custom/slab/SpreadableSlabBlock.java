/*
 * Implements a slab that, on each method_9514 call, either reverts to the slab from
 * dirtSlabSupplier when canSurvive fails, or, when the light value read one position up is at
 * least 9, makes four random attempts to convert nearby targets. canSpreadTo accepts only the dirt
 * slab or the field_10566 block with low opacity and enough light above it. Slab targets become
 * the spreadResultSupplier block with their two slab properties copied, while a field_10566 target
 * becomes getBaseBlock()'s default state.
 */
package net.priledor.luminamod.block.custom.slab;

import java.util.function.Supplier;

import net.minecraft.class_1944;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class SpreadableSlabBlock extends CustomSlabBlock {
    /**
     * Both suppliers are resolved with get() at each use rather than at construction, so the block
     * used is whatever the supplier returns at that moment.
     */
    private final Supplier<class_2248> dirtSlabSupplier;
    private final Supplier<class_2248> spreadResultSupplier;

    public SpreadableSlabBlock(class_4970.class_2251 settings, class_2248 baseBlock,
                               Supplier<class_2248> dirtSlabSupplier,
                               Supplier<class_2248> spreadResultSupplier) {
        super(settings, baseBlock);
        this.dirtSlabSupplier = dirtSlabSupplier;
        this.spreadResultSupplier = spreadResultSupplier;
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Try to survive or revert to dirt slab
        if (!canSurvive(world, pos)) {
            class_2248 dirtSlab = dirtSlabSupplier.get();
            // Copies field_11501 and field_11502 from the current state, so the replacement slab
            // keeps the same two property values.
            class_2680 dirtSlabState = dirtSlab.method_9564()
                    .method_11657(class_2482.field_11501, state.method_11654(class_2482.field_11501))
                    .method_11657(class_2482.field_11502, state.method_11654(class_2482.field_11502));
            world.method_8501(pos, dirtSlabState);
            // Returning here means a block that reverted on this call never spreads during the
            // same call.
            return;
        }

        // Try to spread (Only if well-lit)
        if (world.method_8314(class_1944.field_9284, pos.method_10084()) >= 9) {
            // The four attempts are independent, so the same offset can be drawn more than once.
            for (int i = 0; i < 4; i++) {
                // If method_43048(n) yields 0 to n-1, x and z offsets range from -1 to 1 and y
                // from -3 to 1, so targets may be up to three below but only one above.
                class_2338 targetPos = pos.method_10069(
                        random.method_43048(3) - 1,
                        random.method_43048(5) - 3,
                        random.method_43048(3) - 1
                );

                class_2680 targetState = world.method_8320(targetPos);

                if (canSpreadTo(world, targetPos, targetState)) {
                    class_2248 spreadResult = spreadResultSupplier.get();

                    // Any CustomSlabBlock that passed canSpreadTo is the dirt slab, so its two
                    // slab properties carry over to the result.
                    if (targetState.method_26204() instanceof CustomSlabBlock) {
                        class_2680 newState = spreadResult.method_9564()
                                .method_11657(class_2482.field_11501, targetState.method_11654(class_2482.field_11501))
                                .method_11657(class_2482.field_11502, targetState.method_11654(class_2482.field_11502));
                        world.method_8501(targetPos, newState);
                    }
                    else if (targetState.method_27852(class_2246.field_10566)) {
                        // A full field_10566 block becomes the base block's default state, not a
                        // slab.
                        world.method_8501(targetPos, getBaseBlock().method_9564());
                    }
                }
            }
        }
    }

    /**
     * Fails only when opacity above exceeds 2 and the light there is below 4: opacity 15 with
     * light 3 reverts, opacity 15 with light 4 survives, and opacity 1 always survives.
     */
    private boolean canSurvive(class_3218 world, class_2338 pos) {
        class_2338 above = pos.method_10084();
        class_2680 aboveState = world.method_8320(above);
        int opacity = aboveState.method_26193(world, above);

        // Only survive if block above is not full/opaque, OR is well-lit
        if (opacity > 2) {
            int lightLevel = world.method_8314(class_1944.field_9284, above);
            return lightLevel >= 4;
        }
        return true;
    }

    private boolean canSpreadTo(class_3218 world, class_2338 targetPos, class_2680 targetState) {
        // Compared by identity with the supplier's current result, so other CustomSlabBlock types
        // are rejected.
        boolean isDirtSlab = targetState.method_26204() == dirtSlabSupplier.get();
        boolean isVanillaDirt = targetState.method_27852(class_2246.field_10566);

        if (!isDirtSlab && !isVanillaDirt) {
            return false;
        }

        // Check spread above target
        class_2338 aboveTarget = targetPos.method_10084();
        class_2680 aboveTargetState = world.method_8320(aboveTarget);
        int opacity = aboveTargetState.method_26193(world, aboveTarget);

        // Unlike canSurvive, opacity above 2 rejects the target outright whatever the light level.
        if (opacity > 2) {
            return false;
        }

        // Sky light level above the target must be at least 4
        int lightLevel = world.method_8314(class_1944.field_9284, aboveTarget);
        return lightLevel >= 4;
    }
}
