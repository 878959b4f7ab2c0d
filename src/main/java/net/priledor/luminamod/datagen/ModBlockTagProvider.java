package net.priledor.luminamod.datagen;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.block.custom.corner.CornerBlocks;
import net.priledor.luminamod.block.custom.cut.CutTier;
import net.priledor.luminamod.block.custom.cut.CutTool;
import net.priledor.luminamod.block.custom.slab.HostSlabs;
import net.priledor.luminamod.block.custom.stairs.HostStairs;

/**
 * The mining tags (minecraft:mineable/* and minecraft:needs_*_tool). A host slab or stairs is mined
 * with the tool and tier it was registered with; a corner like the cut pieces of its source; the
 * layered hosts and the mod's other tool-requiring blocks like the block whose settings they copy.
 */
public class ModBlockTagProvider extends FabricTagProvider.BlockTagProvider {

    /** Corner sources with no host slab or stairs that are not mined with a pickaxe. */
    private static final Map<class_2248, CutTool> UNCUT_TOOLS = Map.ofEntries(
            Map.entry( class_2246.field_10218, CutTool.AXE ), Map.entry( class_2246.field_40295, CutTool.AXE ),
            Map.entry( class_2246.field_40294, CutTool.AXE ), Map.entry( class_2246.field_10148, CutTool.AXE ),
            Map.entry( class_2246.field_42751, CutTool.AXE ), Map.entry( class_2246.field_22126, CutTool.AXE ),
            Map.entry( class_2246.field_10075, CutTool.AXE ), Map.entry( class_2246.field_10334, CutTool.AXE ),
            Map.entry( class_2246.field_37577, CutTool.AXE ), Map.entry( class_2246.field_10161, CutTool.AXE ),
            Map.entry( class_2246.field_9975, CutTool.AXE ), Map.entry( class_2246.field_22127, CutTool.AXE ),
            Map.entry( class_2246.field_10194, CutTool.SHOVEL ), Map.entry( class_2246.field_10219, CutTool.SHOVEL )
    );

    /** Corner sources with no host slab or stairs that need a stone tool: the cut coppers. */
    private static final Set<class_2248> UNCUT_STONE_TIER = Set.of(
            class_2246.field_27124, class_2246.field_27123, class_2246.field_27121, class_2246.field_27122,
            class_2246.field_27138, class_2246.field_27137, class_2246.field_33408, class_2246.field_27136
    );

    /** Layered hosts whose settings are a wooden block's (oak stairs, fence, gate, trapdoor, button, plate, chest, door). */
    private static final Set<class_2248> WOODEN_LAYERED = Set.of(
            ModBlocks.LAYERED_STAIRS, ModBlocks.LAYERED_FENCE, ModBlocks.LAYERED_FENCE_GATE, ModBlocks.LAYERED_TRAPDOOR,
            ModBlocks.LAYERED_BUTTON, ModBlocks.LAYERED_PRESSURE_PLATE, ModBlocks.LAYERED_CHEST, ModBlocks.LAYERED_DOOR
    );

    /** The mod's blocks whose settings are iron ore's or the raw iron block's, which need a stone tool. */
    private static final Set<class_2248> NEEDS_STONE = Set.of(
            ModBlocks.RAW_CRYTHERIUM_BLOCK, ModBlocks.RAW_IRYTHIUM_BLOCK, ModBlocks.RAW_VERDANITE_BLOCK,
            ModBlocks.RAW_OBLIVIUM_BLOCK, ModBlocks.RAW_TOXENIUM_BLOCK, ModBlocks.RAW_EMBERIUM_BLOCK,
            ModBlocks.CRYTHERIUM_ORE, ModBlocks.DEEPSLATE_CRYTHERIUM_ORE, ModBlocks.EMBERIUM_ORE, ModBlocks.DEEPSLATE_EMBERIUM_ORE,
            ModBlocks.IRYTHIUM_ORE, ModBlocks.DEEPSLATE_IRYTHIUM_ORE, ModBlocks.OBLIVIUM_ORE, ModBlocks.DEEPSLATE_OBLIVIUM_ORE,
            ModBlocks.SPECTRONIS_ORE, ModBlocks.DEEPSLATE_SPECTRONIS_ORE, ModBlocks.TOXENIUM_ORE, ModBlocks.DEEPSLATE_TOXENIUM_ORE,
            ModBlocks.VERDANITE_ORE, ModBlocks.DEEPSLATE_VERDANITE_ORE, ModBlocks.IRON_ORE_SLAB, ModBlocks.DEEPSLATE_IRON_ORE_SLAB
    );

    private final Set<class_2248> tagged = new HashSet<>();

    public ModBlockTagProvider( FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture ) {
        super( output, registriesFuture );
    }

    @Override
    protected void method_10514( class_7225.class_7874 lookup ) {
        // What the cut pieces of each host are mined with, for the corners cut from the same host.
        Map<class_2248, CutTool> tools = new HashMap<>();
        Map<class_2248, CutTier> tiers = new HashMap<>();
        for( var entry : HostSlabs.entries() ) {
            tag( entry.slab(), entry.tool(), entry.tier() );
            tools.put( entry.host(), entry.tool() );
            tiers.put( entry.host(), entry.tier() );
        }
        for( var entry : HostStairs.entries() ) {
            tag( entry.stairs(), entry.tool(), entry.tier() );
            tools.put( entry.host(), entry.tool() );
            tiers.put( entry.host(), entry.tier() );
        }
        for( var entry : CornerBlocks.entries() ) {
            // A source without cut pieces has a slab of its own in the game; the ones not listed are stone.
            tag( entry.block(), tools.getOrDefault( entry.source(), UNCUT_TOOLS.getOrDefault( entry.source(), CutTool.PICKAXE ) ),
                    tiers.getOrDefault( entry.source(), UNCUT_STONE_TIER.contains( entry.source() ) ? CutTier.STONE : CutTier.ANY ) );
        }
        WOODEN_LAYERED.forEach( block -> tag( block, CutTool.AXE, CutTier.ANY ) );

        // Every other block of this mod that requires a tool copies, or is made like, stone, metal,
        // amethyst or a stone-mined block (cauldron, anvil, bell, ...): a pickaxe mines it.
        for( class_2248 block : class_7923.field_41175 ) {
            if( class_7923.field_41175.method_10221( block ).method_12836().equals( "luminamod" )
                    && block.method_9564().method_29291() && !tagged.contains( block ) ) {
                tag( block, CutTool.PICKAXE, NEEDS_STONE.contains( block ) ? CutTier.STONE : CutTier.ANY );
            }
        }
    }

    /** Adds the block to minecraft:mineable/TOOL (none for NONE) and minecraft:needs_TIER_tool (none for ANY). */
    private void tag( class_2248 block, CutTool tool, CutTier tier ) {
        tagged.add( block );
        if( tool != CutTool.NONE ) {
            method_10512( blockTag( "mineable/" + tool.tagName() ) ).add( block );
        }
        if( tier != CutTier.ANY ) {
            method_10512( blockTag( "needs_" + tier.name().toLowerCase( Locale.ROOT ) + "_tool" ) ).add( block );
        }
    }

    private static class_6862<class_2248> blockTag( String path ) {
        return class_6862.method_40092( class_7924.field_41254, class_2960.method_60656( path ) );
    }
}
