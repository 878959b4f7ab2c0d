/*
 * Game tests for the casting mould. They check the recipe coverage behind it, then drive a real
 * mould through pour, setting, take-out, refusal, form switching and breaking. Each test places
 * one mould at the shared MOULD position and acts on it with freshly made players holding chosen
 * stacks. Each test then reads the mould's stage and form back from its block state. The timed
 * tests schedule their later checks with a delay shorter than their own time limit.
 */
package net.priledor.luminamod.casting.test;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.gametest.v1.FabricGameTest;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4516;
import net.minecraft.class_6302;
import net.minecraft.class_7923;
import net.minecraft.class_8786;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.casting.Casting;
import net.priledor.luminamod.casting.CastingForm;
import net.priledor.luminamod.casting.CastingMouldBlock;

/**
 * Pour metal, lift the cast out, and what comes with it is an ingot or a block.
 */
public class CastingGameTests implements FabricGameTest {

    /**
     * Test-relative position shared by every test; placeMould, stage and each use call all address
     * this one spot.
     */
    private static final class_2338 MOULD = new class_2338(2, 1, 2);

    /** Ticks to wait after a pour before lifting the cast out. */
    private static final int AFTER_SETTING = 205;

    /**
     * Sets a support block just below the mould before placing it, so the mould never stands on
     * air; the form comes in through the block state, not by using the mould.
     */
    private static void placeMould(class_4516 context, CastingForm form) {
        context.method_35984(MOULD.method_10074(), class_2246.field_10340);
        context.method_35986(MOULD, ModBlocks.CASTING_MOULD.method_9564()
                .method_11657(CastingMouldBlock.FORM, form));
    }

    /**
     * Makes a test player and puts the given stack in its main hand, so each use call acts with
     * exactly that stack; tests read the same hand back to see what was consumed.
     */
    private static class_1657 holding(class_4516 context, class_1799 stack) {
        class_1657 player = context.method_36021(class_1934.field_9215);
        player.method_6122(class_1268.field_5808, stack);
        return player;
    }

    /**
     * Reads the STAGE property straight from the block state at MOULD, so it reflects the most
     * recent use or tick.
     */
    private static CastingMouldBlock.Stage stage(class_4516 context) {
        return context.method_35980(MOULD).method_11654(CastingMouldBlock.STAGE);
    }

    /**
     * Every molten block of this mod has a block casting recipe, so none is stuck
     * as molten forever.
     */
    @class_6302(method_35936 = FabricGameTest.EMPTY_STRUCTURE)
    public void everyMoltenBlockCastsIntoSomething(class_4516 context) {
        // Collects the path of each molten block that has no BLOCK-form recipe, so one failure
        // names every stranded entry.
        List<String> stranded = new ArrayList<>();
        int found = 0;
        // Walks every registered block id and looks up the item registered under the same id to
        // build the stack passed to recipeFor.
        for (class_2960 id : class_7923.field_41175.method_10235()) {
            String path = id.method_12832();
            // Only this mod's full molten blocks count; slab, stairs and corner variants are
            // skipped and are not checked.
            if (!id.method_12836().equals("luminamod") || !path.startsWith("molten_")
                    || path.endsWith("_slab") || path.endsWith("_stairs") || path.endsWith("_corner"))
                continue;
            found++;
            class_1799 molten = new class_1799(class_7923.field_41178.method_10223(id));
            if (Casting.recipeFor(context.method_35943(), molten, CastingForm.BLOCK).isEmpty())
                stranded.add(path);
        }
        // Seven metals, five crystals and aurium.
        context.method_46226(found >= 13, "expected seven metals, five crystals and aurium, saw " + found);
        // Run after the count check, so the count message is the one reported when that check
        // fails.
        context.method_46226(stranded.isEmpty(), "molten with nowhere to go: " + stranded);
        context.method_36036();
    }

    /** The vanilla recipes that break iron down give four each. */
    @class_6302(method_35936 = FabricGameTest.EMPTY_STRUCTURE)
    public void ironIsFourToABlock(class_4516 context) {
        // Both ids go through method_60656 rather than the mod namespace used elsewhere in this
        // file.
        for (String path : new String[] {"iron_ingot_from_iron_block", "raw_iron"}) {
            Optional<class_8786<?>> recipe = context.method_35943().method_8433()
                    .method_8130(class_2960.method_60656(path));
            context.method_46226(recipe.isPresent(), "missing recipe " + path);
            // A failed assertion ends the test, so get runs only when the recipe was found.
            int count = recipe.get().comp_1933()
                    .method_8110(context.method_35943().method_30349()).method_7947();
            context.method_46226(count == 4, path + " should give four, gives " + count);
        }
        context.method_36036();
    }

    /**
     * End to end: pour one molten block, wait for it to set, lift it out, and there
     * is one block in the player's inventory.
     */
    @class_6302(method_35936 = FabricGameTest.EMPTY_STRUCTURE, method_35932 = 225)
    public void aPourSetsIntoABlock(class_4516 context) {
        placeMould(context, CastingForm.BLOCK);

        // Two in hand so the count after pouring shows how many went in: 2 before, 1 after means
        // exactly one was poured.
        class_1657 pourer = holding(context, new class_1799(ModBlocks.MOLTEN_IRYTHIUM, 2));
        context.method_36034(MOULD, pourer);
        context.method_46226(stage(context) == CastingMouldBlock.Stage.MOLTEN,
                "the mould should be molten after pouring, is " + stage(context));
        context.method_46226(pourer.method_6047().method_7947() == 1,
                "one molten block should have gone in, " + pourer.method_6047().method_7947() + " left");

        // 205 ticks is five past the ten seconds (200 ticks) the message expects; the 225-tick
        // limit leaves twenty ticks for these checks.
        context.method_35951(AFTER_SETTING, () -> {
            context.method_46226(stage(context) == CastingMouldBlock.Stage.SET,
                    "ten seconds on it should have set, is " + stage(context));

            // An empty hand is what lifts a set cast out; the result lands in this player's
            // inventory.
            class_1657 taker = holding(context, class_1799.field_8037);
            context.method_36034(MOULD, taker);

            // Counts across the whole inventory, not just the hand, since the cast may go to any
            // slot.
            int blocks = taker.method_31548().method_18861(ModBlocks.IRYTHIUM.method_8389());
            context.method_46226(blocks == 1, "one molten should cast one block, got " + blocks);
            context.method_46226(stage(context) == CastingMouldBlock.Stage.EMPTY,
                    "lifting the cast out should empty the mould, is " + stage(context));
            context.method_36036();
        });
    }

    /** One pour into an ingot mould sets into four ingots. */
    @class_6302(method_35936 = FabricGameTest.EMPTY_STRUCTURE, method_35932 = 225)
    public void aPourSetsIntoFourIngots(class_4516 context) {
        placeMould(context, CastingForm.INGOTS);

        // A single molten block; the check below expects exactly four ingots from it.
        context.method_36034(MOULD, holding(context, new class_1799(ModBlocks.MOLTEN_IRON)));

        context.method_35951(AFTER_SETTING, () -> {
            class_1657 taker = holding(context, class_1799.field_8037);
            context.method_36034(MOULD, taker);

            int ingots = taker.method_31548().method_18861(class_1802.field_8620);
            context.method_46226(ingots == 4, "one molten should cast four ingots, got " + ingots);
            context.method_36036();
        });
    }

    /** An ingot mould refuses a molten crystal and leaves it in hand. */
    @class_6302(method_35936 = FabricGameTest.EMPTY_STRUCTURE)
    public void aCrystalIsNotCastAsIngots(class_4516 context) {
        placeMould(context, CastingForm.INGOTS);

        // One crystal in hand, so a count still at 1 proves nothing was taken.
        class_1657 pourer = holding(context, new class_1799(ModBlocks.MOLTEN_GAIA_CRYSTAL));
        context.method_36034(MOULD, pourer);

        context.method_46226(stage(context) == CastingMouldBlock.Stage.EMPTY,
                "an ingot mould should refuse a crystal, is " + stage(context));
        context.method_46226(pourer.method_6047().method_7947() == 1,
                "and the crystal should still be in hand");
        context.method_36036();
    }

    /** Using an empty mould with an empty hand switches its form. */
    @class_6302(method_35936 = FabricGameTest.EMPTY_STRUCTURE)
    public void anEmptyHandTurnsTheMouldOver(class_4516 context) {
        placeMould(context, CastingForm.BLOCK);

        // The same empty-hand use that takes out a cast instead flips an empty mould, here from
        // BLOCK to INGOTS.
        context.method_36034(MOULD, holding(context, class_1799.field_8037));

        class_2680 turned = context.method_35980(MOULD);
        context.method_46226(turned.method_11654(CastingMouldBlock.FORM) == CastingForm.INGOTS,
                "an empty hand should turn a block mould to ingots, is "
                + turned.method_11654(CastingMouldBlock.FORM));
        context.method_36036();
    }

    /** Breaking a filled mould drops what was poured into it. */
    @class_6302(method_35936 = FabricGameTest.EMPTY_STRUCTURE)
    public void breakingAMouldGivesBackThePour(class_4516 context) {
        placeMould(context, CastingForm.BLOCK);
        context.method_36034(MOULD, holding(context, new class_1799(ModBlocks.MOLTEN_EMBERIUM)));

        // method_36052 turns the test-relative MOULD into the world position the level call needs.
        context.method_35943().method_22352(context.method_36052(MOULD), false);

        // Passes once a molten emberium item is found within 2 blocks of the mould; the check is
        // retried until then or until the test times out.
        context.method_36018(() -> context.method_35969(ModBlocks.MOLTEN_EMBERIUM.method_8389(), MOULD, 2.0));
    }
}
