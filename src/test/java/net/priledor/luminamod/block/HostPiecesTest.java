/*
 * Exercises host slabs looked up by id in the block registry. It covers axe stripping and
 * scraping, honeycomb waxing and its cost, stripping one half of a composite slab, a magma slab
 * hurting a zombie, and drops under the generated loot tables and mining tags. Each test clears
 * its own box around y 101 before setting blocks.
 */
package net.priledor.luminamod.block;

import static net.priledor.luminamod.block.Hands.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.minecraft.class_2960;
import net.minecraft.class_5953;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class HostPiecesTest {
    static class_2248 block(String id) {
        return class_7923.field_41175.method_10223(class_2960.method_60655("luminamod", id));
    }

    static class_2680 topSlab(String id) {
        // The slabs are put in one fixed half. The assertions compare whole states, so a
        // conversion that dropped this property would fail them.
        return block(id).method_9564().method_11657(class_2482.field_11501, class_2771.field_12679);
    }

    @Test
    void anAxeStripsALogSlabAndUnwaxesACopperSlab() {
        class_2338 cell = new class_2338(1400, 101, 1000);
        clear(cell.method_10069(-1, -1, -1), cell.method_10069(3, 1, 1));
        set(cell, topSlab("oak_log_slab"));
        // The axe on the top face must give the stripped slab with the same half.
        use(new class_1799(class_1802.field_8475), cell, class_2350.field_11036, 0.5, 1.0, 0.5);
        assertEquals(topSlab("stripped_oak_log_slab"), at(cell));

        class_2338 copper = cell.method_10069(2, 0, 0);
        set(copper, topSlab("waxed_copper_block_slab"));
        // The axe takes the wax off a waxed copper slab and leaves the plain copper slab, again in
        // the same half.
        use(new class_1799(class_1802.field_8475), copper, class_2350.field_11036, 0.5, 1.0, 0.5);
        assertEquals(topSlab("copper_block_slab"), at(copper));
    }

    @Test
    void anAxeStripsOnlyTheAimedHalfOfAMixedSlab() {
        class_2338 cell = new class_2338(1406, 101, 1000);
        clear(cell.method_10069(-1, -1, -1), cell.method_10069(1, 1, 1));
        set(cell.method_10074(), class_2246.field_10340.method_9564());
        // An oak log slab goes on the stone. A wool slab is then clicked into the same cell at
        // height 0.5, and the two make one COMPOSITE_SLAB.
        use(new class_1799(block("oak_log_slab")), cell.method_10074(), class_2350.field_11036, 0.5, 1.0, 0.5);
        use(new class_1799(ModBlocks.WHITE_WOOL_SLAB), cell, class_2350.field_11036, 0.5, 0.5, 0.5);
        assertSame(ModBlocks.COMPOSITE_SLAB, at(cell).method_26204());
        // The axe hits a side face at height 0.25, inside the lower half that holds the log slab.
        // Only content.first() becomes stripped, and the wool half stays as it was.
        use(new class_1799(class_1802.field_8475), cell, class_2350.field_11043, 0.5, 0.25, 0.0);
        var content = ((net.priledor.luminamod.block.custom.slab.CompositeSlabBlockEntity) net.priledor.luminamod.Play.world().method_8321(cell)).getContent();
        assertSame(block("stripped_oak_log_slab"), content.first().method_26204());
        assertSame(ModBlocks.WHITE_WOOL_SLAB, content.second().method_26204());
    }

    @Test
    void aMagmaBlockSlabHurtsAZombieWalkingOnIt() {
        class_2338 cell = new class_2338(1500, 101, 1000);
        clear(cell.method_10069(-1, -1, -1), cell.method_10069(2, 2, 1));
        set(cell, block("magma_block_slab").method_9564());
        set(cell.method_10078(), block("magma_block_slab").method_9564());
        class_1642 zombie = class_1299.field_6051.method_5883(net.priledor.luminamod.Play.world());
        zombie.method_5814(cell.method_10263() + 0.5, cell.method_10264() + 0.5, cell.method_10260() + 0.5);
        float full = zombie.method_6032();
        zombie.method_18800(0.1, 0.0, 0.0);
        zombie.method_5773();
        zombie.method_5773();
        // Two ticks must already have cost the zombie health.
        assertTrue(zombie.method_6032() < full, full + " -> " + zombie.method_6032());
    }

    @Test
    void honeycombWaxesACopperSlabAndAnAxeScrapesAnExposedOne() {
        class_2338 cell = new class_2338(1504, 101, 1000);
        clear(cell.method_10069(-1, -1, -1), cell.method_10069(3, 1, 1));
        set(cell, topSlab("copper_block_slab"));
        // Honeycomb on the copper slab must give its waxed counterpart, with the half kept.
        use(new class_1799(new class_5953(new class_1792.class_1793())), cell, class_2350.field_11036, 0.5, 1.0, 0.5);
        assertEquals(topSlab("waxed_copper_block_slab"), at(cell));

        class_2338 exposed = cell.method_10069(2, 0, 0);
        set(exposed, topSlab("exposed_copper_slab"));
        // The axe scrapes the exposed slab back one step, to copper_block_slab.
        use(new class_1799(class_1802.field_8475), exposed, class_2350.field_11036, 0.5, 1.0, 0.5);
        assertEquals(topSlab("copper_block_slab"), at(exposed));
    }

    @Test
    void waxingAHostSlabUsesUpOneHoneycomb() {
        class_2338 cell = new class_2338(1510, 101, 1000);
        clear(cell.method_10069(-1, -1, -1), cell.method_10069(1, 1, 1));
        set(cell, topSlab("copper_block_slab"));
        class_1799 honeycomb = new class_1799(new class_5953(new class_1792.class_1793()), 3);
        // The honeycomb stack of 3 is used once.
        use(honeycomb, cell, class_2350.field_11036, 0.5, 1.0, 0.5);
        // Exactly one honeycomb is used up, so 2 remain.
        assertEquals(2, honeycomb.method_7947());
    }

    @Test
    void aHostSlabMinedDropsItselfByTheLootTableTheBuildGenerated() {
        class_2338 cell = new class_2338(1508, 101, 1000);
        clear(cell.method_10069(-1, -1, -1), cell.method_10069(1, 1, 1));
        set(cell, block("glowstone_slab").method_9564());
        // Broken bare-handed, the glowstone slab still drops itself through its generated loot
        // table.
        breakFromAbove(cell, 0.5, 0.5);
        assertEquals(1, count(drops(cell, cell), block("glowstone_slab").method_8389()));
    }

    @Test
    void aPickaxeHarvestsACalciteSlabWhichTheBareHandDoesNot() {
        class_2338 cell = new class_2338(1512, 101, 1000);
        clear(cell.method_10069(-1, -1, -1), cell.method_10069(1, 1, 1));
        set(cell, block("calcite_slab").method_9564());
        // Bare-handed, the calcite slab is removed but drops nothing. The mining tags put a host
        // slab under the tool it was registered with, here the pickaxe.
        breakFromAbove(cell, 0.5, 0.5);
        assertTrue(at(cell).method_26215());
        assertEquals(0, count(drops(cell, cell), block("calcite_slab").method_8389()));
        set(cell, block("calcite_slab").method_9564());
        // The same slab set again and broken with the pickaxe drops exactly one of itself.
        breakFromAbove(pickaxe(), cell, 0.5, 0.5);
        assertEquals(1, count(drops(cell, cell), block("calcite_slab").method_8389()));
    }
}
