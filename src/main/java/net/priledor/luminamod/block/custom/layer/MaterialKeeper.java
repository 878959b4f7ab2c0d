package net.priledor.luminamod.block.custom.layer;

import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps a hosted block together with the layers of the lower and upper places.
 */
public interface MaterialKeeper {
    @Nullable class_2248 heldHosted();

    @Nullable class_2680 heldLayer();

    // Material held in the upper place, if any.
    @Nullable class_2680 heldTopLayer();

    /**
     * All three are replaced together; null empties that slot.
     */
    void hold(@Nullable class_2248 hosted, @Nullable class_2680 layer, @Nullable class_2680 topLayer);

    // Picks the held layer of the upper or lower place.
    default @Nullable class_2680 heldLayer(boolean onTop) {
        return onTop ? heldTopLayer() : heldLayer();
    }

    class_2487 heldMaterialNbt(class_7225.class_7874 registries);
}
