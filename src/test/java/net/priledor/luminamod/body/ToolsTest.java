/*
 * Tests how bare hands and tools meet blocks: stone refused to an empty hand, dirt yielding loose
 * stones, leaves yielding fibre and sticks, shears stopping the sticks. Blocks go into two fixed
 * cells, AT and LEAVES, and drops are counted as item entities near the cell; restore empties both
 * cells and their drops after every test, and sticksFromLeaves calls it itself so two runs in one
 * test count apart.
 */
package net.priledor.luminamod.body;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_3222;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.item.ModItems;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ToolsTest extends BodyTest {
    private static final class_2338 AT = new class_2338(2070, 64, 2), LEAVES = new class_2338(2510, 64, 2);

    @AfterEach
    void restore() {
        Play.world().method_8501(AT, class_2246.field_10124.method_9564());
        Play.world().method_8501(LEAVES, class_2246.field_10124.method_9564());
        for (class_1542 item : dropped(AT)) item.method_31472();
        for (class_1542 item : dropped(LEAVES)) item.method_31472();
    }

    private static List<class_1542> dropped(class_2338 at) {
        // The cell's box grown by 3 blocks each way, so drops that scatter a little are still
        // found.
        return Play.world().method_8390(class_1542.class, new class_238(at).method_1014(3), e -> true);
    }

    private static long count(class_1792 item) {
        return count(AT, item);
    }

    private static long count(class_2338 at, class_1792 item) {
        return dropped(at).stream().filter(e -> e.method_6983().method_31574(item)).count();
    }

    /**
     * Stands the player two blocks from the cell's centre along z and sets the block there.
     */
    private static class_3222 beside(class_2248 block) {
        class_3222 p = BodyPlay.me();
        p.method_5808(2070.5, 64, 0.5, 0, 0);
        Play.world().method_8501(AT, block.method_9564());
        return p;
    }

    @Test
    void stoneCannotBePunchedBareHanded() {
        class_3222 p = beside(class_2246.field_10340);
        assertEquals(class_1269.field_5814, p.field_13974.attackBlock(AT, class_2350.field_11043));
        assertTrue(BodyPlay.told(p, "need_a_tool"));
        // The player's breaking rate on stone is 0 and the block stays, so holding the attack
        // would never break it.
        assertEquals(0.0f, p.method_7351(class_2246.field_10340.method_9564()));
        assertEquals(class_2246.field_10340, Play.world().method_8320(AT).method_26204());
    }

    @Test
    void punchingDirtKnocksLooseStonesOut() {
        class_3222 p = beside(class_2246.field_10566);
        // Drops come by chance, so up to 40 punches, five ticks apart, stop at the first loose
        // stone; the dirt is only struck, never needed to break.
        for (int i = 0; i < 40 && count(ModItems.LOOSE_STONE) == 0; i++) {
            p.field_13974.attackBlock(AT, class_2350.field_11043);
            BodyPlay.ticks(5);
        }
        assertTrue(count(ModItems.LOOSE_STONE) > 0);
    }

    @Test
    void brokenLeavesGiveFibre() {
        class_3222 p = beside(class_2246.field_10503);
        for (int i = 0; i < 40 && count(ModItems.PLANT_FIBRE) == 0; i++) {
            // Leaves are set again before each break because breaking removes them.
            Play.world().method_8501(AT, class_2246.field_10503.method_9564());
            p.field_13974.method_14266(AT);
        }
        assertTrue(count(ModItems.PLANT_FIBRE) > 0);
    }

    /** Sticks dropped by breaking leaves 40 times with the stack in hand (25 % a break bare-handed). */
    private long sticksFromLeaves(class_1799 held) {
        class_3222 p = BodyPlay.me();
        p.method_5808(2510.5, 64, 0.5, 0, 0);
        p.method_6122(class_1268.field_5808, held);
        for (int i = 0; i < 40; i++) {
            Play.world().method_8501(LEAVES, class_2246.field_10503.method_9564());
            p.field_13974.method_14266(LEAVES);
        }
        long sticks = count(LEAVES, class_1802.field_8600);
        // Clears the cell and its drops so the next call starts its count from zero.
        restore();
        return sticks;
    }

    @Test
    void leavesGiveSticksUnlessTakenWholeWithShears() {
        assertTrue(sticksFromLeaves(class_1799.field_8037) > 0);
        // At 25 % a break, 40 bare-handed breaks all miss with chance 0.75^40, about 1 in 100000,
        // so the first check is close to certain; shears must give none at all.
        assertEquals(0, sticksFromLeaves(new class_1799(class_1802.field_8868)));
    }
}
