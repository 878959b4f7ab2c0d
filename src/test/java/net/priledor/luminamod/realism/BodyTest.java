/*
 * Checks body realism on the shared player. Being under water soaks the player fully and a wet
 * iron pickaxe then takes damage, and a torch held or lying as an item lights its cell and takes
 * the light away when it is gone. The parts run inside Realm.standing and clean up in finally
 * blocks: the inventory, the Wetness attachment and the water blocks.
 */
package net.priledor.luminamod.realism;

import static net.priledor.luminamod.realism.Realm.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.realism.body.Wetness;
import org.junit.jupiter.api.Test;

class BodyTest {
    @Test
    void aSwimmerGetsSoakedAndHisIronRusts() {
        class_2338 p = spot(7902, 100, 2);
        set(p, class_2246.field_10382);
        set(p.method_10084(), class_2246.field_10382);
        class_3222 player = Play.player();
        // Nine pickaxes fill inventory slots 0-8, the slots rusted() later scans for damage.
        for (int i = 0; i < 9; i++) player.method_31548().method_5447(i, new class_1799(class_1802.field_8403));
        try {
            // The spot and the block above it are both water, so 40 ticks with the head under
            // water must bring Wetness to exactly 1.0.
            standing(p.method_10263() + 0.5, p.method_10264(), p.method_10260() + 0.5, 0, 0, () -> ticks(40));
            assertEquals(1.0F, Wetness.of(player), "soaked under water");
            // Still wet, standing in shallow water: the iron keeps rusting.
            set(p.method_10084(), class_2246.field_10124);
            standing(p.method_10263() + 0.5, p.method_10264(), p.method_10260() + 0.5, 0, 0, () -> {
                // Checks every 100 ticks, for at most 4000, stopping once any pickaxe has rusted.
                for (int t = 0; t < 4000 && !rusted(player); t += 100) ticks(100);
            });
            assertTrue(rusted(player), "a wet iron pickaxe rusted");
        } finally {
            player.method_31548().method_5448();
            player.removeAttached(Wetness.WETNESS);
            set(p.method_10084(), class_2246.field_10124);
            set(p, class_2246.field_10124);
        }
    }

    static boolean rusted(class_3222 player) {
        // Rust shows as damage above zero in any of the nine slots filled earlier.
        for (int i = 0; i < 9; i++) if (player.method_31548().method_5438(i).method_7919() > 0) return true;
        return false;
    }

    @Test
    void aHeldOrDroppedTorchLightsItsCell() {
        class_2338 p = spot(7910, 100, 2);
        class_3222 player = Play.player();
        class_1799 before = player.method_6047();
        standing(p.method_10263() + 0.5, p.method_10264(), p.method_10260() + 0.5, 0, 0, () -> {
            player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8810));
            try {
                ticks(10);
                // The light block field_31037 must appear at the block holding the player's eye
                // position.
                assertSame(class_2246.field_31037, at(class_2338.method_49638(player.method_33571())).method_26204(), "light at head height");
            } finally {
                player.method_6122(class_1268.field_5808, before);
            }
            // Once the old stack is back in the hand, 10 more ticks must leave that cell empty
            // again.
            ticks(10);
            assertTrue(at(class_2338.method_49638(player.method_33571())).method_26215(), "light gone with the torch");
        });
        class_2338 q = spot(7918, 100, 2);
        // The dropped torch starts 0.05 above the floor with zero velocity, so it stays in cell q.
        class_1542 torch = new class_1542(w(), q.method_10263() + 0.5, q.method_10264() + 0.05, q.method_10260() + 0.5, new class_1799(class_1802.field_8810));
        torch.method_18800(0, 0, 0);
        w().method_8649(torch);
        ticks(10);
        // The item is removed before the first check, yet the light must still be there at once
        // and be gone only after 10 more ticks.
        torch.method_31472();
        assertSame(class_2246.field_31037, at(q).method_26204(), "light where the torch lies");
        ticks(10);
        assertTrue(at(q).method_26215(), "light gone with the item");
    }
}
