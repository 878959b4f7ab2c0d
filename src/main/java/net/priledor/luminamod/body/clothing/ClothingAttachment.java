package net.priledor.luminamod.body.clothing;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.priledor.luminamod.LuminaMod;

/**
 * Fabric Data Attachment holding the player's clothing inventory.
 * The {@code persistent} codec saves the clothing together with the player.
 */
public final class ClothingAttachment {

    /**
     * Players with no saved clothing get a fresh inventory of four empty slots from the
     * initializer.
     */
    public static final AttachmentType<ClothingInventory> CLOTHING =
            AttachmentRegistry.<ClothingInventory>builder()
                    .persistent(ClothingInventory.CODEC)
                    .copyOnDeath()
                    .initializer(ClothingInventory::new)
                    .buildAndRegister(class_2960.method_60655("luminamod", "clothing"));

    private ClothingAttachment() {}

    /**
     * Returns the player's clothing inventory with its owner bound, so that
     * every mutation persists itself back onto the attachment.
     */
    public static ClothingInventory of(class_1657 player) {
        // The owner field is transient and not in the codec, so a freshly created or loaded
        // inventory has none. Rebinding on every call keeps mutations persisting.
        return player.getAttachedOrCreate(CLOTHING).withOwner(player);
    }

    /** Force-initializes the holder class; the attachment self-registers above. */
    public static void register() {
        // The body only logs. Calling this loads the class, which builds and registers CLOTHING.
        LuminaMod.LOGGER.info("Clothing attachment registered");
    }
}
