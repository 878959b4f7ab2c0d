/*
 * Checks two crystal behaviours in the live world: a budding block growing buds on its sides under
 * a raised random tick speed, and a cluster damaging a zombie that stands in it. It also checks
 * the light level a light glass block gives out and what one cell above it receives.
 */
package net.priledor.luminamod.block;

import static net.priledor.luminamod.block.Hands.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1944;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.priledor.luminamod.Play;
import org.junit.jupiter.api.Test;

class CrystalsTest {
    static class_2338 floor(int x, int z) {
        // Wider than the building tests' floor: x and z ±2, and y 100 to 104.
        class_2338 g = new class_2338(x, 100, z);
        clear(g.method_10069(-2, 0, -2), g.method_10069(2, 4, 2));
        set(g, class_2246.field_10340.method_9564());
        return g.method_10084();
    }

    @Test
    void aBuddingCrystalGrowsBudsStageByStageOnRandomTicks() {
        // The budding block sits at y 102, two above the stone, so all six neighbours, including
        // the one below, start as air.
        class_2338 budding = floor(1300, 1000).method_10084();
        set(budding, ModBlocks.BUDDING_GAIA_CRYSTAL.method_9564());
        Set<class_2248> seen = new HashSet<>();
        // Runs at most 40 rounds of 5 ticks each at speed 4096, and stops early once a cluster is
        // seen. The set keeps every block seen on any side across all rounds, so the small bud
        // only has to appear at some point.
        for (int round = 0; round < 40 && !seen.contains(ModBlocks.GAIA_CLUSTER); round++) {
            randomTicks(4096, 5);
            for (class_2350 side : class_2350.values()) seen.add(at(budding.method_10093(side)).method_26204());
        }
        assertTrue(seen.containsAll(Set.of(ModBlocks.SMALL_GAIA_BUD, ModBlocks.GAIA_CLUSTER)), seen.toString());
    }

    @Test
    void aNoctisClusterHurtsWhatTouchesItAndLightGlassGivesLight15() {
        class_2338 cell = floor(1306, 1000);
        set(cell, ModBlocks.NOCTIS_CLUSTER.method_9564());
        class_1642 zombie = class_1299.field_6051.method_5883(Play.world());
        zombie.method_5814(cell.method_10263() + 0.5, cell.method_10264(), cell.method_10260() + 0.5);
        float full = zombie.method_6032();
        // The zombie stands inside the cluster for 21 ticks.
        for (int i = 0; i < 21; i++) zombie.method_5773();
        // A hit does at most 1, so losing more than 1.0 health takes at least two hits.
        assertTrue(full - zombie.method_6032() > 1.0F, "two hits of at most 1: " + full + " -> " + zombie.method_6032());

        class_2338 glass = floor(1310, 1000);
        set(glass, ModBlocks.LIGHT_RED_GLASS.method_9564());
        // The glass itself must give out light level 15.
        assertEquals(15, at(glass).method_26213());
        // The cell above must read 14: one level is lost over the single step.
        assertEquals(14, Play.world().method_8314(class_1944.field_9282, glass.method_10084()));
    }
}
