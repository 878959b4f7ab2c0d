/*
 * Builds mixed blocks on the server by having the player use an item on the top face of one fixed
 * position. useOnTop then copies the block and its block entity data to the client with
 * Frame.sync, draws it with Frame.drawBlock and keeps only the "model " lines, so each assertion
 * lists the models a block draws in order. Tint, pick-block, outline and break-particle checks
 * also read that same client copy. The @AfterEach hook clears the position and the block below it
 * on the server, the client blocks, the held item, the ability flag, the client inventory, the
 * player position and the aimed target.
 */
package net.priledor.luminamod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_638;
import net.minecraft.class_727;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.block.custom.corner.Corner;
import net.priledor.luminamod.block.custom.corner.CornerBlock;
import net.priledor.luminamod.block.custom.corner.CornerBlocks;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Blocks built on the server by play, sent to the client with their data, drawn by their bound models. */
class ModelsTest {
    private final class_2338 pos = new class_2338(3570, 100, 3570);

    @AfterEach
    void back() {
        Frame.clear();
        Play.world().method_8652(pos, class_2246.field_10124.method_9564(), 3);
        // The block below is cleared too, because the snowy flower test puts dirt there.
        Play.world().method_8652(pos.method_10074(), class_2246.field_10124.method_9564(), 3);
        Play.player().method_6122(class_1268.field_5808, class_1799.field_8037);
        // Resets the ability flag that the pick-block test switches on before it picks.
        Frame.CLIENT.field_1724.method_31549().field_7477 = false;
        // Empties the client inventory, where pick block puts the picked slab.
        Frame.CLIENT.field_1724.method_31548().method_5448();
        Frame.CLIENT.field_1724.method_5808(0.5, 64, 0.5, 0, 0);
        Frame.CLIENT.field_1765 = null;
    }

    /** The player uses the item on the top face of pos at (x, z); the client gets the result; returns what it draws. */
    private List<String> useOnTop(class_1799 held, double x, double y, double z) {
        class_3222 player = Play.player();
        player.method_6122(class_1268.field_5808, held);
        // The hit point is the block corner plus the offsets, so (0.75, 1, 0.75) lands on the top
        // face in the south-east quarter. The y offset also picks which half of a slab is hit.
        player.field_13974.method_14262(player, Play.world(), held, class_1268.field_5808,
                new class_3965(new class_243(pos.method_10263() + x, pos.method_10264() + y, pos.method_10260() + z), class_2350.field_11036, pos, false));
        // The server's result only reaches the client world through this copy; without it the
        // client would draw whatever it had before.
        Frame.sync(pos);
        return Frame.drawBlock(pos).stream().filter(l -> l.startsWith("model ")).toList();
    }

    @Test
    void compositeSlabDrawsBothHalvesAndTintsTheGrassHalfAsGrass() {
        // An oak bottom slab is placed on the server first, so the grass slab used on its middle
        // joins it as the top half.
        Play.world().method_8652(pos, class_2246.field_10119.method_9564(), 3);
        assertEquals(List.of("model missing model state Block{minecraft:oak_slab}[type=bottom,waterlogged=false]",
                "model missing model state Block{luminamod:grass_slab}[type=top,waterlogged=false]"),
                useOnTop(new class_1799(ModBlocks.GRASS_SLAB.method_8389()), 0.5, 0.5, 0.5));
        var colors = Frame.CLIENT.method_1505();
        var world = Frame.CLIENT.field_1687;
        // The reference is the tint that a plain grass slab would get at the same position with
        // tint index 0.
        var grass = colors.method_1697(ModBlocks.GRASS_SLAB.method_9564(), world, pos, 0);
        assertTrue(grass != -1);
        // Tint index 1000 addresses the composite's second half and must give the same grass
        // colour.
        assertEquals(grass, colors.method_1697(world.method_8320(pos), world, pos, 1000)); // second half
        // Tint index 0 addresses the oak half, and -1 means no tint.
        assertEquals(-1, colors.method_1697(world.method_8320(pos), world, pos, 0)); // oak half: untinted
    }

    @Test
    void snowyFlowerDrawsTheSnowAndItsPlant() {
        // The dirt below gives the poppy a block to stand on.
        Play.world().method_8652(pos.method_10074(), class_2246.field_10566.method_9564(), 3);
        Play.world().method_8652(pos, class_2246.field_10449.method_9564(), 3);
        // Using snow on the flower must keep both blocks: the one-layer snow model is drawn first,
        // then the poppy.
        assertEquals(List.of("model missing model state Block{minecraft:snow}[layers=1]", "model missing model state Block{minecraft:poppy}"),
                useOnTop(new class_1799(class_2246.field_10477.method_8389()), 0.5, 0.3, 0.5));
    }

    @Test
    void layeredStairsDrawTheStairsAndTheSandLayer() {
        Play.world().method_8652(pos, class_2246.field_10563.method_9564(), 3);
        // The sand layer is used at (0.25, 1, 0.75), on the top face of the stairs.
        List<String> models = useOnTop(new class_1799(ModBlocks.SAND_LAYER.method_8389()), 0.25, 1, 0.75);
        assertEquals("model missing model state Block{minecraft:oak_stairs}[facing=north,half=bottom,shape=straight,waterlogged=false]", models.get(0));
        // The stairs model comes first, then at least one sand-layer model and nothing else.
        assertTrue(models.subList(1, models.size()).stream().allMatch(l -> l.equals("model missing model state Block{luminamod:sand_layer}[layers=1]"))
                && models.size() > 1, models.toString());
    }

    @Test
    void mixedCornerDrawsEachQuarterAsItsOwnBlock() {
        CornerBlocks andesite = CornerBlocks.entries().get(0), calcite = CornerBlocks.entries().get(1);
        // The andesite corner starts with only its north-west quarter set.
        Play.world().method_8652(pos, andesite.block().method_9564().method_11657(CornerBlock.propertyOf(Corner.NORTH_WEST), true), 3);
        // Calcite used at (0.75, 0.75) fills the south-east quarter, since x above 0.5 is east and
        // z above 0.5 is south. Each quarter keeps its own block's state.
        assertEquals(List.of(
                "model missing model state Block{luminamod:andesite_corner}[axis=y,north_east=false,north_west=true,south_east=false,south_west=false,waterlogged=false]",
                "model missing model state Block{luminamod:calcite_corner}[axis=y,north_east=false,north_west=false,south_east=true,south_west=false,waterlogged=false]"),
                useOnTop(new class_1799(calcite.block().method_8389()), 0.75, 1, 0.75));
    }

    @Test
    void pickBlockAndTheOutlineTakeTheAimedHalf() {
        Play.world().method_8652(pos, class_2246.field_10119.method_9564(), 3);
        // A stone slab is used on the oak bottom slab's middle, so stone becomes the upper half.
        useOnTop(new class_1799(class_2246.field_10454.method_8389()), 0.5, 0.5, 0.5);
        Frame.CLIENT.field_1724.method_5808(3570.5, 99.3, 3572.5, 180, -10);
        Frame.CLIENT.field_1724.method_31549().field_7477 = true;
        // The aimed point is at y 100.75, which is in the upper half of the block.
        Frame.CLIENT.field_1765 = new class_3965(new class_243(3570.5, 100.75, 3571.0), class_2350.field_11035, pos, false);
        Frame.CLIENT.method_1511();
        // Pick block must give the aimed half, a single stone slab, and not the oak half or the
        // composite.
        assertEquals("1 stone_slab", Frame.CLIENT.field_1724.method_31548().method_7391().toString());
        List<String> drawn = Frame.render();
        // the outline's edges (camera-relative, eye at y 100.83) span only the upper half, y 100.5 to 101
        var ys = drawn.stream().filter(l -> l.contains(" color 0,0,0,102 "))
                .mapToDouble(l -> Double.parseDouble(l.split("[ ,]")[2])).summaryStatistics();
        // Split on spaces and commas, a line "vertex x,y,z ..." puts y at index 2. Outline lines
        // are the ones with colour 0,0,0,102. With the eye at 100.83, the lower edge is 100.5 -
        // 100.83 = -0.33 and the upper edge is 101 - 100.83 = 0.17.
        assertEquals(-0.33, ys.getMin(), 0.01);
        assertEquals(0.17, ys.getMax(), 0.01);
    }

    @Test
    void breakParticlesTakeTheColourOfTheQuarterTheySpawnIn() {
        CornerBlocks andesite = CornerBlocks.entries().get(0);
        // The first corner whose source block is dirt is chosen; orElseThrow fails the test if
        // there is none.
        CornerBlocks dirt = CornerBlocks.entries().stream().filter(e -> e.source() == class_2246.field_10566).findFirst().orElseThrow();
        Play.world().method_8652(pos, andesite.block().method_9564().method_11657(CornerBlock.propertyOf(Corner.NORTH_WEST), true), 3);
        // Dirt fills the south-east quarter.
        useOnTop(new class_1799(dirt.block().method_8389()), 0.75, 1, 0.75);
        Frame.ticks(1);
        // The water is two blocks east of the corner, close enough to wet the dirt quarter.
        Frame.set(pos.method_10069(2, 0, 0), class_2246.field_10382.method_9564()); // water darkens the dirt quarter
        class_638 world = Frame.CLIENT.field_1687;
        class_2680 state = world.method_8320(pos);
        String nw = new class_727(world, 3570.25, 100.5, 3570.25, 0, 0, 0, state, pos).toString();
        // A particle at 0.25/0.25 inside the block falls in the north-west (andesite) quarter, and
        // one at 0.75/0.75 in the south-east (dirt) quarter.
        String se = new class_727(world, 3570.75, 100.5, 3570.75, 0, 0, 0, state, pos).toString();
        assertTrue(nw.endsWith(" colour 0.6,0.6,0.6"), nw);
        // The colour is the last space-separated token, and red is its first comma-separated
        // value.
        float red = Float.parseFloat(se.substring(se.lastIndexOf(' ') + 1).split(",")[0]);
        // The wet dirt quarter must come out darker, with red below 0.59, while the andesite
        // quarter keeps 0.6.
        assertTrue(red < 0.59F, se);
    }
}
