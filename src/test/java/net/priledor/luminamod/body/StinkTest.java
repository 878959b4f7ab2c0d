/*
 * Checks that a villager refuses a stinking player: with stink set to 10, interacting with a
 * villager one block ahead returns class_1269.field_5814 and shows the refusal message.
 */
package net.priledor.luminamod.body;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_3222;
import net.priledor.luminamod.Play;
import org.junit.jupiter.api.Test;

class StinkTest extends BodyTest {
    @Test
    void aVillagerRefusesToTradeWithAStinkingPlayer() {
        class_3222 p = BodyPlay.me();
        p.method_5808(2110.5, 64, 0.5, 0, 0);
        class_1646 villager = new class_1646(class_1299.field_6077, Play.world());
        villager.method_5808(2110.5, 64, 1.5, 180, 0);
        Play.world().method_8649(villager);
        try {
            BodyPlay.command("/luminamod body stink 10");
            assertEquals(class_1269.field_5814, p.field_13974.interactEntity(villager, class_1268.field_5808));
            assertTrue(BodyPlay.told(p, "stink.refused"));
        } finally {
            // The villager is removed in finally so it cannot affect later tests near this spot.
            villager.method_31472();
        }
    }
}
