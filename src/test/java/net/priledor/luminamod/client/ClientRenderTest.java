/*
 * Drives the started game's client through ticks and frames and checks the strings its render
 * system and world renderer log. Each test places blocks through Frame and reads RenderSystem.LOG,
 * the world renderer's lines or the returned frame. The @BeforeEach hook makes sure a player
 * exists first. The @AfterEach hook removes the placed blocks, puts the player back at 0.5, 64,
 * 0.5 without the effect or a held item, clears the aimed target and ticks 20 times, so each test
 * starts from the same client state.
 */
package net.priledor.luminamod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.Arrays;
import java.util.List;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3609;
import net.minecraft.class_3965;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.effect.ModEffects;
import net.priledor.luminamod.fluid.ModFluids;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientRenderTest {
    private final class_310 client = Frame.CLIENT;

    @BeforeEach
    void started() {
        // The returned player is discarded; the call is made before the test touches the client
        // player.
        Play.player();
    }

    @AfterEach
    void back() {
        Frame.clear();
        // Moving back to the origin keeps the player away from the test sites near x 3500, whose
        // positions the next test sets itself.
        client.field_1724.method_5808(0.5, 64, 0.5, 0, 0);
        client.field_1724.method_6016(ModEffects.PROSPECTORS_TOUCH);
        client.field_1724.method_6122(class_1268.field_5808, class_1799.field_8037);
        // Clears the hit result that the slab test sets by hand, so a later frame draws no
        // leftover ghost.
        client.field_1765 = null;
        // Twenty ticks let the removed blocks and effect settle before the next test begins.
        Frame.ticks(20);
    }

    @Test
    void prospectorsTouchOutlinesNearbyOresUndergroundAndRebuildsTheSectionsAroundThePlayer() {
        Frame.set(new class_2338(3503, 70, 3500), class_2246.field_10442.method_9564());
        Frame.set(new class_2338(3503, 40, 3500), class_2246.field_10442.method_9564());
        client.field_1724.method_6092(new class_1293(ModEffects.PROSPECTORS_TOUCH, 400));
        // With the ores at y 70 and y 40, only the y 40 ore is near the player once the player
        // moves down.
        client.field_1724.method_5808(3500.5, 70, 3500.5, 0, 0); // above y 56: not underground
        Frame.ticks(20);
        // The log is cleared right before rendering, so any draw counted below comes from this
        // frame alone.
        RenderSystem.LOG.clear();
        Frame.render();
        // At y 70 no outline draw call may appear, because the effect only shows outlines
        // underground.
        assertTrue(RenderSystem.LOG.stream().noneMatch(l -> l.equals("drawWithGlobalProgram")));
        client.field_1724.method_5808(3500.5, 40, 3500.5, 0, 0);
        // The lines are cleared before ticking, so the rebuild line must come from the ticks that
        // follow the move to y 40.
        client.field_1769.lines.clear();
        // The rebuilt section sits at y 40 / 16 = 2.5, floored to 2.
        Frame.ticks(20);
        // block coordinates: sections 217..219 around x = z = 3500 (218), not 13 (section of section 218)
        assertTrue(client.field_1769.lines.contains("rebuild sections 218,2,218 to 218,2,218"), client.field_1769.lines.toString());
        RenderSystem.LOG.clear();
        Frame.render();
        // Exactly one global-program draw marks the single outline batch for the ore at y 40.
        assertEquals(1, RenderSystem.LOG.stream().filter(l -> l.equals("drawWithGlobalProgram")).count());
        // The vertex is camera-relative: x is 3503 - 3500.5 = 2.5 and z is 3500 - 3500.5 = -0.5.
        assertTrue(RenderSystem.LOG.contains("vertex 2.5,-1.53,-0.5 color 255,214,0,204"), RenderSystem.LOG.toString());
    }

    @Test
    void theSixWatersHaveTheirHandlersAndSpritesAfterTheReload() {
        for (class_3609 still : List.of(ModFluids.GAIA_WATER_STILL, ModFluids.AURIUM_WATER_STILL, ModFluids.GLACIUM_WATER_STILL,
                ModFluids.NOCTIS_WATER_STILL, ModFluids.SOLSTRAL_WATER_STILL, ModFluids.ZEPHYRIUM_WATER_STILL)) {
            // The sprite folder name comes from the registry id path. For example,
            // "gaia_water_still" loses "_water_still" and becomes "gaia"; the second replace only
            // matters for an id that ends in "_water".
            String name = net.minecraft.class_7923.field_41173.method_10221(still).method_12832().replace("_water_still", "").replace("_water", "");
            String dir = "luminamod:block/crystal/" + name + "_crystal/" + name;
            // Sprites are asked for with a null world and position, so the handler must not need
            // either one. Each fluid must give exactly its still sprite and then its flow sprite.
            assertEquals("[sprite " + dir + "_water_still, sprite " + dir + "_water_flow]",
                    Arrays.toString(FluidRenderHandlerRegistry.INSTANCE.get(still).getFluidSprites(null, null, still.method_15785())), name);
        }
    }

    @Test
    void underGaiaWaterTheFogAndOverlayAreGreenAndSplashesAreDropped() {
        class_2338 at = new class_2338(3520, 100, 3520);
        Frame.set(at, ModFluids.GAIA_WATER_STILL.method_15785().method_15759());
        // A second fluid block above is needed because the camera sits above the player's feet at
        // y 100 and would otherwise be in the air.
        Frame.set(at.method_10084(), ModFluids.GAIA_WATER_STILL.method_15785().method_15759());
        client.field_1724.method_5808(3520.5, 100, 3520.5, 0, 0);
        RenderSystem.LOG.clear();
        Frame.render();
        // Three things must all be in the log: the green fog colour, a fog end of 22, and the
        // tinted full-screen overlay vertex.
        assertTrue(RenderSystem.LOG.containsAll(List.of("fogColor 0.2,0.71,0.0,1.0", "fogEnd 22.0",
                "vertex 0.0,240.0,-90.0 color 51,170,77,102")), RenderSystem.LOG.toString());
        // The particle list is cleared so only the two spawns below count. Of the two, only the
        // smoke may be recorded; the other is dropped while under this water.
        client.field_1687.particles.clear();
        client.field_1687.method_8406(class_2398.field_11202, 3520.5, 100.5, 3520.5, 0, 0, 0);
        client.field_1687.method_8406(class_2398.field_11251, 3520.5, 100.5, 3520.5, 0, 0, 0);
        assertEquals(List.of("particle minecraft:smoke at 3520.5,100.5,3520.5 velocity 0.0,0.0,0.0"), client.field_1687.particles);
    }

    @Test
    void aHeldSlabShowsItsTranslucentGhostWhereItWouldGo() {
        class_2338 ground = new class_2338(3530, 100, 3530);
        Frame.set(ground, class_2246.field_10340.method_9564());
        // The player stands two blocks south of the ground block, facing it and looking down, so
        // the ghost stays in view.
        client.field_1724.method_5808(3530.5, 101, 3532.5, 180, 45);
        client.field_1724.method_6122(class_1268.field_5808, new class_1799(class_2246.field_10454.method_8389()));
        // The hit result is set by hand on the top face of the ground, so the ghost goes into the
        // cell above it at y 101.
        client.field_1765 = new class_3965(new class_243(3530.5, 101, 3530.5), class_2350.field_11036, ground, false);
        List<String> drawn = Frame.render();
        // 24 vertices are 6 faces of 4 vertices each, so the whole ghost cube is drawn in the
        // translucent layer.
        int at = drawn.indexOf("layer translucent: 24 vertices");
        // On the checked vertex, x is 3530 - 3530.5 = -0.5 and z is 3530 - 3532.5 = -2.5, and 110
        // is the ghost's alpha.
        assertTrue(at >= 0, drawn.toString());
        // the top face of the cell above the ground, camera-relative, at the ghost's alpha
        assertTrue(drawn.get(at + 5).startsWith("vertex -0.5,-0.53,-2.5 color 255,255,255,110 "), drawn.get(at + 5));
    }
}
