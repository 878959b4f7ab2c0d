package net.priledor.luminamod.item.bark;

import java.util.Map;

import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.item.ModItems;

import org.jetbrains.annotations.Nullable;

/**
 * Which log-like block gives which bark, and how much.
 *
 * <p>A full block yields four units for a log and eight for the "wood" block (the all-faces
 * variant). Other faces are scaled by {@link BarkFace}.
 */
public final class BarkRegistry {
    /** Burn time of each bark item, in ticks. */
    public static final int BARK_FUEL_TIME = 200;

    /**
     * What a piece of bark stripped from a given block is worth: the item and the amount.
     */
    public record BarkDrop(class_1792 item, int count) {}

    /**
     * Map.ofEntries throws at class load on a duplicate block or a null key or value, so each
     * block may appear only once and every ModItems bark must already be set when this class
     * initialises.
     */
    private static final Map<class_2248, BarkDrop> BARK_DROPS = Map.ofEntries(
            Map.entry(class_2246.field_10431, log(ModItems.OAK_BARK)),
            Map.entry(class_2246.field_10126, wood(ModItems.OAK_BARK)),

            Map.entry(class_2246.field_10037, log(ModItems.SPRUCE_BARK)),
            Map.entry(class_2246.field_10155, wood(ModItems.SPRUCE_BARK)),

            Map.entry(class_2246.field_10511, log(ModItems.BIRCH_BARK)),
            Map.entry(class_2246.field_10307, wood(ModItems.BIRCH_BARK)),

            Map.entry(class_2246.field_10306, log(ModItems.JUNGLE_BARK)),
            Map.entry(class_2246.field_10303, wood(ModItems.JUNGLE_BARK)),

            Map.entry(class_2246.field_10533, log(ModItems.ACACIA_BARK)),
            Map.entry(class_2246.field_9999, wood(ModItems.ACACIA_BARK)),

            Map.entry(class_2246.field_10010, log(ModItems.DARK_OAK_BARK)),
            Map.entry(class_2246.field_10178, wood(ModItems.DARK_OAK_BARK)),

            Map.entry(class_2246.field_37545, log(ModItems.MANGROVE_BARK)),
            Map.entry(class_2246.field_37549, wood(ModItems.MANGROVE_BARK)),

            Map.entry(class_2246.field_42729, log(ModItems.CHERRY_BARK)),
            Map.entry(class_2246.field_42733, wood(ModItems.CHERRY_BARK)),

            Map.entry(class_2246.field_22118, log(ModItems.CRIMSON_BARK)),
            Map.entry(class_2246.field_22505, wood(ModItems.CRIMSON_BARK)),

            Map.entry(class_2246.field_22111, log(ModItems.WARPED_BARK)),
            Map.entry(class_2246.field_22503, wood(ModItems.WARPED_BARK)));

    private BarkRegistry() {}

    private static BarkDrop log(class_1792 bark) {
        return new BarkDrop(bark, 4);
    }

    private static BarkDrop wood(class_1792 bark) {
        return new BarkDrop(bark, 8);
    }

    /**
     * The whole-block bark for a block, or null when it gives none.
     */
    @Nullable
    public static BarkDrop getDrop(class_2248 block) {
        // Gives the same result as the WHOLE face, since scaling by 4/4 leaves the count
        // unchanged.
        return BARK_DROPS.get(block);
    }

    /**
     * The bark peeled from {@code face} of {@code block}, or null when nothing comes off.
     */
    @Nullable
    public static BarkDrop getDrop(class_2248 block, BarkFace face) {
        BarkDrop whole = BARK_DROPS.get(block);
        if (whole == null) {
            return null;
        }
        int count = face.scale(whole.count());
        // A face that scales to zero gives null rather than a zero-count drop, so callers need
        // only a null check.
        return count > 0 ? new BarkDrop(whole.item(), count) : null;
    }

    public static void registerFuel() {
        LuminaMod.LOGGER.info("Registering bark fuel values for luminamod");
        // Each bark item appears twice in the values, once for the log and once for the wood
        // block, so add runs twice per item with the same time.
        for (BarkDrop drop : BARK_DROPS.values()) {
            FuelRegistry.INSTANCE.add(drop.item(), BARK_FUEL_TIME);
        }
    }
}
