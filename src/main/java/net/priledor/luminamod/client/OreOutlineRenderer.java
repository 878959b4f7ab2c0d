/*
 * Outlines highlightable blocks around the player and marks the surrounding terrain for rebuilding
 * while the player has the Prospector's Touch effect and is underground. The tick handler
 * publishes the active flag and player position on every active tick. On scan ticks it also
 * collects matching positions in a cube of HIGHLIGHT_RADIUS into ProspectorVisionHandler and asks
 * for the 16-block sections covering that cube to be rebuilt. The render hook reads those
 * positions back and draws one line cube per position. lastRebuildPos and lastRebuildRadius
 * remember the last rebuilt region, so it is rebuilt again when the player moves or the effect
 * ends.
 */
package net.priledor.luminamod.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1657;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.priledor.luminamod.effect.ModEffects;
import net.priledor.luminamod.effect.ProspectorsTouchEffect;

/**
 * Scans nearby blocks for highlightable blocks and renders translucent yellow wireframe boxes around them.
 * Only active while the player has the Prospector's Touch effect and is underground.
 */
public class OreOutlineRenderer {
    /**
     * Counts only active ticks, because inactive ticks return before the increment;
     * shouldScanThisTick decides from this count whether a scan runs.
     */
    private static int scanTickCounter = 0;

    /**
     * Centre and radius of the last section rebuild, or null when no rebuilt area is pending.
     */
    private static class_2338 lastRebuildPos = null;
    /**
     * Only meaningful while lastRebuildPos is non-null.
     */
    private static int lastRebuildRadius = 0;

    /**
     * Outline colour as components in 0..1; A only takes effect because onWorldRender enables
     * blending.
     */
    private static final float R = 1.0f, G = 0.84f, B = 0.0f, A = 0.8f;

    /**
     * Each call adds one more listener to each event, so this belongs in client setup and should
     * run once.
     */
    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(OreOutlineRenderer::onClientTick);
        WorldRenderEvents.LAST.register(OreOutlineRenderer::onWorldRender);
    }

    private static void onClientTick(class_310 client) {
        // Clearing the positions makes onWorldRender return at its empty check, so nothing is
        // drawn without a world.
        if (client.field_1724 == null || client.field_1687 == null) {
            ProspectorVisionHandler.setActive(false);
            ProspectorVisionHandler.setOrePositions(Collections.emptySet());
            return;
        }

        class_1657 player = client.field_1724;

        // Leaving the effect or going above ground switches transparency off, so the sections made
        // transparent last time are rebuilt to draw normally again.
        if (!player.method_6059(ModEffects.PROSPECTORS_TOUCH)
                || !ProspectorsTouchEffect.isUnderground(player.method_23318())) {
            ProspectorVisionHandler.setActive(false);
            ProspectorVisionHandler.setOrePositions(Collections.emptySet());
            // rebuildSections dereferences field_1769 without a check, so that check is done here.
            if (lastRebuildPos != null && client.field_1769 != null) {
                rebuildSections(client, lastRebuildPos, lastRebuildRadius);
            }
            // Cleared so the next activation does not rebuild an old region a second time.
            lastRebuildPos = null;
            return;
        }

        // Signal the handler as active on every tick, not only on scan ticks
        ProspectorVisionHandler.setActive(true);
        // Updated on every tick so the transparency cube in shouldBlockBeTransparent follows the
        // player between scans, while the outlined positions change only on scan ticks.
        ProspectorVisionHandler.setPlayerPos(player.method_24515());

        scanTickCounter++;
        if (!ProspectorsTouchEffect.shouldScanThisTick(scanTickCounter)) {
            return;
        }

        class_2338 playerPos = player.method_24515();
        int radius = ProspectorsTouchEffect.HIGHLIGHT_RADIUS;
        // A fresh set is filled and then swapped in whole at the publish step, so the render hook
        // never reads a half-filled set.
        Set<class_2338> found = new HashSet<>();

        // The scanned cube has side 2 * radius + 1; a radius of 8 would mean 17 * 17 * 17 = 4913
        // lookups per scan.
        class_2338 min = playerPos.method_10069(-radius, -radius, -radius);
        class_2338 max = playerPos.method_10069(radius, radius, radius);

        for (class_2338 pos : class_2338.method_10097(min, max)) {
            class_2248 block = client.field_1687.method_8320(pos).method_26204();
            if (ProspectorsTouchEffect.isHighlightableBlock(block)) {
                found.add(pos.method_10062());
            }
        }

        ProspectorVisionHandler.setOrePositions(found);

        // Trigger chunk re-render so terrain blocks become transparent
        if (client.field_1769 != null) {
            // The shift floors toward negative infinity, so x = -3 gives section -1, where -3 / 16
            // would give 0.
            int minCX = (playerPos.method_10263() - radius) >> 4;
            int maxCX = (playerPos.method_10263() + radius) >> 4;
            int minCZ = (playerPos.method_10260() - radius) >> 4;
            int maxCZ = (playerPos.method_10260() + radius) >> 4;
            for (int cx = minCX; cx <= maxCX; cx++) {
                for (int cz = minCZ; cz <= maxCZ; cz++) {
                    int minY = playerPos.method_10264() - radius;
                    int maxY = playerPos.method_10264() + radius;
                    for (int sy = minY >> 4; sy <= (maxY >> 4); sy++) {
                        // The same point is passed as both corners, the middle of one section; for
                        // cx = -1 it is x = -8, which lies inside that section.
                        client.field_1769.method_18146(cx * 16 + 8, sy * 16 + 8, cz * 16 + 8, cx * 16 + 8, sy * 16 + 8, cz * 16 + 8);
                    }
                }
            }
            // Sections rebuilt around the previous position are rebuilt again so they leave
            // transparency once outside the new range.
            if (lastRebuildPos != null && !lastRebuildPos.equals(playerPos)) {
                // Skipped when the player has not moved, because the loop above has already
                // covered the same sections.
                rebuildSections(client, lastRebuildPos, lastRebuildRadius);
            }
            // Only recorded when a rebuild was actually requested, since it sits inside the
            // field_1769 check.
            lastRebuildPos = playerPos;
            lastRebuildRadius = radius;
        }
    }

    /**
     * Uses the same section arithmetic as the scan loop, so it marks exactly the sections an
     * earlier scan at center marked; callers must make sure field_1769 is non-null.
     */
    private static void rebuildSections(class_310 client, class_2338 center, int radius) {
        for (int cx = (center.method_10263() - radius) >> 4; cx <= (center.method_10263() + radius) >> 4; cx++) {
            for (int cz = (center.method_10260() - radius) >> 4; cz <= (center.method_10260() + radius) >> 4; cz++) {
                for (int sy = (center.method_10264() - radius) >> 4; sy <= (center.method_10264() + radius) >> 4; sy++) {
                    client.field_1769.method_18146(cx * 16 + 8, sy * 16 + 8, cz * 16 + 8, cx * 16 + 8, sy * 16 + 8, cz * 16 + 8);
                }
            }
        }
    }

    private static void onWorldRender(WorldRenderContext context) {
        Set<class_2338> positions = ProspectorVisionHandler.getOrePositions();
        // With nothing to draw, the render state is left untouched.
        if (positions.isEmpty()) return;

        class_4587 matrices = context.matrixStack();
        // Blocks are translated by their offset from the camera, so vertices stay small numbers
        // near the view.
        double camX = context.camera().method_19326().field_1352;
        double camY = context.camera().method_19326().field_1351;
        double camZ = context.camera().method_19326().field_1350;

        // Depth testing is off so outlines show through terrain; all three settings are restored
        // after the loop, or later rendering would inherit them.
        RenderSystem.disableDepthTest();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(class_757::method_34540);
        RenderSystem.lineWidth(2.0f);

        // Each position gets its own buffer and draw call; the push and pop keep each translation
        // local to one block.
        class_289 tessellator = class_289.method_1348();
        for (class_2338 pos : positions) {
            matrices.method_22903();
            matrices.method_22904(pos.method_10263() - camX, pos.method_10264() - camY, pos.method_10260() - camZ);

            // drawCubeOutline supplies 24 vertices, two per edge, each with only a position and a
            // colour.
            class_287 buffer = tessellator.method_60827(
                    class_293.class_5596.field_29344, class_290.field_1576);

            drawCubeOutline(buffer, matrices, R, G, B, A);

            class_286.method_43433(buffer.method_60800());
            matrices.method_22909();
        }

        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        RenderSystem.lineWidth(1.0f);
    }

    /**
     * Coordinates are in a unit cube and pass through the current matrix, so (0,0,0) lands on the
     * minimum corner of the block translated to in onWorldRender.
     */
    private static void drawCubeOutline(class_287 buffer, class_4587 matrices,
                                        float r, float g, float b, float a) {
        class_4587.class_4665 entry = matrices.method_23760();

        // 12 edges of a unit cube (0..1 range)
        float[][] edges = {
            // Bottom face
            {0,0,0, 1,0,0}, {1,0,0, 1,0,1}, {1,0,1, 0,0,1}, {0,0,1, 0,0,0},
            // Top face
            {0,1,0, 1,1,0}, {1,1,0, 1,1,1}, {1,1,1, 0,1,1}, {0,1,1, 0,1,0},
            // Vertical edges
            {0,0,0, 0,1,0}, {1,0,0, 1,1,0}, {1,0,1, 1,1,1}, {0,0,1, 0,1,1}
        };

        // Each row holds an edge's start x, y, z followed by its end x, y, z.
        for (float[] edge : edges) {
            buffer.method_22918(entry.method_23761(), edge[0], edge[1], edge[2])
                    .method_22915(r, g, b, a);
            buffer.method_22918(entry.method_23761(), edge[3], edge[4], edge[5])
                    .method_22915(r, g, b, a);
        }
    }

}
