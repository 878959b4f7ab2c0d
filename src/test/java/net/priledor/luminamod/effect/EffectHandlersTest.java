/*
 * Checks the mod's status effects inside the running game world. Each test builds its own blocks
 * and mobs through Fx, at coordinates in the 4000 range, applies one effect, and then either ticks
 * the server or calls a damage, attack or break hook directly. It then asserts on speed, height,
 * velocity, health, the attacker's effects, drops or orbs. Tests that touch the shared player wrap
 * their work in Fx.Saved, so the player's position, health, hunger, inventory and effects are
 * written back when the try block ends. Mobs spawned by a test are discarded after its assertions.
 */
package net.priledor.luminamod.effect;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import net.priledor.luminamod.Play;
import org.junit.jupiter.api.Test;

class EffectHandlersTest {
    /**
     * One block state shared by every test, used as floor, wall and landing block.
     */
    static final class_2680 STONE = class_2246.field_10340.method_9564();

    @Test
    void thirteenEffectsAndTheirSpeedModifiers() {
        // Each of the thirteen ids is checked on its own, with the id as the failure message, so a
        // missing registration is reported by name.
        for (String n : List.of("climbing", "growth_aura", "golden_rain", "frost_aura", "ice_prison", "life_bloom", "prospectors_touch",
                "corrupt_touch", "voidmark", "ember_aura", "blazeblood", "windstep", "storm_pulse"))
            assertTrue(class_7923.field_41174.method_10250(class_2960.method_60655("luminamod", n)), n);
        // The baseline speed is read before any effect so the expectations are relative to it: for
        // a baseline of 0.2, CLIMBING should give 0.15.
        class_1642 zombie = Fx.spawn(class_1299.field_6051, 4000.5, 100, 4000.5);
        double speed = zombie.method_45325(class_5134.field_23719);
        zombie.method_6092(new class_1293(ModEffects.CLIMBING, 100));
        assertEquals(speed * 0.75, zombie.method_45325(class_5134.field_23719), 1e-9);
        // ICE_PRISON, lasting 2 ticks, must bring speed to 0 even with CLIMBING active. Three
        // ticks later it has expired and the CLIMBING factor alone must remain, which shows that
        // each effect's modifier is added and removed on its own.
        zombie.method_6092(new class_1293(ModEffects.ICE_PRISON, 2));
        assertEquals(0.0, zombie.method_45325(class_5134.field_23719), 1e-9);
        Fx.tick(3);
        assertEquals(speed * 0.75, zombie.method_45325(class_5134.field_23719), 1e-9);
        zombie.method_31472();
    }

    @Test
    void climbingLiftsAMobWalkingIntoAWall() {
        Fx.put(4005, 99, 4000, STONE);
        // A wall four blocks high, one block east of the floor block. The zombie spawns at x
        // 4005.9, only 0.1 from the wall's face at 4006.
        for (int y = 100; y < 104; y++) Fx.put(4006, y, 4000, STONE);
        class_1642 zombie = Fx.spawn(class_1299.field_6051, 4005.9, 100, 4000.5);
        zombie.method_6092(new class_1293(ModEffects.CLIMBING, 100));
        // Pushing the zombie at 0.3 a tick toward the wall sets up the contact. After 4 ticks it
        // must stand more than 0.3 above its start height of 100.
        zombie.method_18800(0.3, 0, 0);
        Fx.tick(4);
        assertTrue(zombie.method_23318() > 100.3, "at y " + zombie.method_23318());
        zombie.method_31472();
    }

    @Test
    void climbingHoldsASneakingPlayerOnTheWall() {
        try (Fx.Saved s = new Fx.Saved()) {
            class_3222 p = Play.player();
            Fx.put(4010, 99, 4010, STONE);
            // A single wall block at foot height, one block east of the player's floor block.
            Fx.put(4011, 100, 4010, STONE);
            p.method_5814(4010.5, 100, 4010.5);
            p.method_6092(new class_1293(ModEffects.CLIMBING, 100));
            p.method_5660(true);
            Fx.tick(1);
            // After one tick while sneaking, vertical velocity must be exactly 0.08 (within 1e-9),
            // the value that holds the player on the wall.
            assertEquals(0.08, p.method_18798().field_1351, 1e-9);
        }
    }

    @Test
    void lifeBloomHealsTwoBeforeTheHit() {
        try (Fx.Saved s = new Fx.Saved()) {
            class_3222 p = Play.player();
            p.method_6033(10);
            p.method_6092(new class_1293(ModEffects.LIFE_BLOOM, 100));
            // The player has 10 health and takes a generic 3-damage hit, so an expected 9 means 2
            // was healed before the hit: 10 + 2 − 3 = 9.
            p.method_5643(p.method_48923().method_48830(), 3);
            assertEquals(9, p.method_6032(), 1e-4);
        }
    }

    @Test
    void voidmarkHealsFromHitsAndWeakensTheAttacker() {
        try (Fx.Saved s = new Fx.Saved()) {
            class_3222 p = Play.player();
            class_1642 zombie = Fx.spawn(class_1299.field_6051, 4020.5, 100, 4021.5);
            p.method_5814(4020.5, 100, 4020.5);
            p.method_6033(10);
            p.method_6092(new class_1293(ModEffects.VOIDMARK, 100));
            zombie.method_6121(p); // 3 damage
            // 7.9 is 10 − 3 + 0.9, so the heal here is three tenths of the hit.
            assertEquals(7.9, p.method_6032(), 1e-4);
            assertTrue(zombie.method_6059(class_1294.field_5911) && zombie.method_6059(class_1294.field_5909));
            zombie.method_31472();
        }
    }

    @Test
    void blazebloodCancelsHitsAndBurstsOnTheFifth() {
        try (Fx.Saved s = new Fx.Saved()) {
            class_3222 p = Play.player();
            p.method_5814(4030.5, 100, 4030.5);
            class_1642 attacker = Fx.spawn(class_1299.field_6051, 4031.5, 100, 4030.5);
            // The cow stands 3 blocks from the player and only measures the burst that reaches
            // bystanders.
            class_1430 cow = Fx.spawn(class_1299.field_6085, 4030.5, 100, 4033.5);
            float health = p.method_6032(), cowHealth = cow.method_6032();
            p.method_6092(new class_1293(ModEffects.BLAZEBLOOD, 200));
            // The first four attacks must report that they did not land, and the cow must be
            // untouched by them.
            for (int i = 0; i < 4; i++) assertFalse(attacker.method_6121(p));
            assertEquals(cowHealth, cow.method_6032());
            // The fifth attack is also cancelled, and the player's health is unchanged over all
            // five. Only now must the cow lose 4, so the burst fires on the fifth hit alone.
            assertFalse(attacker.method_6121(p));
            assertEquals(health, p.method_6032());
            assertEquals(cowHealth - 4, cow.method_6032(), 1e-4);
            attacker.method_31472();
            cow.method_31472();
        }
    }

    @Test
    void stormPulseReflectsMobHitsAndPushesMobsAway() {
        try (Fx.Saved s = new Fx.Saved()) {
            class_3222 p = Play.player();
            p.method_5814(4040.5, 100, 4040.5);
            Fx.put(4040, 99, 4040, STONE);
            class_1642 zombie = Fx.spawn(class_1299.field_6051, 4042.5, 100, 4040.5);
            float health = p.method_6032();
            p.method_6092(new class_1293(ModEffects.STORM_PULSE, 200));
            // The hit is refused and the player keeps full health, while the zombie must end at 17
            // from the reflected damage.
            assertFalse(zombie.method_6121(p));
            assertEquals(health, p.method_6032());
            assertEquals(17, zombie.method_6032(), 1e-4);
            Fx.tick(6);
            // The zombie spawned at x 4042.5, east of the player. A position past 4042.6 after 6
            // ticks means it was pushed away from the player.
            assertTrue(zombie.method_23317() > 4042.6, "pushed: " + zombie.method_23317());
            zombie.method_31472();
        }
    }

    /** Falls 20 blocks onto the stone at 4050, 99, 4050, a block a move, as a falling player moves. */
    static void fallTwentyBlocks(class_3222 p) {
        // Starting at y 120 above stone whose top is at y 100 makes the fall exactly twenty
        // blocks.
        p.method_5814(4050.5, 120, 4050.5);
        // The loop ends only when the ground check turns true, so it depends on the caller having
        // placed the stone at 4050, 99, 4050 first.
        do p.method_5784(class_1313.field_6308, new class_243(0, -1, 0)); while (!p.method_24828());
    }

    @Test
    void windstepCancelsFallDamage() {
        try (Fx.Saved s = new Fx.Saved()) {
            class_3222 p = Play.player();
            Fx.put(4050, 99, 4050, STONE);
            // Health is filled first so that both the cancelled fall and the later hits are
            // measured from one known value.
            p.method_6033(p.method_6063());
            float health = p.method_6032();
            p.method_6092(new class_1293(ModEffects.WINDSTEP, 200));
            fallTwentyBlocks(p);
            assertEquals(health, p.method_6032());
            p.method_5643(p.method_48923().method_48830(), 2);
            assertEquals(health - 2, p.method_6032(), 1e-4, "only falls are cancelled");
            p.method_6016(ModEffects.WINDSTEP);
            // Cleared again, as Fx.Saved does, before the second fall is measured.
            p.field_6008 = 0;
            fallTwentyBlocks(p);
            assertTrue(p.method_6032() < health - 2, "the same fall without windstep hurts");
        }
    }

    @Test
    void prospectorsTouchGivesAnOrbForOresUnderground() {
        try (Fx.Saved s = new Fx.Saved()) {
            class_3222 p = Play.player();
            Fx.put(4060, 19, 4060, STONE);
            // The ore block sits one block east of the player at y 20, over a stone floor.
            Fx.put(4061, 20, 4060, class_2246.field_10212.method_9564());
            p.method_5814(4060.5, 20, 4060.5);
            p.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8403));
            p.method_6092(new class_1293(ModEffects.PROSPECTORS_TOUCH, 200));
            // Breaking the ore at y 20 must leave at least one orb entity in the box around it.
            assertTrue(p.field_13974.method_14266(new class_2338(4061, 20, 4060)));
            assertFalse(Play.world().method_8390(class_1303.class, new class_238(4058, 18, 4058, 4064, 23, 4063), e -> true).isEmpty());
            // The same ore placed at y 60 must leave no orb, per the message "above y 56".
            Fx.put(4061, 60, 4060, class_2246.field_10212.method_9564());
            p.method_5814(4060.5, 60, 4060.5);
            assertTrue(p.field_13974.method_14266(new class_2338(4061, 60, 4060)));
            assertTrue(Play.world().method_8390(class_1303.class, new class_238(4058, 58, 4058, 4064, 63, 4063), e -> true).isEmpty(), "above y 56");
        }
    }

    @Test
    void goldenRainAddsLootToKills() {
        try (Fx.Saved s = new Fx.Saved()) {
            class_3222 p = Play.player();
            p.method_5814(4070.5, 100, 4068.5);
            p.method_6092(new class_1293(ModEffects.GOLDEN_RAIN, 200));
            // Thirty zombies are each killed by 100 damage credited to the player, so that an
            // occasional extra drop is all but certain to appear at least once.
            for (int i = 0; i < 30; i++) Fx.spawn(class_1299.field_6051, 4070.5, 100, 4070.5).method_5643(p.method_48923().method_48802(p), 100);
            List<class_1542> drops = Play.world().method_8390(class_1542.class, new class_238(4069, 99, 4069, 4072, 102, 4072), e -> true);
            // Any drop that is not the one item the check excludes counts as golden rain loot.
            assertTrue(drops.stream().anyMatch(d -> !d.method_6983().method_31574(class_1802.field_8511)), "no golden rain loot");
            drops.forEach(class_1297::method_31472);
        }
    }

    @Test
    void aLitCampfireHealsAPlayerNearby() {
        try (Fx.Saved s = new Fx.Saved()) {
            class_3222 p = Play.player();
            Fx.put(4080, 99, 4080, STONE);
            // The campfire is placed two blocks east of the player's floor block.
            Fx.put(4082, 100, 4080, class_2246.field_17350.method_9564());
            p.method_5814(4080.5, 100, 4080.5);
            p.method_6033(10);
            Fx.tick(60);
            // Fx.Saved sets food to 17, so the single point gained from 10 to 11 over 60 ticks
            // comes from the campfire.
            assertEquals(11, p.method_6032(), 1e-4);
        }
    }
}
