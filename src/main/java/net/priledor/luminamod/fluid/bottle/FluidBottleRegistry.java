package net.priledor.luminamod.fluid.bottle;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

/**
 * Registry for mapping fluid blocks to their corresponding bottle items.
 *
 * <p>Register each fluid block with its corresponding bottle item; the
 * mapping can then be queried to find which bottle a fluid block fills.
 *
 * @see BaseFluidBottle
 * @see net.priledor.luminamod.fluid.base.FluidEffectConfig
 */
public class FluidBottleRegistry {

    /** Map of fluid blocks to their corresponding bottle items */
    private static final Map<class_2248, class_1792> fluidBlockToBottle = new HashMap<>();

    /**
     * Registers a fluid block-to-bottle mapping.
     *
     * @param fluidBlock The fluid block
     * @param bottleItem The bottle item to give when filling from this fluid
     * @throws IllegalArgumentException if either parameter is null
     */
    public static void registerBottleFilling(class_2248 fluidBlock, class_1792 bottleItem) {
        // Nulls are rejected for both arguments, so null keys and values never enter the map.
        if (fluidBlock == null) {
            throw new IllegalArgumentException("Fluid block cannot be null");
        }
        if (bottleItem == null) {
            throw new IllegalArgumentException("Bottle item cannot be null");
        }
        // Registering the same block again replaces its earlier bottle, so the last registration
        // wins.
        fluidBlockToBottle.put(fluidBlock, bottleItem);
    }

    /**
     * Gets the bottle item for a given fluid block.
     *
     * @param fluidBlock The fluid block to check
     * @return Optional containing the bottle item, or empty if not registered
     */
    public static Optional<class_1792> getBottleForFluid(class_2248 fluidBlock) {
        // This is empty for unregistered blocks. A null argument gives empty rather than an
        // exception.
        return Optional.ofNullable(fluidBlockToBottle.get(fluidBlock));
    }

    /**
     * Checks if a fluid block can be used to fill a bottle.
     *
     * @param fluidBlock The fluid block to check
     * @return true if this fluid can fill bottles
     */
    public static boolean canFillBottleFrom(class_2248 fluidBlock) {
        // This always agrees with getBottleForFluid being non-empty, because null values are never
        // stored.
        return fluidBlockToBottle.containsKey(fluidBlock);
    }

    /**
     * Clears all registered mappings.
     */
    public static void clear() {
        // After this, every lookup returns empty until blocks are registered again.
        fluidBlockToBottle.clear();
    }
}
