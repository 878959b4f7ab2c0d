/*
 * Game tests that place one of the mod's blocks in a test room, have a survival player click it
 * with a chosen stack, and then check inventory counts or the block's state. Every test uses the
 * same spot AT and the place and holding helpers. The press tests also set the mint rule through
 * onlyBankMints, which acts on the whole server, so each of them sets the value it needs instead
 * of assuming one. Only the casting test waits: it pours into the mould and reads the result
 * later, inside a callback.
 */
package net.priledor.luminamod.money.test;

import net.fabricmc.fabric.api.gametest.v1.FabricGameTest;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4516;
import net.minecraft.class_6302;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.casting.CastingForm;
import net.priledor.luminamod.casting.CastingMouldBlock;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.item.ModItems;
import net.priledor.luminamod.money.CoinScaleBlock;

/** The coinage press and scale work on placed blocks, which only the game proves. */
public class MoneyGameTests implements FabricGameTest {

    /** The spot in the test room where every test places its block. */
    private static final class_2338 AT = new class_2338(2, 1, 2);

    /**
     * Sets class_2246.field_10340 at the position AT.method_10074() gives, then places the tested
     * state at AT; every test goes through here, so all of them start with the same pair of
     * blocks.
     */
    private static void place(class_4516 context, class_2680 state) {
        context.method_35984(AT.method_10074(), class_2246.field_10340);
        context.method_35986(AT, state);
    }

    /** A player in survival, holding the given stack. */
    private static class_1657 holding(class_4516 context, class_1799 stack) {
        class_1657 player = context.method_36021(class_1934.field_9215);
        player.method_6122(class_1268.field_5808, stack);
        return player;
    }

    /**
     * Sets the rule on the whole server, not just this test room. The key must name a boolean
     * rule.
     */
    private static void onlyBankMints(class_4516 context, boolean on) {
        // The server is reached through the test world, and the rule is found by the key of
        // LuminaRules.ONLY_BANK_MINTS, so a value set here stays in force after the test until
        // something sets it again.
        MinecraftServer server = context.method_35943().method_8503();
        server.method_3767().method_20746(LuminaRules.ONLY_BANK_MINTS.key())
                .method_20758(on, server);
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 230)
    public void moltenAuriumCastsFourUnstampedBarren(class_4516 context) {
        // The mould is placed in its INGOTS form, the form under which one molten aurium block is
        // expected to give four unstamped barren.
        place(context, ModBlocks.CASTING_MOULD.method_9564()
                .method_11657(CastingMouldBlock.FORM, CastingForm.INGOTS));
        context.method_36034(AT, holding(context,
                new class_1799(ModBlocks.MOLTEN_AURIUM_BLOCK)));

        // The result is read in a callback passed with 205L rather than right after the pour,
        // since the mould's output is not expected at once.
        context.method_35951(205L, () -> {
            // A new player with an empty hand clicks the mould, and the four barren are counted in
            // that player's inventory, not the pouring player's.
            class_1657 p = holding(context, class_1799.field_8037);
            context.method_36034(AT, p);
            int count = p.method_31548().method_18861(ModItems.UNSTAMPED_AURIUM_BARREN);
            context.method_46226(count == 4, "one molten aurium should cast four unstamped barren, got " + count);
            context.method_36036();
        });
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void thePressStampsABarIntoMoney(class_4516 context) {
        place(context, ModBlocks.MINTING_PRESS.method_9564());
        // Two bars are held so that a single stamp can be told apart from a click that uses the
        // whole stack: one stamped barren in inventory and one bar still in hand.
        class_1657 minter = holding(context, new class_1799(ModItems.UNSTAMPED_AURIUM_BARREN, 2));
        // The rule is server-wide, so this test sets the value it depends on instead of relying on
        // what another test left.
        onlyBankMints(context, false);
        context.method_36034(AT, minter);
        int barren = minter.method_31548().method_18861(ModItems.AURIUM_BARREN);
        context.method_46226(barren == 1, "one click should stamp one barren, got " + barren);
        context.method_46226(minter.method_6047().method_7947() == 1,
                "and leave the other bar in hand, not " + minter.method_6047().method_7947());
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void whereOnlyTheBankMintsAStrangerStampsCrystalButNoMoney(class_4516 context) {
        place(context, ModBlocks.MINTING_PRESS.method_9564());
        class_1657 stranger = holding(context, new class_1799(ModItems.UNSTAMPED_AURIUM_BARREN));
        onlyBankMints(context, true);
        context.method_36034(AT, stranger);
        int minted = stranger.method_31548().method_18861(ModItems.AURIUM_BARREN);
        // The hand count is read now, before the crystal below overwrites the hand slot; 1 is
        // expected because the refused bar stays in hand.
        int kept = stranger.method_6047().method_7947();

        // But a crystal is not money, so the press still stamps it.
        stranger.method_6122(class_1268.field_5808, new class_1799(ModBlocks.GAIA_CRYSTAL_BLOCK));
        context.method_36034(AT, stranger);
        int stamped = stranger.method_31548().method_18861(ModBlocks.STAMPED_GAIA_CRYSTAL.method_8389());
        // The rule is switched back off before any check runs, so later tests find it off even if
        // a check here fails.
        onlyBankMints(context, false);

        context.method_46226(minted == 0, "a stranger should mint nothing where only the bank mints, got " + minted);
        context.method_46226(kept == 1, "and keep the bar, not " + kept);
        context.method_46226(stamped == 1, "but a crystal is not money and is stamped, got " + stamped);
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void theScaleChangesUpAndLeavesTheRestInHand(class_4516 context) {
        place(context, ModBlocks.COIN_SCALE.method_9564());
        // With 25 in hand the test expects 2 aurium and 1 left over; 25 = 2 × 12 + 1 is the only
        // split giving both, so this fixes the rate at twelve splitter per aurium, with the
        // remainder left in hand.
        class_1657 changer = holding(context, new class_1799(ModItems.AURIUM_SPLITTER, 25));
        context.method_36034(AT, changer);
        int aurium = changer.method_31548().method_18861(ModItems.AURIUM_COIN);
        int left = changer.method_6047().method_7947();
        context.method_46226(aurium == 2, "twenty-five splitter should make two aurium, got " + aurium);
        context.method_46226(left == 1, "and leave one splitter, not " + left);
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void theScaleGivesChange(class_4516 context) {
        // The scale is placed already in GIVE_CHANGE mode, the mode that anEmptyHandTipsTheScale
        // reaches by clicking with an empty hand.
        place(context, ModBlocks.COIN_SCALE.method_9564()
                .method_11657(CoinScaleBlock.MODE, CoinScaleBlock.Mode.GIVE_CHANGE));
        class_1657 changer = holding(context, new class_1799(ModBlocks.STAMPED_AURIUM_BLOCK));
        context.method_36034(AT, changer);
        // Barren are counted before the hand is replaced with a fresh single barren for the second
        // click.
        int barren = changer.method_31548().method_18861(ModItems.AURIUM_BARREN);

        changer.method_6122(class_1268.field_5808, new class_1799(ModItems.AURIUM_BARREN));
        context.method_36034(AT, changer);
        int aurium = changer.method_31548().method_18861(ModItems.AURIUM_COIN);

        context.method_46226(barren == 4, "a stamped block should give four barren, got " + barren);
        context.method_46226(aurium == 20, "a barren should give twenty aurium, got " + aurium);
        context.method_36036();
    }

    @class_6302(method_35936 = "fabric-gametest-api-v1:empty")
    public void anEmptyHandTipsTheScale(class_4516 context) {
        class_2338 pos = AT;
        place(context, ModBlocks.COIN_SCALE.method_9564());
        context.method_36034(pos, holding(context, class_1799.field_8037));
        // MODE is read back from the placed state; this test checks only the mode switch and
        // involves no coins.
        CoinScaleBlock.Mode mode = context.method_35980(pos).method_11654(CoinScaleBlock.MODE);
        context.method_46226(mode == CoinScaleBlock.Mode.GIVE_CHANGE,
                "an empty hand should tip the scale over to giving change, is " + mode);
        context.method_36036();
    }
}
