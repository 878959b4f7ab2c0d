/*
 * Tests the bark that stripping a log drops and bark used as smeltery fuel, using the statically
 * imported Reach helpers for spots, blocks, the player's stance and ticks. back runs after each
 * test. useOnTop sends a right-click on a block's top face, and itemsAround finds dropped items
 * within 2 blocks.
 */
package net.priledor.luminamod.item;

import static net.priledor.luminamod.item.Reach.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.melting.SmelteryBlockEntity;
import net.priledor.luminamod.melting.SmelteryScreenHandler;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BarkTest {
    @AfterEach
    void putBack() { back(); }

    /** The player right-clicks the top of pos with what it holds in the main hand. */
    static void useOnTop(class_2338 pos) {
        class_3222 p = Play.player();
        p.field_13974.method_14262(p, Play.world(), p.method_6047(), class_1268.field_5808,
                new class_3965(class_243.method_24953(pos).method_1031(0, 0.5, 0), class_2350.field_11036, pos, false));
    }

    static List<class_1542> itemsAround(class_2338 pos) {
        return Play.world().method_8390(class_1542.class, new class_238(pos).method_1014(2), e -> true);
    }

    @Test
    void anAxeStripsAnOakLogAndFourOakBarkDropAtTheClickedFace() {
        class_2338 s = spot(8060, 100, 2);
        class_2338 log = s.method_10069(1, 0, 0);
        set(log, class_2246.field_10431.method_9564());
        // Stray items are cleared first, so the count of exactly one drop below measures only this
        // stripping.
        itemsAround(log).forEach(class_1542::method_31472);
        stand(s.method_10263() + 0.5, s.method_10264(), s.method_10260() + 0.5, -90.0F, 60.0F, new class_1799(class_1802.field_8475));
        useOnTop(log);
        assertSame(class_2246.field_10519, at(log).method_26204());
        List<class_1542> drops = itemsAround(log);
        assertEquals(1, drops.size());
        class_1799 bark = drops.get(0).method_6983();
        assertTrue(bark.method_31574(ModItems.OAK_BARK) && bark.method_7947() == 4, bark.toString());
        // The drop's height above the log's y + 0.9 places it at the top face that was clicked.
        assertTrue(drops.get(0).method_23318() > log.method_10264() + 0.9, "at the top face");
        drops.forEach(class_1542::method_31472);
        useOnTop(log);
        assertTrue(itemsAround(log).isEmpty(), "a stripped log gives no more bark");
    }

    @Test
    void oneOakBarkInTheSmelteryBurnsForExactlyOneMelt() {
        class_2338 s = spot(8070, 100, 2);
        class_2338 at = s.method_10069(1, 0, 0);
        class_3222 p = stand(s.method_10263() + 0.5, s.method_10264(), s.method_10260() + 0.5, -90.0F, 30.0F, new class_1799(ModBlocks.SMELTERY));
        // Using the smeltery item on the top of the block below places it at at. Then an empty
        // hand is used on it to open its screen.
        useOnTop(at.method_10074());
        p.method_6122(class_1268.field_5808, class_1799.field_8037);
        useOnTop(at);
        SmelteryScreenHandler screen = assertInstanceOf(SmelteryScreenHandler.class, p.field_7512);
        p.method_31548().method_5447(1, new class_1799(ModBlocks.GAIA_CRYSTAL_BLOCK, 2));
        p.method_31548().method_5447(2, new class_1799(ModItems.OAK_BARK));
        // Handler slots 34 and 35 are moved; the next assertion shows the bark ends up in FUEL.
        screen.method_7601(p, 34);
        screen.method_7601(p, 35);
        assertTrue(screen.method_7611(SmelteryBlockEntity.FUEL).method_7677().method_31574(ModItems.OAK_BARK), "taken as fuel");
        ticks(230);
        // After 230 ticks, slot 5 must hold one melted result while slot 0 still holds one of the
        // two blocks, so one bark fuels exactly one melt.
        assertEquals(1, screen.method_7611(5).method_7677().method_7947(), "one melt");
        assertEquals(1, screen.method_7611(0).method_7677().method_7947(), "the second block waits for fuel");
        assertFalse(screen.isBurning());
    }

    @Test
    void anAxeBesideAShieldInTheOffHandStripsNothingAndDropsNoBark() {
        class_2338 s = spot(8080, 100, 2);
        class_2338 log = s.method_10069(1, 0, 0);
        set(log, class_2246.field_10431.method_9564());
        itemsAround(log).forEach(class_1542::method_31472);
        stand(s.method_10263() + 0.5, s.method_10264(), s.method_10260() + 0.5, -90.0F, 60.0F, new class_1799(class_1802.field_8475))
                .method_6122(class_1268.field_5810, new class_1799(class_1802.field_8255));
        useOnTop(log);
        assertSame(class_2246.field_10431, at(log).method_26204());
        assertTrue(itemsAround(log).isEmpty(), "no bark from a log the axe left whole");
    }
}
