/*
 * Exercises the realism features end to end inside the game-test harness. Each public test builds
 * a small scene through the context, drives the mod through real world calls, Fabric events or
 * direct calls into the realism classes, and then asserts on blocks, items, entities or returned
 * numbers. Some tests finish with a direct final call; others hand their checks to a delayed or
 * waiting call as a lambda. Private helpers build shared scenery (grass floor, stone basin, one
 * oak), fire a player's block break, throw a water potion and switch on game rules. Rules switched
 * on by require or by everythingStacksToSixtyFour are server-wide and are left on for later tests.
 */
package net.priledor.luminamod.realism.test;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.gametest.v1.FabricGameTest;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1324;
import net.minecraft.class_1430;
import net.minecraft.class_1472;
import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1860;
import net.minecraft.class_1863;
import net.minecraft.class_1874;
import net.minecraft.class_1934;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2397;
import net.minecraft.class_243;
import net.minecraft.class_2488;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3922;
import net.minecraft.class_3924;
import net.minecraft.class_3956;
import net.minecraft.class_3965;
import net.minecraft.class_4135;
import net.minecraft.class_4516;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_6302;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8111;
import net.minecraft.class_8786;
import net.minecraft.class_9695;
import net.minecraft.class_9696;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismBlocks;
import net.priledor.luminamod.realism.RealismItems;
import net.priledor.luminamod.realism.combat.Rage;
import net.priledor.luminamod.realism.combat.RageStage;
import net.priledor.luminamod.realism.fire.CampfireFuel;
import net.priledor.luminamod.realism.food.Freshness;
import net.priledor.luminamod.realism.food.Spoilage;
import net.priledor.luminamod.realism.mixin.MobEntityAccessor;
import net.priledor.luminamod.realism.torch.Torches;
import net.priledor.luminamod.realism.water.UnsafeWater;
import net.priledor.luminamod.realism.world.Farming;
import net.priledor.luminamod.realism.world.ShallowWater;
import net.priledor.luminamod.realism.world.TreeFelling;

/**
 * Game tests for the Lumina Realism systems.
 * They place real blocks and throw real potions and assert on the outcome.
 */
public class RealismGameTests implements FabricGameTest {

    // Water

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void splashedWaterPutsOutTorch(class_4516 context) {
        // A support block goes down first, so the torch placed above it at y 1 has something to
        // stand on.
        context.method_35946(3, 0, 3, class_2246.field_10340);
        context.method_35946(3, 1, 3, class_2246.field_10336);
        // The potion starts four blocks above the torch (y 5.0 against y 1), and throwWater sends
        // it straight down onto it.
        throwWater(context, new class_243(3.5, 5.0, 3.5));
        // The check is handed over as a lambda rather than run at once, because the potion first
        // has to fall and break.
        context.method_36018(() -> context.method_35971(RealismBlocks.UNLIT_TORCH, 3, 1, 3));
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void flowingWaterWashesOutUnlitTorch(class_4516 context) {
        // Water running over the torch should knock it off as an unlit torch, never a lit one.
        basin(context);
        // The water goes in beside the torch, at x 2, so it has to flow onto the torch rather than
        // start on it. The basin's rim keeps it on the floor, whose inside runs from 1 to 5.
        context.method_35946(3, 1, 3, class_2246.field_10336);
        context.method_35946(2, 1, 3, class_2246.field_10382);
        context.method_36018(() -> {
            // Both item checks use a 3-block radius around the torch's spot: an unlit torch item
            // must be there, and a lit torch item must not.
            context.method_35969(RealismItems.UNLIT_TORCH, new class_2338(3, 1, 3), 3.0);
            context.method_42762(class_1802.field_8810, new class_2338(3, 1, 3), 3.0);
        });
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void placedTorchSchedulesItsBurnOut(class_4516 context) {
        // Burn-out hangs on a game rule, so the rule is switched on before the torch is placed.
        require(context, LuminaRules.TORCHES_BURN_OUT);
        context.method_35946(3, 0, 3, class_2246.field_10340);
        context.method_35946(3, 1, 3, class_2246.field_10336);
        // World-level queries take absolute positions, so the relative spot is converted through
        // the context first. Every later world call in this class does the same.
        class_2338 absolute = context.method_36052(new class_2338(3, 1, 3));
        // The block tick scheduler is asked at once whether the lit torch has a pending tick at
        // that spot, so placement alone must be what schedules it.
        context.method_46226(context.method_35943().method_14196().method_8674(absolute, class_2246.field_10336),
                "a placed torch should have its burn-out scheduled");
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void unlitTorchLightsAgain(class_4516 context) {
        context.method_35946(3, 0, 3, class_2246.field_10340);
        context.method_35946(3, 1, 3, RealismBlocks.UNLIT_TORCH);
        // relight is called directly with the world and the absolute position, not through a
        // player action. The check right after expects the lit torch in place in the same tick.
        Torches.relight(context.method_35943(), context.method_36052(new class_2338(3, 1, 3)));
        context.method_35971(class_2246.field_10336, 3, 1, 3);
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 3000)
    public void campfireThawsSnowBlock(class_4516 context) {
        // A snow block next to a lit campfire should thaw down to a snow layer.
        context.method_35946(3, 0, 3, class_2246.field_10340);
        // A second floor block at x 4 carries the snow block, one block away from the campfire at
        // x 3.
        context.method_35946(4, 0, 3, class_2246.field_10340);
        // The campfire's boolean property is set to true. This is the same property
        // campfireWithoutWoodGoesOut waits to see turn false once its fuel runs out.
        context.method_35947(3, 1, 3,
                class_2246.field_17350.method_9564()
                .method_11657(class_3922.field_17352, true));
        context.method_35946(4, 1, 3, class_2246.field_10491);
        // Success needs the snow block's spot to hold the snow layer block, the same block the
        // layer test places with its property at 3.
        context.method_36018(() -> context.method_35971(class_2246.field_10477, 4, 1, 3));
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void magmaMeltsIceAboveIt(class_4516 context) {
        // Nothing supports the magma; it sits at y 1 with the ice directly on it at y 2.
        context.method_35946(3, 1, 3, class_2246.field_10092);
        context.method_35946(3, 2, 3, class_2246.field_10295);

        // A random tick on the ice, with magma under it, turns it to water.
        context.method_36003(10L, () -> {
            // The tick is forced once after a 10-tick wait, and the result is checked in the same
            // callback, so a single random tick must be enough to melt the ice.
            context.method_36050(new class_2338(3, 2, 3));
            context.method_35971(class_2246.field_10382, 3, 2, 3);
            context.method_36036();
        });
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void snowBesideCampfireLayerSurvivesWithoutHeat(class_4516 context) {
        // No campfire anywhere near: a random tick must leave the layer alone.
        context.method_35946(3, 0, 3, class_2246.field_10340);
        // The layer is placed with its property at 3. After one forced random tick, the check
        // below expects the same block still standing.
        context.method_35947(3, 1, 3,
                class_2246.field_10477.method_9564().method_11657(class_2488.field_11518, 3));
        context.method_36050(new class_2338(3, 1, 3));
        context.method_35971(class_2246.field_10477, 3, 1, 3);
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void waterThrownIntoLavaHardensIt(class_4516 context) {
        // Lava banked against walls, so it cannot drain away before the water lands.
        for (int x = 2; x <= 4; x++) {
            for (int z = 2; z <= 4; z++) {
                context.method_35946(x, 0, z, class_2246.field_10340);
                context.method_35946(x, 1, z, class_2246.field_10340);
            }
        }
        // The loops laid a full 3×3 of wall blocks at y 0 and y 1. Replacing the centre of the
        // upper layer with lava boxes it in on four sides and below.
        context.method_35946(3, 1, 3, class_2246.field_10164);
        // The water is thrown from y 5.0, four blocks above the lava, straight down onto the
        // centre.
        throwWater(context, new class_243(3.5, 5.0, 3.5));
        // The centre block must turn into the expected hard block; any other outcome leaves the
        // waiting check unmet.
        context.method_36018(() -> context.method_35971(class_2246.field_10540, 3, 1, 3));
    }

    // Raw water

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void bottlesAreRawInlandAndSaltAtSea(class_4516 context) {
        // The biome registry comes from the world's dynamic registries, so the entries passed to
        // bottleFor are the loaded biomes, not bare keys.
        class_2378<class_1959> biomes = context.method_35943().method_30349().method_30530(class_7924.field_41236);
        // Three inland keys are each turned into a registry entry and a bottle, and every one of
        // them must be raw.
        for (class_5321<class_1959> inland : List.of(class_1972.field_9451, class_1972.field_9438,
                class_1972.field_9471)) {
            class_1799 bottle = UnsafeWater.bottleFor(biomes.method_40290(inland));
            context.method_46226(UnsafeWater.isRaw(bottle),
                    String.valueOf(inland.method_29177()) + " water should come out unboiled");
        }
        // The sea list works the same way but checks the item itself: sea water must give the salt
        // water bottle, not a normal bottle marked raw.
        for (class_5321<class_1959> sea : List.of(class_1972.field_9423, class_1972.field_9470, class_1972.field_9434)) {
            class_1799 bottle = UnsafeWater.bottleFor(biomes.method_40290(sea));
            context.method_46226(bottle.method_31574(RealismItems.SALT_WATER_BOTTLE),
                    String.valueOf(sea.method_29177()) + " water should come out salt");
        }
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void rawAndSaltWaterBoilClean(class_4516 context) {
        class_3218 world = context.method_35943();
        // The raw bottle comes from one of the inland biomes checked in the previous test, so it
        // carries whatever raw marking bottleFor applies there.
        class_1799 raw = UnsafeWater.bottleFor(world.method_30349().method_30530(class_7924.field_41236)
                .method_40290(class_1972.field_9438));
        class_1799 sea = new class_1799(RealismItems.SALT_WATER_BOTTLE);
        // Both cooking types are tried on the raw bottle. Each must give the plain bottle item,
        // and isRaw must no longer report it as raw.
        for (class_3956<? extends class_1874> type : List.of(class_3956.field_17546, class_3956.field_17549)) {
            class_1799 result = firstResult(context, type, raw);
            context.method_46226(result.method_31574(class_1802.field_8574) && !UnsafeWater.isRaw(result),
                    "boiling raw water in " + type + " should give clean water, gave " + result);
        }
        // At a campfire sea water boils to water; in a furnace it dries to salt.
        class_1799 boiled = firstResult(context, class_3956.field_17549, sea);
        context.method_46226(boiled.method_31574(class_1802.field_8574),
                "sea water at a campfire should boil to water, gave " + boiled);
        // The same sea bottle goes through the other recipe type; the two types must give
        // different outputs for the same input.
        class_1799 dried = firstResult(context, class_3956.field_17546, sea);
        context.method_46226(dried.method_31574(RealismItems.SALT),
                "sea water in a furnace should dry to salt, gave " + dried);

        // Clean water has nothing left to boil out, so no recipe takes it.
        class_1799 clean = class_1844.method_57400(class_1802.field_8574, class_1847.field_8991);
        // The clean bottle is built with the same contents helper throwWater uses. The recipe
        // manager is asked directly here rather than through firstResult, because firstResult
        // asserts that a match exists and would fail the test on the expected miss.
        context.method_49994(world.method_8433().method_8132(class_3956.field_17546, new class_9696(clean), world)
                .isPresent(), "clean water should not boil");
        context.method_36036();
    }

    /**
     * Looks up the first recipe of the given type that matches the single input, and returns a
     * result stack built from the world's registries. The presence assertion comes before
     * match.get(), and its message names both the type and the input, so a missing recipe reads
     * plainly.
     */
    private static <R extends class_1860<class_9696>> class_1799 firstResult(class_4516 context,
            class_3956<R> type, class_1799 input) {
        class_3218 world = context.method_35943();
        Optional<class_8786<R>> match = world.method_8433().method_8132(type, new class_9696(input), world);
        context.method_46226(match.isPresent(), "no " + type + " recipe takes " + input);
        // The result is the output the recipe declares, built from the registries. It is not what
        // a furnace or campfire would hand out after actually cooking.
        return match.get().comp_1933().method_8110(world.method_30349());
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void lightningFusesSand(class_4516 context) {
        // Two sand blocks are stacked, and the lightning is spawned at y 2.0, right on top of the
        // upper one.
        context.method_35946(3, 0, 3, class_2246.field_10102);
        context.method_35946(3, 1, 3, class_2246.field_10102);
        context.method_35963(class_1299.field_6112, new class_243(3.5, 2.0, 3.5));
        // Success is the upper sand turned into the block the float test builds its column walls
        // from.
        context.method_36018(() -> context.method_35971(class_2246.field_10033, 3, 1, 3));
    }

    // Tags

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 200)
    public void ironSinksAndWoodFloats(class_4516 context) {
        // A five-deep column of water walled in glass.
        for (int y = 0; y <= 5; y++) {
            for (int x = 2; x <= 4; x++) {
                for (int z = 2; z <= 4; z++) {
                    // Only the centre (3,3) from y 1 upward is water; y 0 is solid floor and every
                    // other spot is wall. The pool is therefore one block wide and five deep.
                    boolean inside = x == 3 && z == 3 && y > 0;
                    context.method_35946(x, y, z, inside ? class_2246.field_10382 : class_2246.field_10033);
                }
            }
        }
        // The sinking hangs on one tag, so prove it loaded.
        context.method_46226(new class_1799(class_1802.field_8620)
                .method_31573(class_6862.method_40092(class_7924.field_41197,
                class_2960.method_60655("luminamod", "sinks_in_water"))), "the sinks_in_water tag did not load");
        // The iron starts high, at y 4.5, and the wood low, at y 2.5, so each must move against
        // its start. Iron must end below relative y 2.0, a drop of more than 2.5 blocks, and wood
        // must end above relative y 3.0, a rise of more than half a block.
        class_1542 iron = context.method_57100(class_1802.field_8620, new class_243(3.5, 4.5, 3.5));
        class_1542 wood = context.method_57100(class_1802.field_8583, new class_243(3.5, 2.5, 3.5));
        // Both heights are read once, after 100 ticks, with no retry.
        context.method_36003(100L, () -> {
            // bottom is the absolute y of relative y 1.0, the floor of the water column, so the
            // offsets printed in the messages are heights above the pool floor.
            double bottom = context.method_35978(new class_243(0.0, 1.0, 0.0)).field_1351;
            context.method_46226(iron.method_23318() < bottom + 1.0,
                    "iron should lie on the bottom, is at " + (iron.method_23318() - bottom));
            context.method_46226(wood.method_23318() > bottom + 2.0,
                    "wood should float up, is at " + (wood.method_23318() - bottom));
            context.method_36036();
        });
    }

    // Food

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void foodIsDatedAndTurns(class_4516 context) {
        // lifeOf gives a lifetime in ticks. At 1200 ticks a minute, 48000 is 40 minutes and 288000
        // is 240 minutes, and 0 marks food that never spoils. The salted meat and jerky check at
        // the end relies on that same 0.
        context.method_46226(Freshness.lifeOf(new class_1799(class_1802.field_8046)) == 48000,
                "raw beef should spoil fast - is the spoils_fast tag loaded?");
        context.method_46226(Freshness.lifeOf(new class_1799(class_1802.field_8229)) == 288000,
                "bread should spoil slowly");
        context.method_46226(Freshness.lifeOf(new class_1799(class_1802.field_8071)) == 0,
                "golden carrots should never spoil");

        // Same food, same minute: stacks.
        class_1799 first = new class_1799(class_1802.field_8279);
        class_1799 second = new class_1799(class_1802.field_8279);
        // The stamps are 300 ticks apart, at 10000 and 10300. Counting 1200-tick minutes from
        // zero, both lie in minute 8, and the test expects such stacks to merge.
        first.method_57379(Freshness.TYPE, Freshness.stamp(10000L, 288000));
        second.method_57379(Freshness.TYPE, Freshness.stamp(10300L, 288000));
        context.method_46226(class_1799.method_31577(first, second), "food dated in the same minute should stack");

        // A stamp at tick 0 with a 48000-tick life reads 48000 / 1200 = 40 minutes at the start.
        // With a single tick left, at 47999, it must still read 1, so partial minutes count up.
        // Past the end, at 48500, it must read 0, not a negative number.
        Freshness raw = Freshness.stamp(0L, 48000);
        context.method_46226(raw.minutesLeft(0L) == 40L,
                "fresh raw meat should have 40 min, has " + raw.minutesLeft(0L));
        context.method_46226(raw.minutesLeft(47999L) == 1L, "the last tick should read as one minute");
        context.method_46226(raw.minutesLeft(48500L) == 0L, "spoiled food has no minutes left");

        // Spoilage.
        class_1799 beef = new class_1799(class_1802.field_8046, 5);
        // The stack of 5 also proves that the spoiled form keeps the count. Beef has its own
        // spoiled item, while the carrot falls back to the general spoiled food item.
        context.method_46226(Spoilage.spoiledFormOf(beef).method_31574(class_1802.field_8511)
                && Spoilage.spoiledFormOf(beef).method_7947() == 5, "spoiled beef should become rotten flesh");
        context.method_46226(Spoilage.spoiledFormOf(new class_1799(class_1802.field_8179))
                .method_31574(RealismItems.SPOILED_FOOD), "a spoiled carrot should become spoiled food");
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void iceboxKeepsFood(class_4516 context) {
        // The test area's biome is set to the first of the inland biomes before the chests are
        // placed.
        context.method_55451(class_1972.field_9451);
        context.method_35946(3, 1, 3, class_2246.field_10034);   // against ice
        // The cooling block sits at x 4, directly beside the cold chest at x 3; the warm chest at
        // x 1 is two blocks further away.
        context.method_35946(4, 1, 3, class_2246.field_10225);
        context.method_35946(1, 1, 3, class_2246.field_10034);   // nowhere near ice

        class_3218 world = context.method_35943();
        // now is read once, and every stamp and every remaining() check below is measured from it.
        long now = world.method_8510();
        class_1657 player = context.method_36021(class_1934.field_9215);
        class_2595 cold = context.method_36014(new class_2338(3, 1, 3));
        class_2595 warm = context.method_36014(new class_2338(1, 1, 3));

        // Dated beef in either chest; opening and closing lets each chest judge its contents.
        for (class_2595 chest : List.of(cold, warm)) {
            class_1799 beef = new class_1799(class_1802.field_8046);
            beef.method_57379(Freshness.TYPE, Freshness.stamp(now, 48000));
            // Slot 0 of each chest holds the dated beef that the open-close cycle then judges.
            chest.method_5447(0, beef);
            chest.method_5435(player);
            chest.method_5432(player);
        }

        // An undated item goes into slot 1 of the cold chest only, and the next open-close cycle
        // must both date it and mark it chilled.
        cold.method_5447(1, new class_1799(class_1802.field_8389));
        cold.method_5435(player);
        cold.method_5432(player);
        Freshness undated = cold.method_5438(1).method_57824(Freshness.TYPE);
        context.method_46226(undated != null && undated.chilled(),
                "undated food in an icebox should be dated and chilled");

        // Both records are read back after the cycle. Remaining life is then compared at now and
        // at 100000 ticks later, and the two must match, because chilled food does not count down.
        Freshness chilled = cold.method_5438(0).method_57824(Freshness.TYPE);
        Freshness unchilled = warm.method_5438(0).method_57824(Freshness.TYPE);
        context.method_46226(chilled != null && chilled.chilled(), "food in a chest against ice should be chilled");
        context.method_46226(unchilled != null && !unchilled.chilled(), "food in a plain chest should not be chilled");
        context.method_46226(chilled.remaining(now + 100000L) == chilled.remaining(now), "chilled food should not age");

        // The chest is opened without being closed, and slot 0 is read again while it is still
        // open; opening alone must not strip the chill.
        cold.method_5435(player);
        context.method_46226(cold.method_5438(0).method_57824(Freshness.TYPE).chilled(),
                "opening an icebox should not warm its food");
        cold.method_5432(player);

        // The chilled beef is taken out of the cold chest's slot 0 and put into slot 1 of the warm
        // chest, where one open-close cycle must clear the chill.
        class_1799 moved = cold.method_5441(0);
        warm.method_5447(1, moved);
        warm.method_5435(player);
        warm.method_5432(player);
        context.method_49994(warm.method_5438(1).method_57824(Freshness.TYPE).chilled(),
                "food in a plain chest should warm up");

        // unchilled, called 24000 ticks later, must keep the remaining life the food had at now.
        // Time spent cold is therefore not charged when the food leaves the cold.
        Freshness out = chilled.unchilled(now + 24000L);
        context.method_46226(!out.chilled() && out.remaining(now + 24000L) == chilled.remaining(now),
                "food taken out of the cold should be as fresh as it went in");

        // Zero is lifeOf's value for food that never spoils, as with the golden carrots checked
        // earlier.
        context.method_46226(Freshness.lifeOf(new class_1799(RealismItems.SALTED_MEAT)) == 0
                && Freshness.lifeOf(new class_1799(RealismItems.JERKY)) == 0,
                "salted meat and jerky should never spoil");
        context.method_36036();
    }

    // Trees

    /**
     * One oak on a patch of dirt: a trunk four logs high with a branch log at the top, and a
     * grown (non-persistent) leaf above the trunk.
     */
    private static void tree(class_4516 context) {
        // A 5×5 patch of dirt, from x 1 to 5 and z 1 to 5, centred on the trunk at (3,3).
        for (int x = 1; x <= 5; x++) {
            for (int z = 1; z <= 5; z++) {
                context.method_35946(x, 0, z, class_2246.field_10566);
            }
        }
        for (int y = 1; y <= 4; y++) {
            context.method_35946(3, y, 3, class_2246.field_10431);
        }
        // The branch log sits at (4,4,3), beside the top of the trunk, so felling has to follow
        // logs sideways as well as upward.
        context.method_35947(4, 4, 3, class_2246.field_10431.method_9564());
        // The property set to false is what makes this leaf grown. The hand-placed leaves in other
        // tests set it to true, and those must survive felling.
        context.method_35947(3, 5, 3,
                class_2246.field_10503.method_9564()
                .method_11657(class_2397.field_11200, false));
    }

    /** Break the bottom log of the trunk, as a player would. */
    private static void cutTheFoot(class_4516 context, class_1799 axe) {
        // Defaults to one game mode; the canopy test passes a different mode through the overload
        // below.
        cutTheFoot(context, axe, class_1934.field_9220);
    }

    /**
     * Breaks the trunk's bottom log in the way the mod sees a player break. The block is removed
     * directly, and the after-break event is invoked by hand with the player, the position and the
     * state from before the break.
     */
    private static void cutTheFoot(class_4516 context, class_1799 axe, class_1934 mode) {
        // A fresh player is made for each cut and given the axe in the main hand, since the event
        // carries that player to the felling code.
        class_1657 player = context.method_36021(mode);
        player.method_6122(class_1268.field_5808, axe);
        class_2338 base = context.method_36052(new class_2338(3, 1, 3));
        class_3218 world = context.method_35943();
        // The state is read before removal; once the block is gone, only its replacement could be
        // passed to the event.
        class_2680 state = world.method_8320(base);
        // The block is cleared directly rather than broken through the player, so the event fired
        // next is the only notice the mod gets of the cut.
        world.method_8650(base, false);
        // The block entity argument is null, since a log has none.
        PlayerBlockBreakEvents.AFTER.invoker()
                .afterBlockBreak(world, player, base, state, null);
    }

    /**
     * Builds an axe with the mod's felling enchantment at level 1, looked up in the world's
     * enchantment registry. If the registry has no such entry, the axe comes back plain, and the
     * felling tests then fail on their own assertions rather than here.
     */
    private static class_1799 fellingAxe(class_4516 context) {
        class_1799 axe = new class_1799(class_1802.field_8475);
        context.method_35943().method_30349().method_30530(class_7924.field_41265).method_40264(TreeFelling.FELLING)
                .ifPresent(felling -> axe.method_7978(felling, 1));
        return axe;
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void cuttingTheBaseWithFellingFellsTheTree(class_4516 context) {
        tree(context);
        cutTheFoot(context, fellingAxe(context));

        // The rest of it, including the branch: one swing took the whole tree.
        for (int y = 2; y <= 4; y++) {
            // The trunk from y 2 to 4 and the branch at (4,4,3) are checked straight after the
            // cut, with no wait. Felling must therefore happen inside the event call itself.
            context.method_35971(class_2246.field_10124, 3, y, 3);
        }
        context.method_35971(class_2246.field_10124, 4, 4, 3);
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void fellingTakesTheCanopyAndPilesItAtTheFoot(class_4516 context) {
        tree(context);
        // A hand-placed leaf, which felling must leave standing.
        context.method_35947(1, 4, 3,
                class_2246.field_10503.method_9564()
                .method_11657(class_2397.field_11200, true));
        // This cut uses the other game mode. The hand-placed leaf at (1,4,3) stands two blocks
        // from the trunk, at the height of the top log.
        cutTheFoot(context, fellingAxe(context), class_1934.field_9215);

        // The checks wait in a lambda: the grown leaf at (3,5,3) must be gone, the placed leaf
        // kept, and logs must show up as dropped items within 1.5 blocks of the foot, not where
        // they stood.
        context.method_36018(() -> {
            // The grown leaf came down with the tree...
            context.method_35971(class_2246.field_10124, 3, 5, 3);
            // ...the placed one is safe where it stands...
            context.method_35971(class_2246.field_10503, 1, 4, 3);
            // ...and the logs lie at the foot.
            context.method_35969(class_1802.field_8583, new class_2338(3, 1, 3), 1.5);
        });
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void theTreeNextDoorKeepsItsLeaves(class_4516 context) {
        // Two trees side by side: felling the first must not strip the second.
        for (int x = 1; x <= 6; x++) {
            for (int z = 1; z <= 3; z++) {
                context.method_35946(x, 0, z, class_2246.field_10566);
            }
        }
        // The dirt runs x 1 to 6 and z 1 to 3, and the two trunks stand three blocks apart, at x 2
        // and x 5.
        for (int y = 1; y <= 4; y++) {
            context.method_35946(2, y, 2, class_2246.field_10431); // the tree being felled
            context.method_35946(5, y, 2, class_2246.field_10431); // the one next door
        }
        class_2680 grown = class_2246.field_10503.method_9564()
                .method_11657(class_2397.field_11200, false);
        // Four grown leaves: (2,5,2) on top of and (1,4,2) beside the felled trunk, (5,5,2) on top
        // of the neighbour, and (4,4,2), which is two blocks from the felled trunk but only one
        // from the neighbour.
        context.method_35947(2, 5, 2, grown);
        context.method_35947(1, 4, 2, grown);
        context.method_35947(4, 4, 2, grown);            // beside the neighbour's trunk
        context.method_35947(5, 5, 2, grown);

        // These are the same steps as cutTheFoot, written out because this trunk stands at (2,1,2)
        // and cutTheFoot always cuts at (3,1,3).
        class_1657 feller = context.method_36021(class_1934.field_9220);
        feller.method_6122(class_1268.field_5808, fellingAxe(context));
        class_2338 foot = context.method_36052(new class_2338(2, 1, 2));
        class_3218 world = context.method_35943();
        class_2680 cut = world.method_8320(foot);
        world.method_8650(foot, false);
        PlayerBlockBreakEvents.AFTER.invoker()
                .afterBlockBreak(world, feller, foot, cut, null);

        // The felled tree's own leaves are gone...
        context.method_35971(class_2246.field_10124, 2, 5, 2);
        context.method_35971(class_2246.field_10124, 1, 4, 2);
        // ...but the neighbour keeps its leaves and its trunk.
        context.method_35971(class_2246.field_10503, 4, 4, 2);
        // The contested leaf at (4,4,2) must stay, along with the neighbour's top leaf and the top
        // of its trunk, all checked right after the cut.
        context.method_35971(class_2246.field_10503, 5, 5, 2);
        context.method_35971(class_2246.field_10431, 5, 4, 2);
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void aPlainAxeLeavesTheTreeStanding(class_4516 context) {
        tree(context);
        // The same axe item without the enchantment; the after-break event still fires as usual.
        cutTheFoot(context, new class_1799(class_1802.field_8475));

        // Without the enchantment this is just breaking one block.
        context.method_35971(class_2246.field_10431, 3, 2, 3);
        // A middle log and the top log must both still stand, so the event alone, without the
        // enchantment, fells nothing.
        context.method_35971(class_2246.field_10431, 3, 4, 3);
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void logWallWithoutGrownLeavesStands(class_4516 context) {
        // Only a hand-placed leaf on top: a log wall, not a tree.
        for (int y = 1; y <= 4; y++) {
            // Four logs with nothing around them; the only block on top is a leaf marked as
            // placed.
            context.method_35946(3, y, 3, class_2246.field_10431);
        }
        context.method_35947(3, 5, 3,
                class_2246.field_10503.method_9564()
                .method_11657(class_2397.field_11200, true));
        // treeAbove is asked directly from the foot position and must return empty. Without a
        // grown leaf the column is not taken as a tree, whatever axe is used.
        context.method_46226(TreeFelling.treeAbove(context.method_35943(),
                context.method_36052(new class_2338(3, 1, 3))).isEmpty(), "a log wall should not count as a tree");
        context.method_36036();
    }

    // Gravity

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 60)
    public void sandWithNothingUnderItFalls(class_4516 context) {
        context.method_35946(3, 1, 3, class_2246.field_10340);
        context.method_35946(3, 2, 3, class_2246.field_10340);
        context.method_35946(3, 3, 3, class_2246.field_10102);

        // Pull out the block under the sand without updating its neighbours, so it still hangs.
        context.method_35943()
                .method_8652(context.method_36052(new class_2338(3, 2, 3)), class_2246.field_10124.method_9564(), 2);
        // This confirms the sand still hangs before the tick; if the removal had updated it, this
        // check would already fail.
        context.method_35971(class_2246.field_10102, 3, 3, 3);
        // A random tick has to notice the gap and drop it.
        context.method_36050(new class_2338(3, 3, 3));

        // After 20 ticks the sand must have landed one block lower, on the support left at y 1,
        // leaving its old spot empty.
        context.method_35951(20L, () -> {
            context.method_35971(class_2246.field_10124, 3, 3, 3);
            context.method_35971(class_2246.field_10102, 3, 2, 3);
            context.method_36036();
        });
    }

    // Falling

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 120)
    public void fallingIntoAPuddleHurts(class_4516 context) {
        // One block deep.
        context.method_35946(3, 1, 3, class_2246.field_10340);
        // Stone at y 1 and one block of water at y 2; the cow starts at y 7.0, about five blocks
        // above the water.
        context.method_35946(3, 2, 3, class_2246.field_10382);
        class_1430 cow = context.method_35963(class_1299.field_6085, new class_243(3.5, 7.0, 3.5));
        // 20.0 is set on the cow before it drops. The assertion message counts the fall as twenty
        // odd blocks, far more than the five-block drop alone.
        cow.field_6017 = 20.0F;
        // A downward push of 1.6 speeds the landing. The deep-water and cobweb tests use the same
        // start values, so only the landing differs between the three.
        cow.method_18800(0.0, -1.6, 0.0);
        float full = cow.method_6032();

        // Health and the last damage source are read once, after 30 ticks. The source must be of
        // the fall type, so drowning or any other damage does not pass.
        context.method_35951(30L, () -> {
            class_1282 hurt = cow.method_6081();
            context.method_46226(cow.method_6032() < full,
                    "a fall of twenty odd blocks into one block of water should hurt, health " + cow.method_6032()
                    + " of " + full);
            context.method_46226(hurt != null && hurt.method_49708(class_8111.field_42345),
                    "and the fall should be what did it, not " + (hurt == null ? "nothing" : hurt.method_5525()));
            context.method_36036();
        });
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 120)
    public void fallingIntoDeepWaterDoesNot(class_4516 context) {
        context.method_35946(3, 1, 3, class_2246.field_10340);
        // Five blocks of water, walled in stone.
        for (int y = 2; y <= 6; y++) {
            context.method_35946(2, y, 3, class_2246.field_10340);
            context.method_35946(4, y, 3, class_2246.field_10340);
            context.method_35946(3, y, 2, class_2246.field_10340);
            context.method_35946(3, y, 4, class_2246.field_10340);
            context.method_35946(3, y, 3, class_2246.field_10382);
        }

        // The cow starts at y 7.4, just above the water's surface at the top of y 6, with the same
        // preset fall and push as the puddle test.
        class_1430 cow = context.method_35963(class_1299.field_6085, new class_243(3.5, 7.4, 3.5));
        cow.field_6017 = 20.0F;
        cow.method_18800(0.0, -1.6, 0.0);
        float full = cow.method_6032();

        context.method_35951(30L, () -> {
            // Health must be exactly unchanged, not merely lower damage than in the puddle.
            context.method_46226(cow.method_6032() == full,
                    "five blocks of water should take any fall, health " + cow.method_6032() + " of " + full);
            context.method_36036();
        });
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 120)
    public void fallingIntoACobwebStillDoesNotHurt(class_4516 context) {
        context.method_35946(3, 1, 3, class_2246.field_10340);
        // A single cobweb at y 2 replaces the puddle's water. The cow's fall and push match the
        // puddle test, and the check waits 40 ticks instead of 30.
        context.method_35946(3, 2, 3, class_2246.field_10343);
        class_1430 cow = context.method_35963(class_1299.field_6085, new class_243(3.5, 7.0, 3.5));
        cow.field_6017 = 20.0F;
        cow.method_18800(0.0, -1.6, 0.0);
        float full = cow.method_6032();

        context.method_35951(40L, () -> {
            context.method_46226(cow.method_6032() == full,
                    "a cobweb should still take the whole fall, health " + cow.method_6032() + " of " + full);
            context.method_36036();
        });
    }

    // Shallow water

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 40)
    public void deepWaterIsMeasuredFromItsSurface(class_4516 context) {
        // Five water blocks, y 2 to 6, with nothing around them; both queries below hit the same
        // column, one at its bottom and one at its top.
        for (int y = 2; y <= 6; y++) {
            context.method_35946(3, y, 3, class_2246.field_10382);
        }
        class_3218 world = context.method_35943();
        // The test needs depthAt to give the full depth of 5 from either end, so it must count the
        // column both above and below the queried block.
        int fromTheBottom = ShallowWater.depthAt(world, context.method_36052(new class_2338(3, 2, 3)));
        int fromTheTop = ShallowWater.depthAt(world, context.method_36052(new class_2338(3, 6, 3)));
        context.method_46226(fromTheBottom == 5,
                "waist deep in a five block pool is still five blocks, not " + fromTheBottom);
        context.method_46226(fromTheTop == 5, "and so is the surface of it, not " + fromTheTop);
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 40)
    public void everythingStacksToSixtyFour(class_4516 context) {
        // The stacking rule is switched on directly through the server's game rules, not through
        // require, and is left on after the test.
        MinecraftServer server = context.method_35943().method_8503();
        server.method_3767().method_20746(LuminaRules.EVERYTHING_STACKS.key())
                .method_20758(true, server);

        // Stack sizes are read from fresh stacks, 3 ticks after the rule changes.
        context.method_35951(3L, () -> {
            // Three items, per the messages eggs, snowballs and a water bucket, must reach 64,
            // while the pickaxe must stay at 1, so the rule has to leave tools alone.
            int eggs = new class_1799(class_1802.field_8803).method_7914();
            int snowballs = new class_1799(class_1802.field_8543).method_7914();
            int bucket = new class_1799(class_1802.field_8705).method_7914();
            int pickaxe = new class_1799(class_1802.field_8403).method_7914();
            context.method_46226(eggs == 64, "eggs should stack to 64, not " + eggs);
            context.method_46226(snowballs == 64, "snowballs should stack to 64, not " + snowballs);
            context.method_46226(bucket == 64, "a bucket of water should stack to 64, not " + bucket);
            // Tools keep their stack of one.
            context.method_46226(pickaxe == 1, "a pickaxe should keep its stack of one, not " + pickaxe);
            context.method_36036();
        });
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void breadHasToBeBaked(class_4516 context) {
        // Recipes are looked up by id in the world's recipe manager.
        class_1863 recipes = context.method_35943().method_8433();

        // Vanilla's bread recipe is overwritten to make dough instead.
        Optional<class_8786<?>> fromWheat = recipes.method_8130(class_2960.method_60656("bread"));
        // The one-argument id carries no namespace of the mod's own, so it names the game's bread
        // recipe. That recipe must still exist, but its output must now be dough.
        context.method_46226(fromWheat.isPresent(), "vanilla's bread recipe should still be there");
        class_1799 made = fromWheat.get().comp_1933().method_8110(context.method_35943().method_30349());
        context.method_46226(made.method_31574(RealismItems.DOUGH), "three wheat should make dough, not " + made);

        // And the three ways to bake it.
        for (String way : new String[]{"smelting", "smoking", "campfire_cooking"}) {
            // Each baking id is built by prefixing bread_from_ to a cooking way, in the mod's
            // namespace.
            context.method_46226(recipes.method_8130(class_2960.method_60655("luminamod", "bread_from_" + way))
                    .isPresent(), "dough should bake by " + way);
        }
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void sleepingKeepsTheWeatherInLuminaOnly(class_4516 context) {
        class_3218 world = context.method_35943();
        MinecraftServer server = world.method_8503();
        // The raining flag is saved first so it can be restored after both halves.
        boolean wasRaining = world.method_8401().method_156();

        // Each half sets the rule, calls method_27910 with the same arguments the restore line
        // gives for a raining world, then calls method_14195, and finally reads the raining flag.
        server.method_3767().method_20746(LuminaRules.SLEEP_KEEPS_WEATHER.key())
                .method_20758(true, server);
        world.method_27910(0, 6000, true, false);
        world.method_14195();
        boolean kept = world.method_8401().method_156();

        // With the rule off, the same steps must leave the world not raining.
        server.method_3767().method_20746(LuminaRules.SLEEP_KEEPS_WEATHER.key())
                .method_20758(false, server);
        world.method_27910(0, 6000, true, false);
        world.method_14195();
        boolean cleared = !world.method_8401().method_156();

        // Put the weather back the way it was: this world outlives the test.
        world.method_27910(wasRaining ? 0 : 6000, wasRaining ? 6000 : 0, wasRaining, false);

        // The assertions run only after the weather is restored, so a failed assertion cannot
        // leave the shared world in the wrong weather.
        context.method_46226(kept, "in Lumina, sleeping should leave the weather alone");
        context.method_46226(cleared, "with the rule off, sleeping should clear it as vanilla does");
        context.method_36036();
    }

    // Instinct

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 100)
    public void woundedCowLimps(class_4516 context) {
        floor(context);
        // The cow is spawned on the grass floor, and its health is set to 2.0 so that it counts as
        // wounded.
        class_1430 cow = context.method_35962(class_1299.field_6085, 3, 1, 3);
        cow.method_6033(2.0F);

        context.method_36018(() -> {
            // Of the two attribute values the message prints as speed a/b, the first must be lower
            // than the second.
            class_1324 speed = cow.method_5996(class_5134.field_23719);
            // The goal selector is reached through the mod's accessor mixin; the goals are only
            // gathered for the failure message.
            Set<class_4135> goals = ((MobEntityAccessor) cow).luminamod$goalSelector().method_35115();
            // The goal list, running ones starred, goes into the message to show what the cow was doing.
            context.method_46226(speed != null && speed.method_6194() < speed.method_6201(),
                    "a wounded cow should walk slower: health " + cow.method_6032() + " speed " + speed.method_6194()
                    + "/" + speed.method_6201() + " goals " + String.valueOf(goals.stream()
                    .map(g -> g.method_19058().getClass().getSimpleName() + (g.method_19056() ? "*" : ""))
                    .toList()));
        });
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 300)
    public void cowBacksAwayFromFire(class_4516 context) {
        floor(context);
        context.method_35947(3, 1, 3,
                class_2246.field_17350.method_9564()
                .method_11657(class_3922.field_17352, true));
        // Right next to the fire.
        class_1430 cow = context.method_35963(class_1299.field_6085, new class_243(4.5, 1.0, 3.5));

        // The fire's centre is converted to absolute coordinates to match the cow's position. The
        // cow starts exactly 1.0 from it and must end more than 3.0 away.
        class_243 fire = context.method_35978(new class_243(3.5, 1.0, 3.5));
        context.method_36018(() -> context.method_46226(cow.method_19538().method_1022(fire) > 3.0,
                "the cow should have backed away from the campfire, is " + cow.method_19538().method_1022(fire) + " off"));
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void cowGivesMilkOnlyOnceInAWhile(class_4516 context) {
        require(context, LuminaRules.MILKING_COOLDOWN);
        floor(context);
        class_1430 cow = context.method_35962(class_1299.field_6085, 3, 1, 3);
        class_1657 player = context.method_36021(class_1934.field_9215);

        // Each attempt hands the player a new stack of the same item, so the second try does not
        // depend on what the first left in the hand.
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550));
        // The first interaction's result must report success; the second, made straight after,
        // must not.
        context.method_46226(cow.method_5992(player, class_1268.field_5808).method_23665(),
                "the first milking should work");

        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550));
        context.method_49994(cow.method_5992(player, class_1268.field_5808).method_23665(),
                "the second milking should be refused");
        // After the refused try, the hand must still hold the item it was given, per the message
        // an empty bucket.
        context.method_46226(player.method_6047().method_31574(class_1802.field_8550),
                "the bucket should still be empty");
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void emptyBucketScoopsUpIce(class_4516 context) {
        context.method_35946(3, 1, 3, class_2246.field_10295);
        class_1657 player = context.method_36021(class_1934.field_9215);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550));

        // Use the bucket on the top face of the ice, through the same event a real click fires.
        class_2338 ice = context.method_36052(new class_2338(3, 1, 3));
        // The hit is aimed at the centre of the ice block and reports its top face. The Fabric
        // use-block event is then invoked directly with it, so only callbacks registered on that
        // event take part.
        class_3965 hit = new class_3965(class_243.method_24953(ice), class_2350.field_11036, ice, false);
        ((UseBlockCallback) UseBlockCallback.EVENT.invoker())
                .interact(player, context.method_35943(), class_1268.field_5808, hit);

        // The ice must be gone and the held stack must be the mod's ice bucket, both checked right
        // after the event returns.
        context.method_35971(class_2246.field_10124, 3, 1, 3);
        context.method_46226(player.method_6047().method_31574(RealismItems.ICE_BUCKET),
                "the bucket should now hold the ice, holds " + String.valueOf(player.method_6047()));
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 200)
    public void campfireWithoutWoodGoesOut(class_4516 context) {
        require(context, LuminaRules.CAMPFIRE_FUEL);
        context.method_35946(3, 0, 3, class_2246.field_10340);
        context.method_35947(3, 1, 3,
                class_2246.field_17350.method_9564()
                .method_11657(class_3922.field_17352, true));
        // Only two seconds of fuel left.
        class_3924 campfire = context.method_36014(new class_2338(3, 1, 3));
        // The campfire's block entity gets 40 ticks of fuel, two seconds at 20 ticks a second, so
        // the campfire should go out well within the test.
        CampfireFuel.setFuel(campfire, 40);

        // A log must be worth 6000 ticks, five minutes at 1200 ticks a minute, and a stick must be
        // worth nothing.
        context.method_46226(CampfireFuel.campfireTicksOf(new class_1799(class_1802.field_8583)) == 6000,
                "a log should feed a campfire for 5 minutes");
        context.method_46226(CampfireFuel.campfireTicksOf(new class_1799(class_1802.field_8600)) == 0,
                "a stick is a torch, not firewood");
        // The end condition waits for the campfire's lit property, the one set to true when it was
        // placed, to read false.
        context.method_36018(() -> context.method_35987(new class_2338(3, 1, 3), class_3922.field_17352,
                false));
    }

    // Farming

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void cropsOnDryFarmlandDoNotGrow(class_4516 context) {
        require(context, LuminaRules.DRY_FARMLAND);
        // The farmland's property is set to 0, the dry case the rule covers, and the crop is
        // placed on top of it.
        context.method_35947(3, 0, 3,
                class_2246.field_10362.method_9564().method_11657(class_2344.field_11009, 0));
        context.method_35946(3, 1, 3, class_2246.field_10293);

        // Far more random ticks than any crop needs.
        for (int i = 0; i < 300; i++) {
            // 300 random ticks are forced in a row on the crop, all within the same tick.
            context.method_36050(new class_2338(3, 1, 3));
        }
        // The crop's growth property must still read 0 after all 300 ticks.
        context.method_35987(new class_2338(3, 1, 3), class_2302.field_10835, 0);
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void saplingsKnowTheirClimate(class_4516 context) {
        // fits takes a sapling block, a number and a flag, which the messages tie to a climate.
        // Jungle must pass at 0.95 with the flag and fail at 0.25; acacia must pass at 2.0 without
        // it, where spruce fails.
        context.method_46226(Farming.fits(class_2246.field_10276, 0.95F, true), "jungle trees grow in the jungle");
        context.method_49994(Farming.fits(class_2246.field_10276, 0.25F, true), "jungle trees do not grow in the taiga");
        context.method_49994(Farming.fits(class_2246.field_10217, 2.0F, false), "spruces do not grow in the desert");
        context.method_46226(Farming.fits(class_2246.field_10385, 2.0F, false), "acacias grow in the savanna");
        context.method_49994(Farming.fits(class_2246.field_10394, 0.0F, true), "oaks do not grow in the snow");
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void shornSheepWaitsForItsWool(class_4516 context) {
        context.method_35946(3, 0, 3, class_2246.field_10219);
        class_1472 sheep = context.method_35962(class_1299.field_6115, 3, 1, 3);

        // The sheep is sheared first, and the assertion confirms that the shearing took.
        sheep.method_6636(class_3419.field_15248);
        context.method_46226(sheep.method_6629(), "the sheep should be shorn");

        // Grazing is called straight after shearing, with no time passing, and the sheep must
        // still be shorn.
        sheep.method_5983();
        context.method_46226(sheep.method_6629(), "grazing straight after shearing should not bring the wool back");
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void cropsGrowByClimate(class_4516 context) {
        class_2378<class_1959> biomes = context.method_35943().method_30349().method_30530(class_7924.field_41236);
        // The position is only passed through to climateGrowth; the same one is used for every
        // biome, so only the biome changes between checks.
        class_2338 field = new class_2338(0, 64, 0);

        // Expected factors: 0 in the snow biome, 0.5 in taiga and desert, 1.0 in the plains, all
        // compared exactly as floats.
        context.method_46226(Farming.climateGrowth(biomes.method_29107(class_1972.field_35117), field)
                == 0.0F, "nothing should grow out in the snow");
        context.method_46226(Farming.climateGrowth(biomes.method_29107(class_1972.field_9420), field)
                == 0.5F, "crops in the taiga should grow slowly");
        context.method_46226(Farming.climateGrowth(biomes.method_29107(class_1972.field_9424), field)
                == 0.5F, "crops in the desert should grow slowly");
        context.method_46226(Farming.climateGrowth(biomes.method_29107(class_1972.field_9451), field)
                == 1.0F, "crops in the plains should grow normally");
        context.method_36036();
    }

    // Light

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 100)
    public void torchInHandLightsTheWay(class_4516 context) {
        context.method_35946(3, 0, 3, class_2246.field_10340);
        // A player is taken from the context, moved onto the floor block at absolute (3.5, 1.0,
        // 3.5) and given a torch in the main hand.
        class_3222 player = context.method_51891();
        class_243 at = context.method_35978(new class_243(3.5, 1.0, 3.5));
        player.method_5808(at.field_1352, at.field_1351, at.field_1350, 0.0F, 0.0F);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8810));
        // head is the block at the player's head height, computed once, right after the move.
        class_2338 head = class_2338.method_49638(player.method_33571());

        context.method_36018(() -> {
            class_2680 state = context.method_35943().method_8320(head);
            // Success is a light block in that space, the same block type the dropped-torch test
            // expects.
            context.method_46226(state.method_27852(class_2246.field_31037),
                    "a held torch should light the space at head height, found " + state);
            // Tidy up so the light does not linger for the next test.
            player.method_6122(class_1268.field_5808, class_1799.field_8037);
            player.method_31472();
        });
    }

    // Rage

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void rageBuildsHitsHarderAndCools(class_4516 context) {
        // The numbers first.
        context.method_46226(Rage.damageMultiplier(0.0F) == 1.0F, "a calm player hits normally");
        // damageMultiplier maps a rage level to a factor: 1.0 at 0, 1.75 at 50 and 3.0 at 100, all
        // compared exactly.
        context.method_46226(Rage.damageMultiplier(50.0F) == 1.75F,
                "at the start of anger a blow is 1.75 times as hard");
        context.method_46226(Rage.damageMultiplier(100.0F) == 3.0F, "the top of frenzy should give the full multiplier");
        // cooled takes a level and a pause in ticks: after a 20-tick pause a level of 50 stays 50,
        // and after 100 ticks it must have dropped.
        context.method_46226(Rage.cooled(50.0F, 20L) == 50.0F, "rage should hold during a short pause");
        context.method_46226(Rage.cooled(50.0F, 100L) < 50.0F, "rage should cool after the pause");
        // At level 80 the stage is FRENZIED, and the boolean alone switches it to BLOODLUST.
        context.method_46226(RageStage.of(80.0F, false) == RageStage.FRENZIED
                && RageStage.of(80.0F, true) == RageStage.BLOODLUST,
                "stages should follow the level, and bloodlust the flag");

        // Then real blows on a cow.
        class_3222 player = context.method_51891();
        class_1430 cow = context.method_35962(class_1299.field_6085, 3, 1, 3);
        // One damage source built from the player is reused for every blow below, so each hit
        // comes from this player.
        class_1282 hit = context.method_35943().method_48963().method_48802(player);
        float before = cow.method_6032();
        // A 1.0 blow while calm gives calmDamage, the baseline, read as the cow's health before
        // minus after.
        cow.method_5643(hit, 1.0F);
        float calmDamage = before - cow.method_6032();
        context.method_46226(Rage.of(player) > 0.0F, "landing a blow should stoke rage");

        // Stoking 70 on top of whatever rage the first blow added must still fall short of
        // bloodlust.
        Rage.stoke(player, 70.0F);
        context.method_49994(Rage.inBloodlust(player), "bloodlust only comes at full rage");
        // Heal the cow and clear its hurt cooldown so the next blow counts in full.
        cow.method_6033(cow.method_6063());
        cow.field_6008 = 0;
        before = cow.method_6032();
        cow.method_5643(hit, 1.0F);
        float ragingDamage = before - cow.method_6032();
        // The frenzied blow must take more than twice the calm blow's health from the cow.
        context.method_46226(ragingDamage > calmDamage * 2.0F,
                "a frenzied player should hit far harder: calm " + calmDamage + ", frenzied " + ragingDamage);

        // A further 100 is stoked, which must reach full rage and bring bloodlust whatever the
        // level was before.
        Rage.stoke(player, 100.0F);
        context.method_46226(Rage.inBloodlust(player), "full rage should bring bloodlust");
        // The current value of the player's swing attribute must exceed its base while in
        // bloodlust, and must equal the base again after Rage.calm.
        class_1324 swing = player.method_5996(class_5134.field_23723);
        context.method_46226(swing.method_6194() > swing.method_6201(), "bloodlust should make the hands faster");
        context.method_46226(RageStage.current(player) == RageStage.BLOODLUST,
                "the stage should be known for bows and crossbows");
        // withRage must turn a 10.0 hit into exactly 5.0 for a player in bloodlust.
        context.method_46226(Rage.withRage(player, context.method_35943().method_48963().method_48830(), 10.0F) == 5.0F,
                "a player in bloodlust should take half the damage");

        // An armoured zombie still dies to one blow in bloodlust.
        class_1642 zombie = context.method_35962(class_1299.field_6051, 5, 1, 5);
        // The zombie gets two armour pieces and then the same 1.0 blow, and in bloodlust it must
        // die outright.
        zombie.method_5673(class_1304.field_6174, new class_1799(class_1802.field_22028));
        zombie.method_5673(class_1304.field_6169, new class_1799(class_1802.field_22027));
        zombie.method_5643(hit, 1.0F);
        context.method_46226(zombie.method_29504(),
                "a blow in bloodlust should kill outright, zombie has " + zombie.method_6032());
        // killedOutright, asked about the player, must report false.
        context.method_49994(Rage.killedOutright(player), "other players are never killed outright");

        // After calming, the swing attribute must be back at its base, and the player is then
        // discarded.
        Rage.calm(player);
        context.method_46226(swing.method_6194() == swing.method_6201(), "calm hands should be back to normal speed");
        player.method_31472();
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 100)
    public void droppedTorchLightsItsSpace(class_4516 context) {
        context.method_35946(3, 0, 3, class_2246.field_10340);
        // The torch item is dropped at y 1.05, just above the top of the floor, so it lies in the
        // space at (3,1,3).
        class_1542 torch = context.method_57100(class_1802.field_8810, new class_243(3.5, 1.05, 3.5));

        context.method_36018(() -> {
            class_2680 state = context.method_35980(new class_2338(3, 1, 3));
            context.method_46226(state.method_27852(class_2246.field_31037),
                    "a torch on the ground should light its space, found " + state);
            // The item is discarded once the light is found, as with the held torch, so the light
            // does not linger.
            torch.method_31472();
        });
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void realismRecipesLoaded(class_4516 context) {
        // Ask the server directly whether each of the mod's recipe files loaded.
        String[] recipes = {"salt_from_sea_water_smelting", "boil_salt_water_campfire_cooking", "salted_meat_1",
                "salted_meat_2", "salted_meat_3", "jerky_smoking", "jerky_campfire_cooking", "boil_raw_water_smelting",
                "boil_raw_water_campfire_cooking", "thaw_frozen_water_bottle_smelting",
                "thaw_frozen_water_bottle_campfire_cooking", "thaw_ice_bucket_smelting",
                "thaw_ice_bucket_campfire_cooking"};
        // Thirteen ids in the mod's namespace are checked one at a time, so the failure message
        // names the recipe that is missing.
        for (String name : recipes) {
            context.method_46226(context.method_35943().method_8433()
                    .method_8130(class_2960.method_60655("luminamod", name)).isPresent(),
                    "recipe did not load: " + name);
        }
        context.method_36036();
    }

    /** Turns the given rules on; rules without a game rule key are skipped. */
    private static void require(class_4516 context, LuminaRules... rules) {
        MinecraftServer server = context.method_35943().method_8503();
        for (LuminaRules rule : rules) {
            // A rule whose key is null has no game rule to set and is passed over. A rule that is
            // set stays on after the test.
            if (rule.key() != null) {
                server.method_3767().method_20746(rule.key())
                        .method_20758(true, server);
            }
        }
    }

    /** A flat grass floor. */
    private static void floor(class_4516 context) {
        // An 8×8 grass floor at y 0, from 0 to 7 on both x and z.
        for (int x = 0; x <= 7; x++) {
            for (int z = 0; z <= 7; z++) {
                context.method_35946(x, 0, z, class_2246.field_10219);
            }
        }
    }

    /** A stone floor walled a block high, so water stands in it. */
    private static void basin(class_4516 context) {
        // A 7×7 floor at y 0, with a rim one block high at y 1 on every edge where x or z is 0 or
        // 6, leaving a 5×5 inside from 1 to 5.
        for (int x = 0; x <= 6; x++) {
            for (int z = 0; z <= 6; z++) {
                context.method_35946(x, 0, z, class_2246.field_10340);
                if (x == 0 || z == 0 || x == 6 || z == 6) {
                    context.method_35946(x, 1, z, class_2246.field_10340);
                }
            }
        }
    }

    /** Drops a splash potion of water straight down from the given spot. */
    private static void throwWater(class_4516 context, class_243 relative) {
        // The potion entity is spawned at a position relative to the test and given the water
        // contents. Its push is -0.6 on y only, so it falls straight below where it started.
        class_1686 potion = context.method_35963(class_1299.field_6045, relative);
        potion.method_16940(class_1844.method_57400(class_1802.field_8436, class_1847.field_8991));
        potion.method_18800(0.0, -0.6, 0.0);
    }
}
