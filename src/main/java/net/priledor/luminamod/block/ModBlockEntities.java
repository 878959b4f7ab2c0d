/*
 * Creates and registers the mod's own block-entity types and lets five layered blocks reuse
 * existing types from class_2591. registerBlockEntities must run once before any static field here
 * is read; until then each field stays null. Each field is filled by class_2378.method_10230 on
 * class_7923.field_41181 with an ID made from LuminaMod.MOD_ID and a path string. That call wraps
 * a FabricBlockEntityTypeBuilder pairing a constructor reference with the blocks the type serves.
 * The final step widens the block sets of existing class_2591 types through alsoStandsFor.
 */
package net.priledor.luminamod.block;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.block.custom.corner.CompositeCornerBlockEntity;
import net.priledor.luminamod.block.custom.layer.LayeredBlockEntity;
import net.priledor.luminamod.block.custom.mining.MiningCoreBlockEntity;
import net.priledor.luminamod.block.custom.slab.CompositeSlabBlockEntity;
import net.priledor.luminamod.block.custom.snow.SnowyFlowerBlockEntity;
import net.priledor.luminamod.casting.CastingMouldBlockEntity;
import net.priledor.luminamod.melting.SmelteryBlockEntity;
import net.priledor.luminamod.mixin.BlockEntityTypeAccessor;

public class ModBlockEntities {

    /**
     * Static and non-final because they are assigned in registerBlockEntities; reading any of
     * these fields before that call yields null.
     */
    public static
        class_2591<MiningCoreBlockEntity>
        MINING_CORE_BLOCK_ENTITY;

    public static
        class_2591<SnowyFlowerBlockEntity>
        SNOWY_FLOWER_BLOCK_ENTITY;
    public static
        class_2591<CompositeSlabBlockEntity>
        COMPOSITE_SLAB_BLOCK_ENTITY;

    public static
        class_2591<CompositeCornerBlockEntity>
        COMPOSITE_CORNER_BLOCK_ENTITY;

    public static class_2591<LayeredBlockEntity>
            LAYERED_BLOCK_ENTITY;

    public static class_2591<CastingMouldBlockEntity>
            CASTING_MOULD_BLOCK_ENTITY;

    public static class_2591<SmelteryBlockEntity>
            SMELTERY_BLOCK_ENTITY;

    /**
     * Every builder below takes its blocks from ModBlocks fields, so those blocks have to exist
     * when this method runs.
     */
    public static void registerBlockEntities() {
        MINING_CORE_BLOCK_ENTITY =
            class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655(LuminaMod.MOD_ID, "mining_core_block_entity"),
                FabricBlockEntityTypeBuilder.create(
                    MiningCoreBlockEntity::new,
                    ModBlocks.MINING_CORE
                ).build()
            );

        SNOWY_FLOWER_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655(LuminaMod.MOD_ID, "snowy_flower_block_entity"),
            FabricBlockEntityTypeBuilder.create(
                SnowyFlowerBlockEntity::new,
                ModBlocks.SNOWY_FLOWER
            ).build()
        );

        COMPOSITE_SLAB_BLOCK_ENTITY =
            class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655(
                    LuminaMod.MOD_ID,
                    "composite_slab_block_entity"
                ),
                FabricBlockEntityTypeBuilder.create(
                    CompositeSlabBlockEntity::new,
                    ModBlocks.COMPOSITE_SLAB
                ).build()
            );

        // One type shared by twenty layered blocks; a new layered block that needs this block
        // entity has to be listed here or widened in later with alsoStandsFor.
        LAYERED_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655(LuminaMod.MOD_ID, "layered_block_entity"),
            FabricBlockEntityTypeBuilder.create(
                LayeredBlockEntity::new,
                ModBlocks.LAYERED_STAIRS,
                ModBlocks.LAYERED_FENCE,
                ModBlocks.LAYERED_WALL,
                ModBlocks.LAYERED_SLAB,
                ModBlocks.LAYERED_FENCE_GATE,
                ModBlocks.LAYERED_PANE,
                ModBlocks.LAYERED_ANVIL,
                ModBlocks.LAYERED_CAULDRON,
                ModBlocks.LAYERED_TRAPDOOR,
                ModBlocks.LAYERED_BUTTON,
                ModBlocks.LAYERED_PRESSURE_PLATE,
                ModBlocks.LAYERED_STONECUTTER,
                ModBlocks.LAYERED_FLOWER_POT,
                ModBlocks.LAYERED_DOOR,

                ModBlocks.LAYERED_CORNER,
                ModBlocks.LAYERED_GRINDSTONE,

                ModBlocks.LAYERED_WATER_CAULDRON,
                ModBlocks.LAYERED_POWDER_SNOW_CAULDRON,
                ModBlocks.LAYERED_LAVA_CAULDRON,
                ModBlocks.LAYERED_FLUID_CAULDRON
            ).build()
        );

        COMPOSITE_CORNER_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655(LuminaMod.MOD_ID, "composite_corner_block_entity"),
            FabricBlockEntityTypeBuilder.create(
                CompositeCornerBlockEntity::new,
                ModBlocks.MIXED_CORNER
            ).build()
        );

        // The smeltery and casting mould paths drop the _block_entity suffix the other four use;
        // editing any path string changes the ID the type is registered under.
        SMELTERY_BLOCK_ENTITY =
                class_2378.method_10230(
                        class_7923.field_41181,
                        class_2960.method_60655(LuminaMod.MOD_ID, "smeltery"),
                        FabricBlockEntityTypeBuilder.create(
                                SmelteryBlockEntity::new,
                                ModBlocks.SMELTERY
                        ).build()
                );

        CASTING_MOULD_BLOCK_ENTITY =
                class_2378.method_10230(
                        class_7923.field_41181,
                        class_2960.method_60655(LuminaMod.MOD_ID, "casting_mould"),
                        FabricBlockEntityTypeBuilder.create(
                                CastingMouldBlockEntity::new,
                                ModBlocks.CASTING_MOULD
                        ).build()
                );

        // Let the layered variants of bell, ender chest, decorated pot,
        // brewing stand and chest use the existing vanilla block-entity types.
        alsoStandsFor(class_2591.field_16413, ModBlocks.LAYERED_BELL);
        alsoStandsFor(class_2591.field_11901, ModBlocks.LAYERED_ENDER_CHEST);
        alsoStandsFor(class_2591.field_42781, ModBlocks.LAYERED_DECORATED_POT);
        alsoStandsFor(class_2591.field_11894, ModBlocks.LAYERED_BREWING_STAND);
        alsoStandsFor(class_2591.field_11914,
                ModBlocks.LAYERED_CHEST);

        // Logs once through the shared LuminaMod logger, after all seven types are registered and
        // the five existing types are widened.
        LuminaMod.LOGGER.info("Register Block Entities for " + LuminaMod.MOD_ID);
    }

    /** Make {@code block} also stand for an existing block-entity type.
     *  {@link BlockEntityTypeAccessor} exposes the type's block set, so we
     *  read it, add the block, and write the widened set back. */
    private static void alsoStandsFor(class_2591<?> type,
            class_2248 block) {
        // The cast works because the accessor interface is applied to class_2591 as a mixin; its
        // two luminamod$ methods read and replace the type's block set.
        BlockEntityTypeAccessor acc = (BlockEntityTypeAccessor) type;
        // A new HashSet copy is built rather than adding to the returned set in place, so the
        // original set object is never modified. add ignores a block that is already present, so a
        // repeated call leaves the set unchanged, and the result is unordered whatever order the
        // original had.
        Set<class_2248> widened =
                new HashSet<>(acc.luminamod$blocks());
        widened.add(block);
        // The whole set is replaced, so anything else still holding the old set keeps seeing it
        // without the new block.
        acc.luminamod$setBlocks(widened);
    }
}
