/*
 * Uses mod items through BodyPlay.use, which holds and keeps using a stack for some ticks, and
 * checks their effect on fate dice, bonus hearts, zone health and stink. Treatment tests start
 * from BodyPlay.unfed so natural mending does not move the numbers.
 */
package net.priledor.luminamod.body;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.item.ModItems;
import org.junit.jupiter.api.Test;

class ItemUseTest extends BodyTest {
    @Test
    void theAuriumHeartAddsAFateDieUpToThree() {
        class_3222 p = BodyPlay.me();
        class_1799 held = BodyPlay.use(p, new class_1799(ModItems.AURIUM_HEART, 3), 80);
        // The fresh player starts with one die, so one heart takes it to 2 and is used up, leaving
        // 2 in the stack.
        assertEquals(2, BodyPlay.body(p).fateDice());
        assertEquals(2, held.method_7947());
        assertTrue(BodyPlay.told(p, "fate_gained"));
        BodyPlay.command("/luminamod fate set " + BodyPlay.me().method_5477().getString() + " 3");
        // At the cap of 3 the heart does nothing and is not used up.
        held = BodyPlay.use(p, held, 80);
        assertEquals(3, BodyPlay.body(p).fateDice());
        assertEquals(2, held.method_7947());
    }

    @Test
    void aCrystalHeartAddsABonusHeartToItsZone() {
        class_3222 p = BodyPlay.me();
        BodyPlay.use(p, new class_1799(ModItems.GAIA_HEART), 80);
        // One bonus heart is 2 health: the torso goes from 14 to 16 and max health from 40 to 42.
        assertEquals(16.0f, BodyPlay.body(p).maxHealth(BodyZone.TORSO));
        assertEquals(42.0f, p.method_6063());
    }

    @Test
    void aTwoZoneHeartStopsEachZoneAtTwoBonusHearts() {
        class_3222 p = BodyPlay.me();
        BodyPlay.command("/luminamod body bonus arm_left 2");
        BodyPlay.use(p, new class_1799(ModItems.SOLSTRAL_HEART), 80);
        // The left arm already has 2, so it stays there and only the right arm gains one.
        assertEquals(2, BodyPlay.body(p).bonusHearts(BodyZone.ARM_LEFT));
        assertEquals(1, BodyPlay.body(p).bonusHearts(BodyZone.ARM_RIGHT));
    }

    @Test
    void aBandageTreatsTheWorstZone() {
        class_3222 p = BodyPlay.unfed();
        BodyPlay.command("/luminamod body damage torso 5");
        BodyPlay.command("/luminamod body damage arm_left 1");
        BodyPlay.use(p, new class_1799(ModItems.BANDAGE), 40);
        // The torso lost 5 of 14 and the arm 1 of 4, so the torso is worst by either measure; the
        // bandage adds 2 to reach 11 and leaves the arm at 3.
        assertEquals(11.0f, BodyPlay.body(p).health(BodyZone.TORSO), 0.001f);
        assertEquals(3.0f, BodyPlay.body(p).health(BodyZone.ARM_LEFT), 0.001f);
        assertTrue(BodyPlay.told(p, "treatment.treated"));
    }

    @Test
    void salveSplintAndElixirTreatTheWorstZoneEachMay() {
        class_3222 p = BodyPlay.unfed();
        p.method_5808(2505.5, 64, 0.5, 0, 0);
        BodyPlay.command("/luminamod body set leg_left 0");
        // The torso at 14 less 7 is 7, so the salve's 4 bring it to 11.
        BodyPlay.command("/luminamod body damage torso 7");
        BodyStats body = BodyPlay.body(p);
        BodyPlay.use(p, new class_1799(ModItems.SALVE), 50); // +4, passing the ruined leg by
        assertEquals(11.0f, body.health(BodyZone.TORSO), 0.001f);
        assertEquals(0.0f, body.health(BodyZone.LEG_LEFT));
        BodyPlay.use(p, new class_1799(ModItems.SPLINT), 60); // mends it: a quarter of its 4
        assertEquals(1.0f, body.health(BodyZone.LEG_LEFT), 0.001f);
        BodyPlay.use(p, new class_1799(ModItems.AURIUM_ELIXIR), 70); // fills the worst again
        // The leg at 1 of 4 is now worse than the torso at 11 of 14, so the elixir fills the leg
        // to 4.
        assertEquals(4.0f, body.health(BodyZone.LEG_LEFT), 0.001f);
        assertEquals(11.0f, body.health(BodyZone.TORSO), 0.001f);
    }

    @Test
    void soapWashesTheStinkOff() {
        class_3222 p = BodyPlay.me();
        BodyPlay.command("/luminamod body stink 10");
        BodyPlay.use(p, new class_1799(ModItems.SOAP), 50);
        // A stink of 10 must be washed to exactly 0.
        assertEquals(0.0f, BodyPlay.body(p).stink());
        assertTrue(BodyPlay.told(p, "soap.washed"));
    }
}
