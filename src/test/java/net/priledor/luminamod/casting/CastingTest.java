/*
 * Tests the casting mould through the shared workshop hand: a pour that sets after 200 ticks, an
 * empty hand that takes the cast out or switches the mould between block and ingot forms, and a
 * form that refuses the wrong metal. A last test loads every luminamod recipe file and checks that
 * each molten block can be melted and cast, and that two vanilla iron recipes give four.
 * Hand.begin and end around each test keep the player's inventory, body, place and time of day
 * apart.
 */
package net.priledor.luminamod.casting;

import static net.priledor.luminamod.casting.Hand.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1863;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.casting.CastingMouldBlock.Stage;
import net.priledor.luminamod.melting.Melting;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CastingTest {
    @BeforeEach
    void begin() { Hand.begin(); }

    @AfterEach
    void back() { end(); }

    @Test
    void aPourSetsAfterTwoHundredTicksAndAnEmptyHandTakesTheCastOut() {
        class_2338 mould = place(ModBlocks.CASTING_MOULD, 6000, 100);
        assertEquals(CastingForm.BLOCK, at(mould).method_11654(CastingMouldBlock.FORM));
        class_1799 molten = new class_1799(ModBlocks.MOLTEN_IRYTHIUM, 2);
        // Pouring takes one of the two molten items, leaving one in the stack.
        use(molten, mould);
        assertEquals(1, molten.method_7947());
        assertEquals(Stage.MOLTEN, at(mould).method_11654(CastingMouldBlock.STAGE));
        ticks(150);
        // At 150 ticks the cast has not set, so an empty hand only gets the still_molten message.
        use(class_1799.field_8037, mould);
        assertEquals(Stage.MOLTEN, at(mould).method_11654(CastingMouldBlock.STAGE));
        assertEquals("block.luminamod.casting_mould.still_molten", lastMessage());
        // 51 more ticks make 201 in all, past the 200 the pour needs.
        ticks(51);
        assertEquals(Stage.SET, at(mould).method_11654(CastingMouldBlock.STAGE));
        use(class_1799.field_8037, mould);
        assertEquals(1, count(ModBlocks.IRYTHIUM));
        assertEquals(Stage.EMPTY, at(mould).method_11654(CastingMouldBlock.STAGE));
    }

    @Test
    void anEmptyHandTurnsTheMouldToIngotsWhichRefuseACrystalAndCastFourIronIngots() {
        class_2338 mould = place(ModBlocks.CASTING_MOULD, 6004, 100);
        // An empty hand on an empty mould switches it from block to ingots form.
        use(class_1799.field_8037, mould);
        assertEquals(CastingForm.INGOTS, at(mould).method_11654(CastingMouldBlock.FORM));
        class_1799 crystal = new class_1799(ModBlocks.MOLTEN_GAIA_CRYSTAL);
        // The crystal is refused: the stack keeps its one item, the mould stays empty and the
        // player is told wrong_form.
        use(crystal, mould);
        assertEquals(1, crystal.method_7947());
        assertEquals(Stage.EMPTY, at(mould).method_11654(CastingMouldBlock.STAGE));
        assertEquals("block.luminamod.casting_mould.wrong_form", lastMessage());
        use(new class_1799(ModBlocks.MOLTEN_IRON), mould);
        ticks(201);
        use(class_1799.field_8037, mould);
        assertEquals(4, count(class_1802.field_8620));
    }

    /** Every recipe file of a luminamod type decodes through its type's codec; every molten block melts from something and casts as a block; iron is four to a block. */
    @Test
    void everyRecipeFileLoadsAndEveryMoltenBlockIsMadeAndCast() {
        var recipes = Play.world().method_8433();
        List<String> unread = new ArrayList<>();
        class_1863.readJsonFiles("recipe").forEach((id, json) -> {
            boolean ours = json.getAsJsonObject().get("type").getAsString().startsWith("luminamod:");
            // An id missing from the loaded recipes means its file did not decode.
            if (ours && recipes.method_8130(id).isEmpty()) unread.add(id.toString());
        });
        assertEquals(List.of(), unread);
        Set<class_2960> melted = new HashSet<>();
        // Collects the item ids that melting recipes produce.
        for (var e : recipes.method_30027(Melting.TYPE)) melted.add(class_7923.field_41178.method_10221(e.comp_1933().result().method_7909()));
        List<String> stranded = new ArrayList<>();
        for (class_2960 id : class_7923.field_41175.method_10235()) {
            String path = id.method_12832();
            // Only luminamod molten_ ids are checked, with slab, stairs and corner variants
            // skipped.
            if (!id.method_12836().equals("luminamod") || !path.startsWith("molten_") || path.matches(".*_(slab|stairs|corner)")) continue;
            // A molten block is stranded if nothing melts into it or no casting recipe turns it
            // into a block.
            if (!melted.contains(id) || Casting.recipeFor(Play.world(), new class_1799(class_7923.field_41178.method_10223(id)), CastingForm.BLOCK).isEmpty())
                stranded.add(path);
        }
        assertEquals(List.of(), stranded);
        // Guards against too few melting recipes loading at all.
        assertTrue(melted.size() >= 13, melted.toString());
        for (String vanilla : List.of("iron_ingot_from_iron_block", "raw_iron")) {
            var recipe = recipes.method_8130(class_2960.method_60656(vanilla)).orElseThrow();
            assertEquals(4, recipe.comp_1933().method_8110(Play.world().method_30349()).method_7947(), vanilla + " is four to a block");
        }
    }
}
