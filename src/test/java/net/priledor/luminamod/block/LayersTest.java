/*
 * Game-world tests for placing a sand layer into other blocks. Each test clears a small pad with
 * floor, puts a host block on it and uses a sand layer item on it. It then checks which layered
 * block replaced the host and what the block entity, read through keeper, holds as hosted block
 * and layer. Finally it mines the layer or the host and checks what stays behind and what drops.
 * Every test uses its own x column at z 1000, so pads in the shared world from Play do not
 * overlap.
 */
package net.priledor.luminamod.block;

import static net.priledor.luminamod.block.Hands.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2269;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2738;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.block.custom.corner.Corner;
import net.priledor.luminamod.block.custom.corner.CornerBlock;
import net.priledor.luminamod.block.custom.layer.LayerBlock;
import net.priledor.luminamod.block.custom.layer.MaterialKeeper;
import org.junit.jupiter.api.Test;

class LayersTest {
    /**
     * Clears a 3-wide, 7-high, 3-deep box from y 100 to 106 around (x, z), sets the floor block at
     * its bottom centre and returns the empty cell above it.
     */
    static class_2338 floor(int x, int z) {
        class_2338 g = new class_2338(x, 100, z);
        clear(g.method_10069(-1, 0, -1), g.method_10069(1, 6, 1));
        set(g, class_2246.field_10340.method_9564());
        return g.method_10084();
    }

    /**
     * Null unless the block entity implements MaterialKeeper, so a later heldLayer or heldHosted
     * call fails with a NullPointerException when no layered host was made.
     */
    static MaterialKeeper keeper(class_2338 pos) {
        return Play.world().method_8321(pos) instanceof MaterialKeeper keeper ? keeper : null;
    }

    @Test
    void aLayerOnStairsOrAChestMakesItsLayeredHostAndMiningTheLayerGivesThePlainBlockBack() {
        class_2338 cell = floor(1100, 1000);
        // Stairs facing east; the facing has to carry over into the layered block and come back
        // once the layer is mined.
        class_2680 stairs = class_2246.field_10563.method_9564().method_11657(class_2510.field_11571, class_2350.field_11034);
        set(cell, stairs);
        // The click hits the stairs cell's own top face, and the assertion below shows the layer
        // went into that cell rather than the one above.
        use(new class_1799(ModBlocks.SAND_LAYER), cell, class_2350.field_11036, 0.75, 1.0, 0.5);
        assertSame(ModBlocks.LAYERED_STAIRS, at(cell).method_26204(), at(cell).toString());
        assertEquals(class_2350.field_11034, at(cell).method_11654(class_2510.field_11571));
        // The keeper keeps both the original stairs block and the layer, which lets mining restore
        // one and drop the other.
        assertSame(class_2246.field_10563, keeper(cell).heldHosted());
        assertSame(ModBlocks.SAND_LAYER, keeper(cell).heldLayer().method_26204());
        breakFromAbove(cell, 0.75, 0.5);
        // The whole state is compared, so the restored stairs must still face east.
        assertEquals(stairs, at(cell));
        assertEquals(1, count(drops(cell, cell), ModBlocks.SAND_LAYER.method_8389()));

        class_2338 chest = floor(1104, 1000);
        set(chest, class_2246.field_10034.method_9564());
        // A hit height of 0.875 lies below a full block's top, on the chest's lower top face.
        use(new class_1799(ModBlocks.SAND_LAYER), chest, class_2350.field_11036, 0.5, 0.875, 0.5);
        assertSame(ModBlocks.LAYERED_CHEST, at(chest).method_26204(), at(chest).toString());
        assertSame(ModBlocks.SAND_LAYER, keeper(chest).heldLayer().method_26204());
    }

    @Test
    void theLayeredEnderChestAndDecoratedPotKeepTheirLayerAndGiveTheBlockBack() {
        // One body runs for both hosts, and the x column is picked per host so that each gets its
        // own pad.
        for (var host : new net.minecraft.class_2248[] {class_2246.field_10443, class_2246.field_42752}) {
            class_2338 cell = floor(host == class_2246.field_10443 ? 1116 : 1120, 1000);
            set(cell, host.method_9564());
            use(new class_1799(ModBlocks.SAND_LAYER), cell, class_2350.field_11036, 0.5, 0.25, 0.5);
            // Checks only that the host was replaced, not by which layered block.
            assertNotSame(host, at(cell).method_26204());
            assertSame(ModBlocks.SAND_LAYER, keeper(cell).heldLayer().method_26204(), host.toString());
            assertSame(host, keeper(cell).heldHosted());
            breakFromAbove(cell, 0.5, 0.5);
            // Only the block type is compared here, not the full restored state.
            assertSame(host, at(cell).method_26204());
            assertEquals(1, count(drops(cell, cell), ModBlocks.SAND_LAYER.method_8389()));
        }
    }

    @Test
    void miningALayeredHostItselfDropsTheHostedBlockAndLeavesTheLayer() {
        class_2338 cell = floor(1124, 1000);
        // The stairs come from the block registry under the luminamod namespace, so a stairs block
        // added by the mod is covered as well as a vanilla one.
        var calcite = net.minecraft.class_7923.field_41175.method_10223(net.minecraft.class_2960.method_60655("luminamod", "calcite_stairs"));
        set(cell, calcite.method_9564());
        use(new class_1799(ModBlocks.SAND_LAYER), cell, class_2350.field_11036, 0.5, 1.0, 0.75);
        assertSame(ModBlocks.LAYERED_STAIRS, at(cell).method_26204(), at(cell).toString());
        // Mined from two blocks north and below the cell, at yaw 0 and pitch 0, so the aim meets
        // the host rather than the layer on top.
        breakFrom(new class_1799(class_1802.field_8403), cell, cell.method_10263() + 0.5, cell.method_10264() - 1.3, cell.method_10260() - 2.0, 0.0F, 0.0F);
        // What stays is a sand layer in its default state, and the hosted stairs are gone.
        assertEquals(ModBlocks.SAND_LAYER.method_9564(), at(cell));
        var got = drops(cell, cell);
        assertEquals(1, count(got, calcite.method_8389()), got.toString());
    }

    @Test
    void aLayeredCornerKeepsTheCornersAxisBothWays() {
        class_2338 cell = floor(1108, 1000);
        // The click near the north edge (z 0.05) decides the corner's AXIS, which is recorded here
        // and must survive both conversions.
        use(new class_1799(cornerItem("glowstone_corner")), cell.method_10074(), class_2350.field_11036, 0.5, 1.0, 0.05);
        class_2680 corner = at(cell);
        assertEquals(class_2350.class_2351.field_11048, corner.method_11654(CornerBlock.AXIS), corner.toString());
        use(new class_1799(ModBlocks.SAND_LAYER), cell, class_2350.field_11036, 0.5, 0.25, 0.9);
        assertSame(ModBlocks.LAYERED_CORNER, at(cell).method_26204(), at(cell).toString());
        assertEquals(class_2350.class_2351.field_11048, at(cell).method_11654(CornerBlock.AXIS));
        breakFromAbove(cell, 0.5, 0.9);
        // Removing the layer gives back exactly the corner state from before, axis included.
        assertEquals(corner, at(cell));
    }

    /** A Y-axis stone corner of its north-west and south-east quarters, a sand layer on the floor between them. */
    static class_2338 layeredStoneCorner(int x, int z) {
        class_2338 cell = floor(x, z);
        use(new class_1799(cornerItem("stone_corner")), cell.method_10074(), class_2350.field_11036, 0.3, 1.0, 0.3);
        use(new class_1799(cornerItem("stone_corner")), cell.method_10074(), class_2350.field_11036, 0.7, 1.0, 0.7);
        // The layer is clicked at floor height in the open north-east quarter (x 0.75, z 0.25).
        use(new class_1799(ModBlocks.SAND_LAYER), cell, class_2350.field_11036, 0.75, 0.0, 0.25);
        // Every test built on this helper stops here if the layered corner was not formed.
        assertSame(ModBlocks.LAYERED_CORNER, at(cell).method_26204(), at(cell).toString());
        return cell;
    }

    @Test
    void miningOneQuarterOfALayeredCornerLeavesTheOtherWithTheCornersBlockAndLayer() {
        class_2338 cell = layeredStoneCorner(1128, 1000);
        // At the north-west quarter's west face, clear of the layer draped over the quarters' tops.
        breakFrom(new class_1799(class_1802.field_8403), cell, cell.method_10263() - 2.0, cell.method_10264() - 1.12, cell.method_10260() + 0.25, -90.0F, 0.0F);
        // Only the north-west quarter flag is cleared; the keeper still holds the stone corner
        // block and the sand layer, so the south-east quarter stays layered.
        assertFalse(at(cell).method_11654(CornerBlock.propertyOf(Corner.NORTH_WEST)), at(cell).toString());
        // The expected block is the one the stone corner item places, got by casting the item to
        // class_1747.
        assertSame(((net.minecraft.class_1747) cornerItem("stone_corner")).method_7711(), keeper(cell).heldHosted());
        assertSame(ModBlocks.SAND_LAYER, keeper(cell).heldLayer().method_26204());
    }

    @Test
    void aimingAtTheLayerInATwoQuarterCornerTakesTheLayer() {
        class_2338 cell = layeredStoneCorner(1132, 1000);
        // Aiming down at the open north-east quarter hits the layer, not a quarter.
        breakFromAbove(cell, 0.75, 0.25);
        // What remains is a plain stone corner block with both of its quarter flags still set.
        assertEquals(((net.minecraft.class_1747) cornerItem("stone_corner")).method_7711().method_9564()
                .method_11657(CornerBlock.propertyOf(Corner.NORTH_WEST), true).method_11657(CornerBlock.propertyOf(Corner.SOUTH_EAST), true), at(cell));
        assertEquals(1, count(drops(cell, cell), ModBlocks.SAND_LAYER.method_8389()));
    }

    @Test
    void aFallingLayerPileMergesIntoThePileItLandsOn() {
        class_2338 low = floor(1112, 1000);
        set(low, ModBlocks.SAND_LAYER.method_9564().method_11657(LayerBlock.LAYERS, 6));
        class_2338 prop = low.method_10086(2);
        set(prop, class_2246.field_10340.method_9564());
        set(prop.method_10084(), ModBlocks.SAND_LAYER.method_9564().method_11657(LayerBlock.LAYERS, 5));
        // Mining the prop leaves the five-layer pile unsupported, so it falls two cells onto the
        // six-layer pile.
        breakFromAbove(prop, 0.5, 0.5);
        // Runs 60 server ticks, which gives the fall time to finish.
        for (int i = 0; i < 60; i++) Play.server().method_3748(() -> true);
        // 6 + 5 = 11 layers: the lower pile fills up to 8, and the remaining 3 form a new pile one
        // cell higher.
        assertEquals(8, at(low).method_11654(LayerBlock.LAYERS), at(low).toString());
        assertEquals(ModBlocks.SAND_LAYER.method_9564().method_11657(LayerBlock.LAYERS, 3), at(low.method_10084()));
    }

    @Test
    void aLayeredButtonStaysWithoutCollisionLikeItsButton() {
        class_2338 cell = floor(1140, 1000);
        set(cell, class_2246.field_10057.method_9564().method_11657(class_2269.field_11007, class_2738.field_12475));
        use(new class_1799(ModBlocks.SAND_LAYER), cell, class_2350.field_11036, 0.2, 0.0, 0.2);
        assertSame(ModBlocks.LAYERED_BUTTON, at(cell).method_26204(), at(cell).toString());
        // The layered button's collision shape must be empty; the message prints the shape if it
        // is not.
        assertTrue(at(cell).method_26220(Play.world(), cell).method_1110(), at(cell).method_26220(Play.world(), cell).toString());
    }
}
