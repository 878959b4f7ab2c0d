/*
 * Uses the minting press and the coin scale that Hand places. The press test clicks one stack of
 * unstamped bars three times: once freely, once with the only-bank-mints rule on and operator
 * status removed, when the bar is refused with a message while a crystal block still gets stamped,
 * and once with operator status back. The scale test changes splitters up into coins, is refused a
 * short set, and after an empty-hand click gives change down the chain. Teardown switches the rule
 * off and makes the player an operator again.
 */
package net.priledor.luminamod.money;

import static net.priledor.luminamod.casting.Hand.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.casting.Hand;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.item.ModItems;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MoneyTest {
    @BeforeEach
    void begin() { Hand.begin(); }

    @AfterEach
    void back() {
        end();
        onlyBankMints(false);
        Play.server().method_3760().setOperator(Play.player(), true);
    }

    static void onlyBankMints(boolean on) {
        // Looks up the boolean game rule keyed by LuminaRules.ONLY_BANK_MINTS in the world's rules
        // and sets it to the given value.
        Play.world().method_8450().method_20746(LuminaRules.ONLY_BANK_MINTS.key()).method_20758(on, Play.server());
    }

    @Test
    void thePressStampsOneBarPerClickAndWhereOnlyTheBankMintsAStrangerStampsOnlyCrystal() {
        class_2338 press = place(ModBlocks.MINTING_PRESS, 6020, 300);
        class_1799 bars = new class_1799(ModItems.UNSTAMPED_AURIUM_BARREN, 3);
        use(bars, press);
        assertEquals(List.of(2, 1), List.of(bars.method_7947(), count(ModItems.AURIUM_BARREN)));

        onlyBankMints(true);
        Play.server().method_3760().setOperator(Play.player(), false);
        use(bars, press);
        assertEquals(List.of(2, 1), List.of(bars.method_7947(), count(ModItems.AURIUM_BARREN)));
        assertEquals("block.luminamod.minting_press.bank_only", lastMessage());
        use(new class_1799(ModBlocks.GAIA_CRYSTAL_BLOCK), press);
        assertEquals(1, count(ModBlocks.STAMPED_GAIA_CRYSTAL));

        // With the rule still on, operator status alone lets the press stamp again: the bars go
        // from 2 to 1 and the stamped count from 1 to 2.
        Play.server().method_3760().setOperator(Play.player(), true);
        use(bars, press);
        assertEquals(List.of(1, 2), List.of(bars.method_7947(), count(ModItems.AURIUM_BARREN)));
    }

    @Test
    void theScaleChangesUpFullSetsThenAnEmptyHandTipsItToGivingChangeDownTheChain() {
        class_2338 scale = place(ModBlocks.COIN_SCALE, 6024, 300);
        class_1799 splitters = new class_1799(ModItems.AURIUM_SPLITTER, 25);
        // 25 splitters leave 1 and give 2 coins, so each coin here took 12 splitters.
        use(splitters, scale);
        assertEquals(List.of(1, 2), List.of(splitters.method_7947(), count(ModItems.AURIUM_COIN)));
        class_1799 coins = new class_1799(ModItems.AURIUM_COIN, 19);
        // 19 coins are not enough for a set, so the stack stays at 19 and the not_enough message
        // is the last one sent.
        use(coins, scale);
        assertEquals(19, coins.method_7947());
        assertEquals("block.luminamod.coin_scale.not_enough", lastMessage());

        use(class_1799.field_8037, scale);
        assertEquals(CoinScaleBlock.Mode.GIVE_CHANGE, at(scale).method_11654(CoinScaleBlock.MODE));
        use(new class_1799(ModBlocks.STAMPED_AURIUM_BLOCK), scale);
        assertEquals(4, count(ModItems.AURIUM_BARREN));
        class_1799 barren = new class_1799(ModItems.AURIUM_BARREN);
        use(barren, scale);
        // One barren changes down into 20 coins, which join the 2 coins changed up earlier for 22;
        // the stamped block before it gave 4 barren.
        assertEquals(List.of(0, 20 + 2), List.of(barren.method_7947(), count(ModItems.AURIUM_COIN)));
    }
}
