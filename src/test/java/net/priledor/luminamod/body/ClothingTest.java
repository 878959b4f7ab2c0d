/*
 * Checks worn clothing on the test's own player. A sweater moved by quick-move lands in the chest
 * clothing slot and raises felt temperature. A death drops worn clothing as an item entity, and
 * with the keep-inventory rule on the clothing stays worn onto the respawned player.
 */
package net.priledor.luminamod.body;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1542;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_3222;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.body.clothing.ClothingAttachment;
import net.priledor.luminamod.body.clothing.ClothingInventory;
import net.priledor.luminamod.body.clothing.ClothingSlot;
import net.priledor.luminamod.body.clothing.ClothingSlotWidget;
import net.priledor.luminamod.item.ModItems;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ClothingTest extends BodyTest {
    @AfterEach
    void restore() {
        ClothingInventory worn = ClothingAttachment.of(BodyPlay.me());
        for (int i = 0; i < worn.method_5439(); i++) worn.method_5447(i, class_1799.field_8037);
        // Inventory index 0 is where the sweater test puts its garment, and it is still there if
        // the quick-move failed.
        BodyPlay.me().method_31548().method_5447(0, class_1799.field_8037);
    }

    /**
     * Sets the ambient temperature to 20 and lets 20 ticks (one second) pass, so the bare and
     * clothed readings come from the same conditions.
     */
    private static float feltAfterASecond(class_3222 p) {
        BodyPlay.command("/luminamod body temperature 20");
        BodyPlay.ticks(20);
        return BodyPlay.body(p).feltTemperature();
    }

    @Test
    void aSweaterShiftClickedGoesToTheChestSocketAndWarms() {
        class_3222 p = BodyPlay.me();
        float bare = feltAfterASecond(p);
        p.method_31548().method_5447(0, new class_1799(ModItems.WOOL_SWEATER));
        class_1735 chest = p.field_7498.field_7761.stream()
                .filter(s -> s instanceof ClothingSlotWidget w && w.type() == ClothingSlot.CHEST).findFirst().orElseThrow();
        // The chest socket must refuse a plain vanilla item that is not clothing.
        assertFalse(chest.method_7680(new class_1799(class_1802.field_8600)));
        // Menu slot 36 of the player's inventory menu is backed by inventory index 0, where the
        // sweater sits, so this quick-moves it.
        p.field_7498.method_7601(p, 36);
        assertTrue(chest.method_7677().method_31574(ModItems.WOOL_SWEATER));
        assertTrue(p.method_31548().method_5438(0).method_7960());
        assertTrue(feltAfterASecond(p) > bare + 0.02f);
    }

    @Test
    void clothingDropsOnDeath() {
        class_3222 other = BodyPlay.join("Clothed", 2090.5, 0.5);
        try {
            ClothingAttachment.of(other).method_5447(ClothingSlot.CHEST.ordinal(), new class_1799(ModItems.WOOL_SWEATER));
            // There are two blows because a lethal blow with a fate die left downs rather than
            // kills, as DownedTest shows, so the second one ends the life.
            other.method_5643(Play.world().method_48963().method_51847(), Float.MAX_VALUE);
            other.method_5643(Play.world().method_48963().method_51847(), Float.MAX_VALUE);
            assertFalse(other.method_5805());
            // The search box is the body's box grown by 3 blocks each way; exactly one sweater
            // must be there, and it is removed so no later test finds it.
            var drops = Play.world().method_8390(class_1542.class, other.method_5829().method_1014(3),
                    e -> e.method_6983().method_31574(ModItems.WOOL_SWEATER));
            assertEquals(1, drops.size());
            drops.forEach(class_1542::method_31472);
            assertTrue(ClothingAttachment.of(other).method_5438(ClothingSlot.CHEST.ordinal()).method_7960());
        } finally {
            BodyPlay.leave(other);
        }
    }

    @Test
    void clothingStaysWornThroughDeathWhenTheInventoryIsKept() {
        class_3222 other = BodyPlay.join("Kept", 2094.5, 0.5);
        class_1928.class_4310 keep = Play.world().method_8450().method_20746(class_1928.field_19389);
        try {
            keep.method_20758(true, Play.server());
            ClothingAttachment.of(other).method_5447(ClothingSlot.CHEST.ordinal(), new class_1799(ModItems.WOOL_SWEATER));
            other.method_5643(Play.world().method_48963().method_51847(), Float.MAX_VALUE);
            other.method_5643(Play.world().method_48963().method_51847(), Float.MAX_VALUE);
            assertFalse(other.method_5805());
            assertTrue(Play.world().method_8390(class_1542.class, other.method_5829().method_1014(3),
                    e -> e.method_6983().method_31574(ModItems.WOOL_SWEATER)).isEmpty());
            // Respawn hands back a new player object, so the variable is replaced and leave() in
            // finally removes that one.
            other = Play.server().method_3760().respawn(other, false);
            assertTrue(ClothingAttachment.of(other).method_5438(ClothingSlot.CHEST.ordinal()).method_31574(ModItems.WOOL_SWEATER));
        } finally {
            keep.method_20758(false, Play.server());
            BodyPlay.leave(other);
        }
    }
}
