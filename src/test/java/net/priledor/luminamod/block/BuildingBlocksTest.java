/*
 * Drives the shared player in the started game to check the mod's building blocks. It covers
 * registration counts at start, corner quarters placed into and mined out of one cell,
 * mixed-material corners, rotation and mirroring of corner states, the dirt path corner's shape,
 * sand layers and a plain block's drop. Each placement test builds its ground through floor, which
 * clears the box around it first. Two tests share the spot at x 1016, and neither sees the other's
 * leftovers. Drops are collected from the mined cell, which also removes them from the world.
 */
package net.priledor.luminamod.block;

import static net.priledor.luminamod.block.Hands.*;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.priledor.luminamod.block.custom.corner.CompositeCornerBlock;
import net.priledor.luminamod.block.custom.corner.CompositeCornerBlockEntity;
import net.priledor.luminamod.block.custom.corner.Corner;
import net.priledor.luminamod.block.custom.corner.CornerBlock;
import net.priledor.luminamod.block.custom.corner.CornerBlocks;
import net.priledor.luminamod.block.custom.layer.LayerBlock;
import net.priledor.luminamod.block.custom.slab.HostSlabs;
import net.priledor.luminamod.block.custom.stairs.HostStairs;
import org.junit.jupiter.api.Test;

class BuildingBlocksTest {
    static boolean quarter(class_2680 state, Corner corner) {
        return state.method_11654(CornerBlock.propertyOf(corner));
    }

    /** A stone floor cell at (x, 100, z) with air above it; returns the cell above. */
    static class_2338 floor(int x, int z) {
        // The cleared box spans x and z ±1 and y 100 to 103 around the ground. The stone then goes
        // in at y 100, and the caller gets (x, 101, z).
        class_2338 ground = new class_2338(x, 100, z);
        clear(ground.method_10069(-1, 0, -1), ground.method_10069(1, 3, 1));
        set(ground, class_2246.field_10340.method_9564());
        return ground.method_10084();
    }

    @Test
    void everyBlockItemBlockEntityAndTabIsRegisteredAtStart() throws Exception {
        int blocks = 0;
        // Every static ModBlocks field that holds a block must be registered under luminamod. The
        // field's name is the failure message.
        for (Field f : ModBlocks.class.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.get(null) instanceof class_2248 block) {
                assertEquals("luminamod", class_7923.field_41175.method_10221(block).method_12836(), f.getName());
                blocks++;
            }
        }
        // The lower bound stops the loop from passing vacuously when too few fields hold blocks.
        assertTrue(blocks > 190, "ModBlocks fields: " + blocks);
        for (CornerBlocks e : CornerBlocks.entries()) assertRegisteredWithItem(e.block());
        for (HostSlabs e : HostSlabs.entries()) assertRegisteredWithItem(e.slab());
        for (HostStairs e : HostStairs.entries()) assertRegisteredWithItem(e.stairs());
        // Pins the exact sizes of the three tables: 416 corners, 309 host slabs and 354 host
        // stairs.
        assertEquals(List.of(416, 309, 354), List.of(CornerBlocks.entries().size(), HostSlabs.entries().size(), HostStairs.entries().size()));
        for (Field f : ModBlockEntities.class.getFields()) {
            // Only fields holding a block entity type are checked; each must have a registry id.
            if (f.get(null) instanceof class_2591<?> type) assertNotNull(class_7923.field_41181.method_10221(type), f.getName());
        }
        // Exactly five ids in the luminamod namespace are expected in this registry.
        assertEquals(5, class_7923.field_44687.method_10235().stream().filter(id -> id.method_12836().equals("luminamod")).count());
    }

    private static void assertRegisteredWithItem(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        assertEquals("luminamod", id.method_12836());
        // The block's item must be the very item registered under the block's id, so a block with
        // no item, or with an item under another id, fails.
        assertSame(block.method_8389(), class_7923.field_41178.method_10223(id), id.toString());
    }

    @Test
    void cornerItemFillsTheAimedQuarterThenAnotherAndDropsOnePerQuarter() {
        class_2338 cell = floor(1000, 1000);
        class_2338 ground = cell.method_10074();
        // The hit at x 0.3, z 0.3 on the ground's top face lies below 0.5 on both axes, so it
        // lands in the north-west quarter of the cell above.
        use(new class_1799(cornerItem("glowstone_corner")), ground, class_2350.field_11036, 0.3, 1.0, 0.3);
        class_2680 one = at(cell);
        assertTrue(one.method_26204() instanceof CornerBlock && quarter(one, Corner.NORTH_WEST), one.toString());
        assertEquals(class_2350.class_2351.field_11052, one.method_11654(CornerBlock.AXIS));
        // The second hit at 0.7, 0.7 lands south-east. The quarter joins the existing block
        // instead of replacing it, and north-east stays empty.
        use(new class_1799(cornerItem("glowstone_corner")), ground, class_2350.field_11036, 0.7, 1.0, 0.7);
        class_2680 two = at(cell);
        assertTrue(quarter(two, Corner.NORTH_WEST) && quarter(two, Corner.SOUTH_EAST) && !quarter(two, Corner.NORTH_EAST), two.toString());
        // Each break aims at one filled quarter. After both breaks the cell is air, and two items
        // drop bare-handed, one per quarter.
        breakFromAbove(cell, 0.75, 0.75);
        breakFromAbove(cell, 0.25, 0.25);
        assertTrue(at(cell).method_26215());
        assertEquals(2, count(drops(cell, cell), cornerItem("glowstone_corner")));
    }

    @Test
    void twoCornerMaterialsMakeALitMixedCornerDroppingOneOfEach() {
        class_2338 cell = floor(1004, 1000);
        class_2338 ground = cell.method_10074();
        // Soul sand goes north-west and glowstone north-east (x 0.7, z 0.3). Two materials in one
        // cell make MIXED_CORNER, whose LIGHT must be 15 with the glowstone quarter in it.
        use(new class_1799(cornerItem("soul_sand_corner")), ground, class_2350.field_11036, 0.3, 1.0, 0.3);
        use(new class_1799(cornerItem("glowstone_corner")), ground, class_2350.field_11036, 0.7, 1.0, 0.3);
        class_2680 mixed = at(cell);
        assertSame(ModBlocks.MIXED_CORNER, mixed.method_26204());
        assertEquals(15, mixed.method_11654(CompositeCornerBlock.LIGHT));
        // The block entity holds a state per quarter, and each quarter's block must lead back to
        // the item that placed it.
        var content = ((CompositeCornerBlockEntity) net.priledor.luminamod.Play.world().method_8321(cell)).getContent();
        assertSame(cornerItem("soul_sand_corner"), content.get(Corner.NORTH_WEST).method_26204().method_8389());
        assertSame(cornerItem("glowstone_corner"), content.get(Corner.NORTH_EAST).method_26204().method_8389());
        // Both quarters are broken with the pickaxe, each at its own point. The drops must be one
        // of each material, not two of either.
        breakFromAbove(pickaxe(), cell, 0.25, 0.25);
        breakFromAbove(pickaxe(), cell, 0.75, 0.25);
        List<class_1799> drops = drops(cell, cell);
        assertEquals(List.of(1, 1), List.of(count(drops, cornerItem("soul_sand_corner")), count(drops, cornerItem("glowstone_corner"))), drops.toString());
    }

    @Test
    void miningOneQuarterLeavesTheOthers() {
        class_2338 cell = floor(1008, 1000);
        class_2338 ground = cell.method_10074();
        // Fills three quarters: north-west, north-east and south-east.
        for (double[] hit : new double[][] {{0.3, 0.3}, {0.7, 0.3}, {0.7, 0.7}}) {
            use(new class_1799(cornerItem("glowstone_corner")), ground, class_2350.field_11036, hit[0], 1.0, hit[1]);
        }
        // Only the south-east quarter is hit. The other two stay, and exactly one item drops.
        breakFromAbove(cell, 0.75, 0.75);
        class_2680 left = at(cell);
        assertTrue(quarter(left, Corner.NORTH_WEST) && quarter(left, Corner.NORTH_EAST) && !quarter(left, Corner.SOUTH_EAST), left.toString());
        assertEquals(1, count(drops(cell, cell), cornerItem("glowstone_corner")));
    }

    @Test
    void aQuarterAddedFromTheFloorBesideAnXAxisCornerFillsTheLowerHalf() {
        class_2338 cell = floor(1016, 1000);
        // Set directly, not placed: a corner lying along X with only its NORTH_EAST flag, which
        // the test name calls the upper north quarter.
        class_2680 upperNorth = ((net.minecraft.class_1747) cornerItem("stone_corner")).method_7711().method_9564()
                .method_11657(CornerBlock.AXIS, class_2350.class_2351.field_11048).method_11657(CornerBlock.propertyOf(Corner.NORTH_EAST), true);
        set(cell, upperNorth);
        // The hit at z 0.25 on the top face of the stone below picks the north side. The cell
        // already holds an X-axis corner, so the new quarter joins it as NORTH_WEST and the axis
        // is kept.
        use(new class_1799(cornerItem("stone_corner")), cell.method_10074(), class_2350.field_11036, 0.5, 1.0, 0.25);
        assertEquals(upperNorth.method_11657(CornerBlock.propertyOf(Corner.NORTH_WEST), true), at(cell));
    }

    @Test
    void aCornerLyingAlongXTurnedByAStructureLiesAlongZAndAMirrorAlongXLeavesIt() {
        class_2680 upperNorth = ((net.minecraft.class_1747) cornerItem("stone_corner")).method_7711().method_9564()
                .method_11657(CornerBlock.AXIS, class_2350.class_2351.field_11048).method_11657(CornerBlock.propertyOf(Corner.NORTH_EAST), true);
        // The upper north quarter, turned clockwise, is the upper east one: along Z, east and upper.
        class_2680 upperEast = upperNorth.method_11657(CornerBlock.AXIS, class_2350.class_2351.field_11051)
                .method_11657(CornerBlock.propertyOf(Corner.NORTH_EAST), false).method_11657(CornerBlock.propertyOf(Corner.SOUTH_EAST), true);
        // The rotation must move the axis from X to Z and the NORTH_EAST flag to SOUTH_EAST, as
        // described above.
        assertEquals(upperEast, upperNorth.method_26186(net.minecraft.class_2470.field_11463));
        // Mirroring with field_11301 must return exactly the same state.
        assertEquals(upperNorth, upperNorth.method_26185(net.minecraft.class_2415.field_11301));
    }

    @Test
    void aDirtPathCornerLyingAlongXLowersOnlyTheTopOfItsUpperQuarter() {
        // Along X, NORTH_WEST is the lower quarter and NORTH_EAST the upper one, as the X-axis
        // tests above show.
        class_2680 both = ((net.minecraft.class_1747) cornerItem("dirt_path_corner")).method_7711().method_9564().method_11657(CornerBlock.AXIS, class_2350.class_2351.field_11048)
                .method_11657(CornerBlock.propertyOf(Corner.NORTH_WEST), true).method_11657(CornerBlock.propertyOf(Corner.NORTH_EAST), true);
        // The lower quarter's shape still measures 0.5.
        assertEquals(0.5, CornerBlock.quarterShape(both, Corner.NORTH_WEST).method_1105(class_2350.class_2351.field_11052));
        // The upper quarter measures 15/16 = 0.9375 instead of 1.0, the top that the test name
        // says is lowered.
        assertEquals(15 / 16.0, CornerBlock.quarterShape(both, Corner.NORTH_EAST).method_1105(class_2350.class_2351.field_11052));
    }

    /** In a fresh start: this session's own start has swept the registry already. */
    @Test
    void theStartLogsTheCutCountsTheCommandGives() throws Exception {
        // Starts a fresh JVM with this one's java command, agents and class path, because this
        // session's own start has already run.
        List<String> command = new java.util.ArrayList<>(List.of(ProcessHandle.current().info().command().orElseThrow()));
        command.addAll(java.lang.management.ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(a -> a.startsWith("-javaagent:")).toList());
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.standin.Launcher"));
        Process start = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The command and then stop are written to the child's standard input, which is closed
        // afterwards.
        try (var in = start.getOutputStream()) {
            in.write("/luminamod cuts\nstop\n".getBytes());
        }
        // Reads the child's output to its end.
        String out = new String(start.getInputStream().readAllBytes());
        // The start's log line has the form "Cuts: ...;" and the captured group stops before the
        // first ';'. The command's reply is the rest of a "cuts: " line. Matching is
        // case-sensitive, so neither pattern catches the other's line.
        var logged = java.util.regex.Pattern.compile("Cuts: ([^;]*);").matcher(out);
        var said = java.util.regex.Pattern.compile("cuts: (.*)").matcher(out);
        assertTrue(logged.find() && said.find(), out);
        // The reply is stripped before comparing, so a trailing carriage return in (.*) does not
        // cause a mismatch.
        assertEquals(said.group(1).strip(), logged.group(1));
    }

    @Test
    void sandLayersStackToThreeAndDropThree() {
        class_2338 cell = floor(1012, 1000);
        // The first layer goes on the stone's top face.
        use(new class_1799(ModBlocks.SAND_LAYER), cell.method_10074(), class_2350.field_11036, 0.5, 1.0, 0.5);
        // The next two clicks hit the layer's own top at y 0.125 and then 0.25, which is 1/8 per
        // layer, so each click adds onto the existing block instead of going into a new cell.
        use(new class_1799(ModBlocks.SAND_LAYER), cell, class_2350.field_11036, 0.5, 0.125, 0.5);
        use(new class_1799(ModBlocks.SAND_LAYER), cell, class_2350.field_11036, 0.5, 0.25, 0.5);
        assertEquals(3, at(cell).method_11654(LayerBlock.LAYERS), at(cell).toString());
        // One break takes the whole stack and drops one item per layer, so 3.
        breakFromAbove(cell, 0.5, 0.5);
        assertEquals(3, count(drops(cell, cell), ModBlocks.SAND_LAYER.method_8389()));
    }

    @Test
    void aCobblestoneBrickMinedWithAPickaxeDropsItself() {
        // Same spot as the X-axis corner test; floor clears it before the brick is set.
        class_2338 cell = floor(1016, 1000);
        set(cell, ModBlocks.COBBLESTONE_BRICK.method_9564());
        // With the pickaxe, the brick must drop exactly one of itself.
        breakFromAbove(pickaxe(), cell, 0.5, 0.5);
        assertEquals(1, count(drops(cell, cell), ModBlocks.COBBLESTONE_BRICK.method_8389()));
    }
}
