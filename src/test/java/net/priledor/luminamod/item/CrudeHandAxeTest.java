/*
 * Checks the crude hand axe against a bare hand on three blocks set beside the shared player in a
 * cleared Reach spot: a log, planks and stone. Hand rates are read while the empty stack is held.
 * The axe then goes into the main hand, the same blocks are rated again, and the log is broken
 * with the axe to check that it is cleared and that the axe wears by one.
 */
package net.priledor.luminamod.item;

import static net.priledor.luminamod.item.Reach.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.priledor.luminamod.Play;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CrudeHandAxeTest {
    @AfterEach
    void putBack() { back(); }

    /**
     * The rate depends on whatever the player holds when it is called, so reading it before and
     * after the axe swap measures the axe's effect.
     */
    static float delta(class_3222 p, class_2338 pos) { return at(pos).method_26165(p, Play.world(), pos); }

    @Test
    void itCutsPlanksHalfAgainAsFastAsAHandOpensLogsToTheHandAndWearsOnePerBlock() {
        class_2338 s = spot(8030, 100, 2);
        class_2338 log = s.method_10069(1, 0, 0), planks = s.method_10069(1, 0, 1), stone = s.method_10069(1, 0, -1);
        set(log, class_2246.field_10431.method_9564());
        set(planks, class_2246.field_10161.method_9564());
        set(stone, class_2246.field_10340.method_9564());
        class_3222 p = stand(s.method_10263() + 0.5, s.method_10264(), s.method_10260() + 0.5, -90.0F, 30.0F, class_1799.field_8037);
        float handOnPlanks = delta(p, planks), handOnStone = delta(p, stone);
        assertEquals(0.0F, delta(p, log), "a bare hand cannot cut a log");
        class_1799 axe = new class_1799(ModItems.CRUDE_HAND_AXE);
        p.method_6122(class_1268.field_5808, axe);
        // A ratio of exactly 1.5 (within 1e-4) means the axe scales the hand's planks rate, while
        // stone must match the hand rate to within 1e-6.
        assertEquals(1.5F, delta(p, planks) / handOnPlanks, 1.0E-4F, "planks, in the tag");
        assertEquals(handOnStone, delta(p, stone), 1.0E-6F, "stone, not in the tag");
        assertTrue(delta(p, log) > 0.0F);
        assertTrue(p.field_13974.method_14266(log));
        assertTrue(at(log).method_26215());
        assertEquals(1, axe.method_7919());
        assertEquals(34, axe.method_7936());
    }
}
