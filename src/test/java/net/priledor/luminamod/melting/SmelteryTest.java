/*
 * Places a smeltery and opens it with the Hand helpers, moves items from the player's hotbar into
 * it with method_7601, runs ticks and reads its slots. One test melts a crystal block with coal
 * into the output and checks that taking the output resets the stored experience and leaves orbs
 * near the player. The other shows that three raw irythium are no melt, so the coal never lights,
 * and checks which slots reject which items. Hand.begin and Hand.end wrap every test.
 */
package net.priledor.luminamod.melting;

import static net.priledor.luminamod.casting.Hand.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.class_1303;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3222;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.casting.Hand;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.item.ModItems;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SmelteryTest {
    @BeforeEach
    void begin() { Hand.begin(); }

    @AfterEach
    void back() {
        end();
    }

    /** Opens the smeltery placed at (x, 101, 200) by hand; slots 0-5 are its own, then 27 main and 9 hotbar slots. */
    static SmelteryScreenHandler open(int x) {
        // The first test reads the block entity back from this same position, (6010, 101, 200).
        class_2338 at = place(ModBlocks.SMELTERY, x, 200);
        use(class_1799.field_8037, at);
        return assertInstanceOf(SmelteryScreenHandler.class, Play.player().field_7512);
    }

    @Test
    void shiftClickedCrystalAndCoalMeltIntoTheOutputAndTakingItPaysTheExperience() {
        class_3222 p = Play.player();
        SmelteryScreenHandler screen = open(6010);
        p.method_31548().method_5447(0, new class_1799(ModBlocks.GAIA_CRYSTAL_BLOCK));
        p.method_31548().method_5447(1, new class_1799(class_1802.field_8713));
        // Slot 33 is 6 own slots plus 27 main slots, so it is the first hotbar slot, where
        // inventory slot 0 put the crystal; 34 is the next, holding the coal.
        screen.method_7601(p, 33);
        screen.method_7601(p, 34);
        // The crystal must arrive in slot 0 and the coal in slot 4, one of each.
        assertEquals(List.of(1, 1), List.of(screen.method_7611(0).method_7677().method_7947(), screen.method_7611(4).method_7677().method_7947()));
        // After 201 ticks the molten crystal must be in slot 5 and the input empty while the fire
        // still burns.
        ticks(201);
        assertTrue(screen.method_7611(5).method_7677().method_31574(ModBlocks.MOLTEN_GAIA_CRYSTAL.method_8389()));
        assertTrue(screen.method_7611(0).method_7677().method_7960() && screen.isBurning());
        SmelteryBlockEntity smeltery = (SmelteryBlockEntity) Play.world().method_8321(new class_2338(6010, 101, 200));
        assertTrue(smeltery.experience() > 0);
        screen.method_7601(p, 5);
        assertEquals(1, count(ModBlocks.MOLTEN_GAIA_CRYSTAL));
        assertEquals(0, smeltery.experience());
        List<class_1303> orbs = Play.world().method_8390(class_1303.class, new class_238(p.method_24515()).method_1014(1), e -> true);
        assertFalse(orbs.isEmpty());
        // The orbs are removed so they do not stay at the shared player's feet into later tests.
        orbs.forEach(class_1303::method_31472);
    }

    @Test
    void threeLooseRawAreNoMeltSoTheCoalStaysUnlitAndTheSlotsRefuseWhatCannotGoThere() {
        class_3222 p = Play.player();
        SmelteryScreenHandler screen = open(6014);
        p.method_31548().method_5447(0, new class_1799(ModItems.RAW_IRYTHIUM, 3));
        p.method_31548().method_5447(1, new class_1799(class_1802.field_8713));
        screen.method_7601(p, 33);
        screen.method_7601(p, 34);
        ticks(20);
        // The coal stays a single item in slot 4, unburnt, because the input holds nothing that
        // melts.
        assertEquals(1, screen.method_7611(4).method_7677().method_7947());
        assertFalse(screen.isBurning());
        assertFalse(screen.method_7611(0).method_7680(new class_1799(class_1802.field_8713)));
        assertFalse(screen.method_7611(5).method_7680(new class_1799(ModItems.RAW_IRYTHIUM)));
        // Slot 4 takes only 1 of the 16 field_8550 offered.
        assertEquals(1, screen.method_7611(4).method_7676(new class_1799(class_1802.field_8550, 16)));
    }
}
