/*
 * Game-world tests for composite slabs. A composite slab is a cell holding two different slabs or
 * an upright slab, plus extras such as corner quarters, a plant or a sand layer, all read from its
 * CompositeSlabBlockEntity through stored. ground builds a floor and standSlabAgainstWest raises a
 * wall to click on. Each test asserts the block, its PART and AXIS properties and the stored
 * content, then mines a part and counts what drops.
 */
package net.priledor.luminamod.block;

import static net.priledor.luminamod.block.Hands.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.block.custom.corner.CornerBlock;
import net.priledor.luminamod.block.custom.slab.CompositeSlabBlock;
import net.priledor.luminamod.block.custom.slab.CompositeSlabBlockEntity;
import net.priledor.luminamod.block.custom.slab.SlabContent;
import net.priledor.luminamod.block.custom.slab.SlabPart;
import org.junit.jupiter.api.Test;

class SlabsTest {
    static final net.minecraft.class_2248 POPPY = class_2246.field_10449;

    static SlabContent stored(class_2338 pos) {
        // Null when the cell has no CompositeSlabBlockEntity, so calls on the result then fail.
        return Play.world().method_8321(pos) instanceof CompositeSlabBlockEntity be ? be.getContent() : null;
    }

    /** A block at (x, 100, z) with air around; returns the cell above it. */
    static class_2338 ground(int x, int z, class_2680 floor) {
        class_2338 g = new class_2338(x, 100, z);
        // The cleared box spans two cells on each side and y 100 to 103.
        clear(g.method_10069(-2, 0, -2), g.method_10069(2, 3, 2));
        set(g, floor);
        return g.method_10084();
    }

    /** A slab stood against the west wall of {@code cell} (clicked in the middle band of the wall's east face). */
    static void standSlabAgainstWest(class_2338 cell, class_1799 slab) {
        class_2338 wall = cell.method_10067();
        set(wall, class_2246.field_10340.method_9564());
        use(slab, wall, class_2350.field_11034, 1.0, 0.5, 0.5);
    }

    @Test
    void aDifferentSlabMakesAMixedSlabAndAVerticalSlabTakesASlabAndAQuarter() {
        class_2338 cell = ground(1020, 1000, class_2246.field_10340.method_9564());
        use(new class_1799(ModBlocks.DIRT_SLAB), cell.method_10074(), class_2350.field_11036, 0.5, 1.0, 0.5);
        assertEquals(class_2771.field_12681, at(cell).method_11654(class_2482.field_11501));
        // A different slab clicked at half height on the bottom dirt slab makes a COMPOSITE_SLAB
        // with both parts filled.
        use(new class_1799(ModBlocks.WHITE_WOOL_SLAB), cell, class_2350.field_11036, 0.5, 0.5, 0.5);
        assertSame(ModBlocks.COMPOSITE_SLAB, at(cell).method_26204());
        assertEquals(SlabPart.BOTH, at(cell).method_11654(CompositeSlabBlock.PART));
        // first is the slab placed first (dirt) and second is the slab added after it (wool).
        assertEquals(List.of(ModBlocks.DIRT_SLAB, ModBlocks.WHITE_WOOL_SLAB),
                List.of(stored(cell).first().method_26204(), stored(cell).second().method_26204()));

        class_2338 standing = ground(1020, 1006, class_2246.field_10340.method_9564());
        standSlabAgainstWest(standing, new class_1799(ModBlocks.DIRT_SLAB));
        class_2680 vertical = at(standing);
        assertSame(ModBlocks.COMPOSITE_SLAB, vertical.method_26204());
        // An upright slab against the west wall takes the AXIS value asserted here and fills only
        // its FIRST part.
        assertEquals(class_2350.class_2351.field_11048, vertical.method_11654(CompositeSlabBlock.AXIS));
        assertEquals(SlabPart.FIRST, vertical.method_11654(CompositeSlabBlock.PART));
        // The click lands at x 0.8 on the top face, the east half away from the slab, and adds
        // corner quarters to the stored content.
        use(new class_1799(Hands.cornerItem("glowstone_corner")), standing, class_2350.field_11036, 0.8, 0.5, 0.5);
        assertTrue(stored(standing).hasCorners(), String.valueOf(stored(standing)));

        class_2338 filled = ground(1020, 1012, class_2246.field_10340.method_9564());
        standSlabAgainstWest(filled, new class_1799(ModBlocks.DIRT_SLAB));
        // A click on the middle of the upright slab's east face fills the free half with a wool
        // slab, making the part BOTH.
        use(new class_1799(ModBlocks.WHITE_WOOL_SLAB), filled, class_2350.field_11034, 0.5, 0.5, 0.5);
        assertEquals(SlabPart.BOTH, at(filled).method_11654(CompositeSlabBlock.PART), at(filled).toString());
        assertSame(ModBlocks.WHITE_WOOL_SLAB, stored(filled).second().method_26204());
    }

    @Test
    void miningTheAimedHalfOfAMixedOrDoubleSlabLeavesTheOtherHalf() {
        class_2338 cell = ground(1026, 1000, class_2246.field_10340.method_9564());
        use(new class_1799(ModBlocks.DIRT_SLAB), cell.method_10074(), class_2350.field_11036, 0.5, 1.0, 0.5);
        use(new class_1799(ModBlocks.WHITE_WOOL_SLAB), cell, class_2350.field_11036, 0.5, 0.5, 0.5);
        // Aiming down from above takes the wool top half, and breakFromAbove must report true.
        assertTrue(breakFromAbove(cell, 0.5, 0.5));
        // The remaining dirt half reverts to a plain bottom DIRT_SLAB, no longer a composite
        // block.
        assertEquals(ModBlocks.DIRT_SLAB.method_9564().method_11657(class_2482.field_11501, class_2771.field_12681), at(cell));
        List<class_1799> top = drops(cell, cell);
        assertEquals(1, count(top, ModBlocks.WHITE_WOOL_SLAB.method_8389()), top.toString());
        breakFromAbove(cell, 0.5, 0.5);
        assertEquals(1, count(drops(cell, cell), ModBlocks.DIRT_SLAB.method_8389()));

        class_2338 twice = ground(1026, 1006, class_2246.field_10340.method_9564());
        set(twice, ModBlocks.WHITE_WOOL_SLAB.method_9564().method_11657(class_2482.field_11501, class_2771.field_12682));
        // Aimed from low down and north of the cell at yaw 0, so the lower half of the double slab
        // is mined.
        breakFrom(twice, twice.method_10263() + 0.5, twice.method_10264() - 2.6, twice.method_10260() - 2.0, 0.0F, 0.0F);
        // A top slab remains, which shows the bottom half was taken.
        assertEquals(class_2771.field_12679, at(twice).method_11654(class_2482.field_11501));
        assertEquals(1, count(drops(twice, twice), ModBlocks.WHITE_WOOL_SLAB.method_8389()));
    }

    @Test
    void miningTheSlabUnderTwoQuartersLeavesTheQuarters() {
        class_2338 cell = ground(1032, 1000, class_2246.field_10340.method_9564());
        use(new class_1799(ModBlocks.DIRT_SLAB), cell.method_10074(), class_2350.field_11036, 0.5, 1.0, 0.5);
        // Two quarters go on top of the bottom slab, one in the south half (z 0.8) and one in the
        // north half (z 0.2).
        use(new class_1799(Hands.cornerItem("glowstone_corner")), cell, class_2350.field_11036, 0.5, 0.5, 0.8);
        use(new class_1799(Hands.cornerItem("glowstone_corner")), cell, class_2350.field_11036, 0.5, 0.5, 0.2);
        assertEquals(2, stored(cell).cornerCount());
        // Aimed low from the north so the slab under the quarters is hit, not a quarter.
        breakFrom(cell, cell.method_10263() + 0.5, cell.method_10264() - 1.4, cell.method_10260() - 2.0, 0.0F, 0.0F);
        // The quarters stay behind as a CornerBlock once the slab is gone.
        assertTrue(at(cell).method_26204() instanceof CornerBlock, at(cell).toString());
        assertEquals(1, count(drops(cell, cell), ModBlocks.DIRT_SLAB.method_8389()));
    }

    @Test
    void aPlantInAVerticalSlabIsMinedAloneAndDropsWhenItsSupportGoes() {
        // The floor here is a grass block, and later it serves as the plant's support.
        class_2338 cell = ground(1038, 1000, class_2246.field_10219.method_9564());
        standSlabAgainstWest(cell, new class_1799(ModBlocks.DIRT_SLAB));
        // The poppy is clicked onto the upright slab's east face, which puts it in the free half.
        use(new class_1799(POPPY), cell, class_2350.field_11034, 0.5, 0.5, 0.5);
        assertSame(POPPY, stored(cell).plant().method_26204(), String.valueOf(stored(cell)));
        // Mined from 2.5 blocks east at yaw 90, facing west, aiming at the plant in the free half.
        breakFrom(cell, cell.method_10263() + 2.5, cell.method_10264() - 1.3, cell.method_10260() + 0.5, 90.0F, 0.0F);
        // The slab stays as a composite block with no plant stored.
        assertSame(ModBlocks.COMPOSITE_SLAB, at(cell).method_26204());
        assertNull(stored(cell).plant());
        assertEquals(1, count(drops(cell, cell), POPPY.method_8389()));

        use(new class_1799(POPPY), cell, class_2350.field_11034, 0.5, 0.5, 0.5);
        set(cell.method_10074(), class_2246.field_10124.method_9564());
        // stored still returns content here, so the slab is kept while the poppy is dropped.
        assertNull(stored(cell).plant());
        assertEquals(1, count(drops(cell, cell), POPPY.method_8389()));
    }

    @Test
    void aLoneStandingSlabMinedDropsAsItself() {
        class_2338 lone = ground(1044, 1006, class_2246.field_10340.method_9564());
        standSlabAgainstWest(lone, new class_1799(ModBlocks.WHITE_WOOL_SLAB));
        breakFrom(lone, lone.method_10263() - 2.0, lone.method_10264() - 1.0, lone.method_10260() + 0.5, -90.0F, 0.0F);
        assertTrue(at(lone).method_26215());
        assertEquals(1, count(drops(lone, lone), ModBlocks.WHITE_WOOL_SLAB.method_8389()));
    }

    @Test
    void aStandingSlabMinedWithASandLayerInItsFreeHalfDropsTheLayerToo() {
        class_2338 cell = ground(1050, 1006, class_2246.field_10340.method_9564());
        standSlabAgainstWest(cell, new class_1799(ModBlocks.WHITE_WOOL_SLAB));
        // The layer is clicked at floor height in the east half, beside the upright slab.
        use(new class_1799(ModBlocks.SAND_LAYER), cell, class_2350.field_11036, 0.75, 0.0, 0.5);
        assertSame(ModBlocks.SAND_LAYER, stored(cell).layer().method_26204(), String.valueOf(stored(cell)));
        breakFrom(cell, cell.method_10263() - 2.0, cell.method_10264() - 1.0, cell.method_10260() + 0.5, -90.0F, 0.0F);
        assertTrue(at(cell).method_26215(), at(cell).toString());
        List<class_1799> got = drops(cell, cell);
        // Mining the upright slab empties the cell and drops the slab and the layer together.
        assertEquals(1, count(got, ModBlocks.WHITE_WOOL_SLAB.method_8389()), got.toString());
        assertEquals(1, count(got, ModBlocks.SAND_LAYER.method_8389()), got.toString());
    }
}
