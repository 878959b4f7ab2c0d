/*
 * Game-world tests for snow on plants and plants on slabs. Snow placed on a poppy, or a poppy
 * planted into snow, turns the cell into a SNOWY_FLOWER whose block entity, read by flowerIn,
 * keeps the flower state. Rain in a snowy biome has the same effect over time, while a clear sky
 * has none. Other tests check which slabs accept poppies, mushrooms and bamboo. The weather test
 * restores the shared world's weather and biome in a finally block.
 */
package net.priledor.luminamod.block;

import static net.priledor.luminamod.block.Hands.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1799;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2202;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2420;
import net.minecraft.class_2482;
import net.minecraft.class_2771;
import net.minecraft.class_4970;
import net.minecraft.class_6880;
import net.minecraft.class_2488;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.block.custom.snow.SnowyFlowerBlock;
import net.priledor.luminamod.block.custom.snow.SnowyFlowerBlockEntity;
import org.junit.jupiter.api.Test;

class SnowAndPlantsTest {
    /** Grass at (x, 100, z) with air above; returns the cell above. */
    static class_2338 grass(int x, int z) {
        class_2338 g = new class_2338(x, 100, z);
        // Clears a box 3 wide and 3 high from y 100, sets a grass block and returns the cell
        // above.
        clear(g.method_10069(-1, 0, -1), g.method_10069(1, 2, 1));
        set(g, class_2246.field_10219.method_9564());
        return g.method_10084();
    }

    static net.minecraft.class_2680 flowerIn(class_2338 pos) {
        // Null unless the cell holds a SnowyFlowerBlockEntity.
        return Play.world().method_8321(pos) instanceof SnowyFlowerBlockEntity be ? be.getFlowerState() : null;
    }

    @Test
    void snowOnAPoppyMakesASnowyFlowerHoldingItAndMoreSnowAddsLayers() {
        class_2338 cell = grass(1950, 1000);
        use(new class_1799(class_2246.field_10449), cell.method_10074(), class_2350.field_11036, 0.5, 1.0, 0.5);
        assertSame(class_2246.field_10449, at(cell).method_26204());
        // Snow clicked into the poppy's cell at height 0.6 wraps the poppy in a one-layer snowy
        // flower.
        use(new class_1799(class_2246.field_10477), cell, class_2350.field_11036, 0.5, 0.6, 0.5);
        assertSame(ModBlocks.SNOWY_FLOWER, at(cell).method_26204(), at(cell).toString());
        assertEquals(1, at(cell).method_11654(SnowyFlowerBlock.LAYERS));
        assertSame(class_2246.field_10449, flowerIn(cell).method_26204());
        // The click at 0.125, the top of a single snow layer, adds a second layer while the poppy
        // is kept.
        use(new class_1799(class_2246.field_10477), cell, class_2350.field_11036, 0.5, 0.125, 0.5);
        assertEquals(2, at(cell).method_11654(SnowyFlowerBlock.LAYERS));
        assertSame(class_2246.field_10449, flowerIn(cell).method_26204());
        // Mined from low down and north; the cell empties and the poppy drops.
        breakFrom(cell, cell.method_10263() + 0.5, cell.method_10264() - 1.55, cell.method_10260() - 2.0, 0.0F, 0.0F);
        assertTrue(at(cell).method_26215());
        assertEquals(1, count(drops(cell, cell), class_2246.field_10449.method_8389()));
    }

    @Test
    void aPoppyPlantedIntoLayeredSnowIsHeldInASnowyFlower() {
        class_2338 cell = grass(1954, 1000);
        set(cell, class_2246.field_10477.method_9564().method_11657(class_2488.field_11518, 3));
        // 0.375 is the top of three snow layers (3 × 0.125), and the layer count carries over into
        // the snowy flower.
        use(new class_1799(class_2246.field_10449), cell, class_2350.field_11036, 0.5, 0.375, 0.5);
        assertSame(ModBlocks.SNOWY_FLOWER, at(cell).method_26204(), at(cell).toString());
        assertEquals(3, at(cell).method_11654(SnowyFlowerBlock.LAYERS));
        assertSame(class_2246.field_10449, flowerIn(cell).method_26204());
    }

    @Test
    void aPoppyGrowsOnATopGrassSlabListedInTheTagButNotOnAnUnlistedSlab() {
        class_2338 cell = grass(1958, 1000);
        set(cell, ModBlocks.GRASS_SLAB.method_9564().method_11657(net.minecraft.class_2482.field_11501, net.minecraft.class_2771.field_12679));
        use(new class_1799(class_2246.field_10449), cell, class_2350.field_11036, 0.5, 1.0, 0.5);
        // The poppy is accepted on the top grass slab and stands in the cell above it.
        assertSame(class_2246.field_10449, at(cell.method_10084()).method_26204());

        class_2338 wool = grass(1962, 1000);
        set(wool, ModBlocks.WHITE_WOOL_SLAB.method_9564().method_11657(net.minecraft.class_2482.field_11501, net.minecraft.class_2771.field_12679));
        use(new class_1799(class_2246.field_10449), wool, class_2350.field_11036, 0.5, 1.0, 0.5);
        // The same click on a top wool slab is refused, and the cell above stays empty.
        assertTrue(at(wool.method_10084()).method_26215());
    }

    /** Snowy flowers among the poppies of a snowy chunk after 300 ticks of the given weather. */
    static int snowyFlowersAfter(boolean raining, class_2338 corner) {
        var w = Play.world();
        // Covers a 16 × 16 area from corner, with grass at y 100 and a poppy above each block.
        for (class_2338 p : class_2338.method_10097(corner, corner.method_10069(15, 0, 15))) {
            set(p.method_10062(), class_2246.field_10219.method_9564());
            set(p.method_10084(), class_2246.field_10449.method_9564());
        }
        // The two durations are 6000 and 0, swapped by the raining flag; thunder is off.
        w.method_27910(raining ? 0 : 6000, raining ? 6000 : 0, raining, false);
        w.method_8519(raining ? 1.0F : 0.0F);
        ticks(300);
        int snowy = 0;
        // Counts snowy flowers in the poppy row one cell up, 256 cells in all.
        for (class_2338 p : class_2338.method_10097(corner.method_10084(), corner.method_10069(15, 1, 15))) if (at(p).method_27852(ModBlocks.SNOWY_FLOWER)) snowy++;
        return snowy;
    }

    @Test
    void snowSettlesOnPlantsWhileItRainsButNotUnderAClearSky() {
        var w = Play.world();
        class_2338 corner = new class_2338(2400, 100, 1008);
        // The current rain state is saved so the finally block can put it back.
        boolean wasRaining = w.method_8419();
        float rainWas = w.method_8430(1.0F);
        w.setBiome(corner, class_1972.field_35117);
        try {
            // The clear sky runs first, which keeps snow from the rain run out of the zero count.
            assertEquals(0, snowyFlowersAfter(false, corner), "clear sky");
            assertTrue(snowyFlowersAfter(true, corner) > 0, "rain");
        } finally {
            w.method_27910(0, 0, wasRaining, false);
            w.method_8519(rainWas);
            // A null biome is passed to undo the override set above.
            w.setBiome(corner, (class_6880<class_1959>) null);
            // Removes the grass and poppies so other tests find the area empty.
            clear(corner, corner.method_10069(15, 1, 15));
        }
    }

    static class_1799 plant(net.minecraft.class_2248 block) {
        // Wraps the given block in a new class_1747 item with default settings, so block instances
        // built in a test can be placed with use.
        return new class_1799(new class_1747(block, new class_1792.class_1793()));
    }

    @Test
    void aMushroomGrowsOnAGrassSlabInTheDarkAndBambooOnASandSlab() {
        class_2338 base = new class_2338(1966, 100, 1000);
        clear(base.method_10069(-1, 0, -1), base.method_10069(4, 3, 1));
        // Fills a 3 × 4 × 3 stone block around base. The slab at y 101 and the air cell at y 102
        // are then set inside it, under a stone roof at y 103, which keeps the mushroom cell dark.
        for (class_2338 p : class_2338.method_10097(base.method_10069(-1, 0, -1), base.method_10069(1, 3, 1))) set(p.method_10062(), class_2246.field_10340.method_9564());
        class_2338 slab = base.method_10084();
        set(slab, ModBlocks.GRASS_SLAB.method_9564().method_11657(class_2482.field_11501, class_2771.field_12679));
        set(slab.method_10084(), class_2246.field_10124.method_9564());
        // The mushroom is a new block instance, placed through plant.
        use(plant(new class_2420(class_4970.class_2251.method_9637())), slab, class_2350.field_11036, 0.5, 1.0, 0.5);
        assertInstanceOf(class_2420.class, at(slab.method_10084()).method_26204());

        // Three cells east and one up, on a new stone support, outside the dark enclosure.
        class_2338 sand = base.method_10069(3, 1, 0);
        set(sand.method_10074(), class_2246.field_10340.method_9564());
        set(sand, ModBlocks.SAND_SLAB.method_9564().method_11657(class_2482.field_11501, class_2771.field_12679));
        use(plant(new class_2202(class_4970.class_2251.method_9637())), sand, class_2350.field_11036, 0.5, 1.0, 0.5);
        // Bamboo is accepted on the top sand slab and stands in the cell above it.
        assertInstanceOf(class_2202.class, at(sand.method_10084()).method_26204());
    }
}
