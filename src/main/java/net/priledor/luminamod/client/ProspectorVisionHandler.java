package net.priledor.luminamod.client;

import java.util.Collections;
import java.util.Set;

import net.minecraft.class_2338;
import net.priledor.luminamod.effect.ProspectorsTouchEffect;

/**
 * Shared Prospector's Touch state, written by OreOutlineRenderer.
 * Controls which blocks become transparent and stores the outline positions.
 */
public final class ProspectorVisionHandler {

    private ProspectorVisionHandler() {}

    private static volatile boolean active = false;
    /**
     * setOrePositions swaps the whole reference. The field starts empty so lookups work before the
     * first scan.
     */
    private static volatile Set<class_2338> orePositions = Collections.emptySet();
    private static volatile class_2338 playerPos = class_2338.field_10980;

    public static boolean isActive() { return active; }
    public static void setActive(boolean value) { active = value; }

    public static Set<class_2338> getOrePositions() { return orePositions; }
    public static void setOrePositions(Set<class_2338> positions) { orePositions = positions; }

    public static class_2338 getPlayerPos() { return playerPos; }
    public static void setPlayerPos(class_2338 pos) { playerPos = pos; }

    /**
     * Returns true if the block at the given position should be rendered transparent
     * because the Prospector's Touch effect is active and it is not a highlightable block.
     */
    public static boolean shouldBlockBeTransparent(class_2338 pos) {
        if (!active) return false;

        // Check if within scan radius of player
        class_2338 center = playerPos;
        int radius = ProspectorsTouchEffect.HIGHLIGHT_RADIUS;
        // A per-axis cube test matching the scan box: dx = 16 is inside, 17 is outside.
        int dx = Math.abs(pos.method_10263() - center.method_10263());
        int dy = Math.abs(pos.method_10264() - center.method_10264());
        int dz = Math.abs(pos.method_10260() - center.method_10260());
        if (dx > radius || dy > radius || dz > radius) return false;

        // Ore blocks keep their normal rendering
        return !orePositions.contains(pos);
    }
}
