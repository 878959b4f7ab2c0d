/*
 * Builds a small tree by hand, a four-log trunk with one side branch, a leaf on top and a separate
 * leaf marked as placed, then breaks the bottom log with an axe carrying the felling enchantment.
 * It checks that the logs above and the top leaf are gone, the placed leaf is still there and all
 * the logs have landed at the foot.
 */
package net.priledor.luminamod.realism;

import static net.priledor.luminamod.realism.Realm.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_3222;
import net.minecraft.class_7924;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.realism.world.TreeFelling;
import org.junit.jupiter.api.Test;

class FellingTest {
    @Test
    void cuttingTheFootWithAFellingAxeBringsTheTreeDown() {
        class_2338 p = spot(7702, 100, 2);
        for (int y = 0; y < 4; y++) set(p.method_10086(y), class_2246.field_10431);
        set(p.method_10086(3).method_10078(), class_2246.field_10431);
        set(p.method_10086(4), class_2246.field_10503.method_9564().method_11657(class_2397.field_11200, false));
        set(p.method_10086(3).method_10067().method_10067(), class_2246.field_10503.method_9564().method_11657(class_2397.field_11200, true));
        class_1799 axe = new class_1799(class_1802.field_8475);
        // The enchantment is looked up in the world's registry and added at level 1 only when the
        // lookup finds it.
        w().method_30349().method_30530(class_7924.field_41265).method_40264(TreeFelling.FELLING).ifPresent(e -> axe.method_7978(e, 1));
        class_3222 player = Play.player();
        class_1799 before = player.method_6047();
        player.method_6122(class_1268.field_5808, axe);
        try {
            // Stands the player 2.5 blocks east of the trunk's west edge at yaw 90 and breaks the
            // foot through the player's interaction manager, as mining it would.
            standing(p.method_10263() + 2.5, p.method_10264(), p.method_10260() + 0.5, 90, 0, () -> player.field_13974.method_14266(p));
        } finally {
            // Hands back whatever the shared player held before, even when breaking throws.
            player.method_6122(class_1268.field_5808, before);
        }
        // y from 1 to 4 covers the three upper logs and the top leaf; the foot at +0 is not
        // checked.
        for (int y = 1; y < 5; y++) assertTrue(at(p.method_10086(y)).method_26215(), "gone at +" + y);
        assertTrue(at(p.method_10086(3).method_10078()).method_26215(), "branch gone");
        assertSame(class_2246.field_10503, at(p.method_10086(3).method_10067().method_10067()).method_26204(), "placed leaf stays");
        // Five logs: the four trunk logs plus the branch, collected within 1.5 blocks of the foot.
        assertEquals(5, count(drops(p, 1.5), class_1802.field_8583), "logs at the foot");
        set(p.method_10086(3).method_10067().method_10067(), class_2246.field_10124);
    }
}
