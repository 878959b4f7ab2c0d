/*
 * Game-world tests for the mod's plain slabs: merging into a double slab, grass spreading, dirt
 * path conversion, falling sand, slipperiness and ore experience. floor builds a cleared pad and
 * slab builds a slab state of a given type. keptSpeedOn measures the share of horizontal speed a
 * zombie keeps on a slab. Each test uses its own x column.
 */
package net.priledor.luminamod.block;

import static net.priledor.luminamod.block.Hands.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2482;
import net.minecraft.class_2771;
import net.priledor.luminamod.Play;
import org.junit.jupiter.api.Test;

class ModSlabsTest {
    static class_2338 floor(int x, int z) {
        class_2338 g = new class_2338(x, 100, z);
        // Clears a box 3 wide, 5 high and 3 deep from y 100, sets the floor block and returns the
        // cell above.
        clear(g.method_10069(-1, 0, -1), g.method_10069(1, 4, 1));
        set(g, class_2246.field_10340.method_9564());
        return g.method_10084();
    }

    static net.minecraft.class_2680 slab(class_2248 block, class_2771 type) {
        // Sets the slab type property on the default state; the tests use the bottom, top and
        // double values.
        return block.method_9564().method_11657(class_2482.field_11501, type);
    }

    @Test
    void twoDirtSlabsMakeADoubleThatDropsTwo() {
        class_2338 cell = floor(1200, 1000);
        // The first slab goes on the floor's top face and becomes a bottom slab; the second,
        // clicked at half height, merges with it into a double slab.
        use(new class_1799(ModBlocks.DIRT_SLAB), cell.method_10074(), class_2350.field_11036, 0.5, 1.0, 0.5);
        use(new class_1799(ModBlocks.DIRT_SLAB), cell, class_2350.field_11036, 0.5, 0.5, 0.5);
        assertEquals(slab(ModBlocks.DIRT_SLAB, class_2771.field_12682), at(cell));
        // Two breaks are needed, one for each half, and the drops of both are counted together.
        breakFromAbove(cell, 0.5, 0.5);
        breakFromAbove(cell, 0.5, 0.5);
        assertEquals(2, count(drops(cell, cell), ModBlocks.DIRT_SLAB.method_8389()));
    }

    @Test
    void aGrassSlabSpreadsToADirtSlabUnderOpenSky() {
        class_2338 grass = floor(1204, 1000);
        set(grass.method_10078().method_10074(), class_2246.field_10340.method_9564());
        set(grass, slab(ModBlocks.GRASS_SLAB, class_2771.field_12681));
        set(grass.method_10078(), slab(ModBlocks.DIRT_SLAB, class_2771.field_12681));
        randomTicks(4096, 100);
        // The dirt slab east of the grass slab has turned into a bottom grass slab.
        assertEquals(slab(ModBlocks.GRASS_SLAB, class_2771.field_12681), at(grass.method_10078()));
    }

    @Test
    void aDirtPathSlabTurnsToDirtUnderAFullBlock() {
        class_2338 cell = floor(1208, 1000);
        set(cell, slab(ModBlocks.DIRT_PATH_SLAB, class_2771.field_12679));
        // Placing a full block on the top face of the top dirt path slab turns the slab into a top
        // dirt slab.
        use(new class_1799(class_2246.field_10340), cell, class_2350.field_11036, 0.5, 1.0, 0.5);
        assertEquals(slab(ModBlocks.DIRT_SLAB, class_2771.field_12679), at(cell));
    }

    @Test
    void aSandSlabFallsWhenItsSupportIsMined() {
        class_2338 cell = floor(1212, 1000);
        set(cell.method_10084(), class_2246.field_10566.method_9564());
        set(cell.method_10086(2), slab(ModBlocks.SAND_SLAB, class_2771.field_12681));
        // Mines the support block above the floor, from north of it at yaw 0, leaving a one-cell
        // gap under the sand slab.
        breakFrom(cell.method_10084(), cell.method_10263() + 0.5, cell.method_10264() - 0.6, cell.method_10260() - 1.5, 0.0F, 0.0F);
        // Forty ticks give the slab time to fall through the gap and land on the floor.
        ticks(40);
        assertTrue(at(cell.method_10086(2)).method_26215());
        assertEquals(slab(ModBlocks.SAND_SLAB, class_2771.field_12681), at(cell));
    }

    @Test
    void anIceSlabIsSlipperyWhereADirtSlabIsNot() {
        // Ice must keep more than 85% of the speed per tick; dirt must keep less than 60%.
        assertTrue(keptSpeedOn(ModBlocks.ICE_SLAB, 1216) > 0.85);
        assertTrue(keptSpeedOn(ModBlocks.DIRT_SLAB, 1220) < 0.6);
    }

    /** The share of its speed a zombie sliding over a bottom slab keeps in one grounded tick. */
    private static double keptSpeedOn(class_2248 block, int x) {
        class_2338 cell = floor(x, 1000);
        set(cell, slab(block, class_2771.field_12681));
        class_1642 zombie = class_1299.field_6051.method_5883(Play.world());
        // Set at height 0.5 in the cell, the top of a bottom slab, so the zombie starts on the
        // slab.
        zombie.method_5814(cell.method_10263() + 0.5, cell.method_10264() + 0.5, cell.method_10260() + 0.5);
        zombie.method_18800(0.2, -0.1, 0.0);
        // The first tick settles the zombie, and the x velocity after it is the baseline.
        zombie.method_5773();
        double before = zombie.method_18798().field_1352;
        zombie.method_5773();
        // The ratio of x velocity after and before the second tick; for example, 0.10 dropping to
        // 0.09 gives 0.9.
        return zombie.method_18798().field_1352 / before;
    }

    @Test
    void anOreSlabMinedDropsZeroToTwoExperience() {
        class_2338 row = new class_2338(1230, 100, 1000);
        // The cleared box spans offsets -1 to 10 along x, covering all ten slab cells with margin.
        clear(row.method_10069(-1, 0, -1), row.method_10069(10, 1, 1));
        int total = 0;
        for (int i = 0; i < 10; i++) {
            class_2338 slab = row.method_10069(i, 0, 0);
            set(slab, ModBlocks.COAL_ORE_SLAB.method_9564());
            breakFromAbove(pickaxe(), slab, 0.5, 0.5);
            assertTrue(at(slab).method_26215());
            // A unit box around the mined slab's cell, so only the orbs from that slab are
            // counted.
            class_238 box = new class_238(class_243.method_24954(slab), class_243.method_24954(slab).method_1031(1, 1, 1));
            List<class_1303> orbs = Play.world().method_8390(class_1303.class, box, e -> true);
            int xp = orbs.stream().mapToInt(class_1303::method_5919).sum();
            // Counted orbs are removed from the world.
            orbs.forEach(class_1303::method_31472);
            assertTrue(xp >= 0 && xp <= 2, "xp " + xp);
            total += xp;
        }
        // The sum must be positive, so at least one of the ten slabs gave experience.
        assertTrue(total > 0, "ten coal ore slabs gave no experience at all");
    }
}
