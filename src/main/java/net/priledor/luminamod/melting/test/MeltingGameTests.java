/*
 * Game tests for melting, in two kinds. Two tests read the recipe lists only: each full molten
 * block of the mod must be the output of some melting recipe, and no blast-furnace recipe may turn
 * a melting input into a molten block. Three tests place a smeltery on a supporting block, fill
 * its slots directly, then check the output, inputs, fuel or stored experience 220 ticks in,
 * inside a 260-tick limit.
 */
package net.priledor.luminamod.melting.test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.gametest.v1.FabricGameTest;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_4516;
import net.minecraft.class_6302;
import net.minecraft.class_7923;
import net.minecraft.class_8786;
import net.minecraft.class_9696;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.item.ModItems;
import net.priledor.luminamod.melting.Melting;
import net.priledor.luminamod.melting.MeltingRecipe;
import net.priledor.luminamod.melting.SmelteryBlockEntity;

/**
 * The smeltery end to end: every molten block can be melted in it, and a
 * blast furnace makes none of them.
 */
public class MeltingGameTests implements FabricGameTest {

    /**
     * The smeltery's position in the test structure; the block one below it is set first so the
     * smeltery has support.
     */
    private static final class_2338 AT = new class_2338(2, 1, 2);
    private static final int FUEL = SmelteryBlockEntity.FUEL;
    private static final int OUTPUT = SmelteryBlockEntity.OUTPUT;

    /**
     * For example, luminamod:molten_iron passes, while luminamod:molten_iron_slab and any id
     * outside the luminamod namespace fail.
     */
    private static boolean isMoltenBlock(class_2960 id) {
        String path = id.method_12832();
        // Full molten blocks only; slabs, stairs and corners are left out.
        return id.method_12836().equals("luminamod") && path.startsWith("molten_")
                && !path.endsWith("_slab") && !path.endsWith("_stairs") && !path.endsWith("_corner");
    }

    /** Every molten block in the mod can be melted by something. */
    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void everyMoltenBlockCanBeMelted(class_4516 context) {
        Set<class_2960> made = new HashSet<>();
        for (class_8786<MeltingRecipe> entry : context.method_35943().method_8433()
                .method_30027(Melting.TYPE)) {
            // Stores the item id of each melting recipe's result; this is compared below with
            // block ids, so it assumes each molten block's item shares the block's id.
            made.add(class_7923.field_41178.method_10221(entry.comp_1933().method_8110(context.method_35943().method_30349()).method_7909()));
        }

        List<String> unreachable = new ArrayList<>();
        // Walks every registered block id, so a molten block added to the mod is checked with no
        // change to this test.
        for (class_2960 id : class_7923.field_41175.method_10235()) {
            if (isMoltenBlock(id) && !made.contains(id)) {
                unreachable.add(id.method_12832());
            }
        }
        context.method_46226(unreachable.isEmpty(),
                "molten blocks no smeltery recipe makes: " + unreachable);
        context.method_36036();
    }

    /**
     * And the other half: a blast furnace must make no molten block out of
     * anything the smeltery melts.
     */
    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void nothingMeltsInABlastFurnace(class_4516 context) {
        List<String> leaks = new ArrayList<>();
        for (class_8786<MeltingRecipe> entry : context.method_35943().method_8433()
                .method_30027(Melting.TYPE)) {
            // Only the first ingredient of each melting recipe is tried, one stack per item it
            // accepts.
            for (class_1799 input : entry.comp_1933().method_8117().getFirst().method_8105()) {
                // Asks the recipe manager for the first blasting recipe that matches the stack and
                // records it only when the result is a molten block.
                context.method_35943().method_8433()
                        .method_8132(class_3956.field_17547, new class_9696(input), context.method_35943())
                        .map(blasting -> blasting.comp_1933().method_8110(
                                context.method_35943().method_30349()))
                        .filter(result -> isMoltenBlock(class_7923.field_41178.method_10221(result.method_7909())))
                        .ifPresent(result -> leaks.add(input.method_7909() + " -> " + result.method_7909()));
            }
        }
        context.method_46226(leaks.isEmpty(), "a blast furnace still melts: " + leaks);
        context.method_36036();
    }

    /** Put raw irythium in and come back to molten. */
    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 260)
    public void theSmelteryMeltsRawMetal(class_4516 context) {
        // Places the support block, then the smeltery itself, before reading its block entity.
        context.method_35984(AT.method_10074(), class_2246.field_10340);
        context.method_35986(AT, ModBlocks.SMELTERY.method_9564());
        SmelteryBlockEntity smeltery = (SmelteryBlockEntity) context.method_36014(AT);
        // A single raw irythium block in input 0 with one coal of fuel is the case the smeltery
        // should melt within the wait.
        smeltery.method_5447(0, new class_1799(ModBlocks.RAW_IRYTHIUM_BLOCK));
        smeltery.method_5447(FUEL, new class_1799(class_1802.field_8713));

        // Checks run 220 ticks in, inside the 260-tick limit, leaving margin before the test would
        // time out.
        context.method_35951(220L, () -> {
            class_1799 out = smeltery.method_5438(OUTPUT);
            context.method_46226(out.method_31574(ModBlocks.MOLTEN_IRYTHIUM.method_8389()),
                    "the smeltery should have melted raw irythium into molten, holds " + out);
            context.method_46226(smeltery.method_5438(0).method_7960(), "and used up the raw block");
            context.method_36036();
        });
    }

    /**
     * Loose raw iron spread over the input slots melts four at a time into
     * one molten iron.
     */
    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 260)
    public void fourLooseRawMeltLikeABlock(class_4516 context) {
        context.method_35984(AT.method_10074(), class_2246.field_10340);
        context.method_35986(AT, ModBlocks.SMELTERY.method_9564());
        SmelteryBlockEntity smeltery = (SmelteryBlockEntity) context.method_36014(AT);
        // Spread out over the slots, the way a player leaves them.
        smeltery.method_5447(0, new class_1799(class_1802.field_33400, 2));
        smeltery.method_5447(2, new class_1799(class_1802.field_33400, 1));
        smeltery.method_5447(3, new class_1799(class_1802.field_33400, 2));
        // Slots 0, 2 and 3 hold 2, 1 and 2 raw iron, five in all.
        smeltery.method_5447(FUEL, new class_1799(class_1802.field_8713));

        // Five minus the four one melting uses leaves one, so the test expects exactly one molten
        // iron out and one raw iron across the four inputs.
        context.method_35951(220L, () -> {
            class_1799 out = smeltery.method_5438(OUTPUT);
            int left = 0;
            for (int slot = 0; slot < SmelteryBlockEntity.INPUTS; slot++) {
                left += smeltery.method_5438(slot).method_7947();
            }
            context.method_46226(out.method_31574(ModBlocks.MOLTEN_IRON.method_8389()) && out.method_7947() == 1,
                    "four raw iron should melt into one molten iron, output holds " + out);
            context.method_46226(left == 1, "and leave the fifth, not " + left);
            context.method_36036();
        });
    }

    /** Melting stores experience, and collecting it clears the store. */
    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 260)
    public void meltingIsWorthExperience(class_4516 context) {
        context.method_35984(AT.method_10074(), class_2246.field_10340);
        context.method_35986(AT, ModBlocks.SMELTERY.method_9564());
        SmelteryBlockEntity smeltery = (SmelteryBlockEntity) context.method_36014(AT);
        smeltery.method_5447(0, new class_1799(ModBlocks.RAW_IRYTHIUM_BLOCK));
        smeltery.method_5447(FUEL, new class_1799(class_1802.field_8713));

        context.method_35951(220L, () -> {
            context.method_46226(smeltery.experience() > 0, "melting should have been worth something, was " + smeltery.experience());
            // Collects with a test player, as the output slot's take hook would, and then expects
            // the store to be empty.
            smeltery.collectExperience(context.method_36021(class_1934.field_9215));
            context.method_46226(smeltery.experience() == 0, "and taking the molten out should clear it, left " + smeltery.experience());
            context.method_36036();
        });
    }

    /** Three raw irythium are not enough to melt, and the fuel stays unlit. */
    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 260)
    public void threeRawAreNotEnough(class_4516 context) {
        context.method_35984(AT.method_10074(), class_2246.field_10340);
        context.method_35986(AT, ModBlocks.SMELTERY.method_9564());
        SmelteryBlockEntity smeltery = (SmelteryBlockEntity) context.method_36014(AT);
        // Three loose raw irythium fall one short of the four that one melting needs.
        smeltery.method_5447(0, new class_1799(ModItems.RAW_IRYTHIUM, 3));
        smeltery.method_5447(FUEL, new class_1799(class_1802.field_8713));

        context.method_35951(220L, () -> {
            context.method_46226(smeltery.method_5438(OUTPUT).method_7960(), "three raw should melt into nothing");
            // A fuel count still at one shows the smeltery never lit fuel for an input it could
            // not melt.
            context.method_46226(smeltery.method_5438(FUEL).method_7947() == 1, "and the coal should not be lit for them");
            context.method_36036();
        });
    }
}
