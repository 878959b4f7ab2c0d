/*
 * Tests the effects that act on the player's surroundings. Each test stands the shared player on
 * stone at its own coordinates in the 4100 range with one effect for 400 ticks. It then builds
 * blocks or spawns a zombie within a few blocks, ticks the server, and checks block states, the
 * zombie's effects, or mining speed and tool wear. The two growth tests set a game rule to 0 for
 * their run; it is restored in finally, which Java runs after Saved has already closed.
 */
package net.priledor.luminamod.effect;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.priledor.luminamod.Play;
import org.junit.jupiter.api.Test;

class WaterAurasTest {
    static final class_2680 STONE = class_2246.field_10340.method_9564();

    /**
     * Places the floor block, stands the player on its centre, and applies the effect as a
     * registry entry for 400 ticks.
     */
    static class_3222 playerOnStoneAt(int x, int z, class_1291 effect) {
        class_3222 p = Play.player();
        Fx.put(x, 99, z, STONE);
        p.method_5814(x + 0.5, 100, z + 0.5);
        p.method_6092(new class_1293(class_7923.field_41174.method_47983(effect), 400));
        return p;
    }

    @Test
    void growthAuraGrowsCropsNearby() {
        class_1928.class_4312 speed = Play.world().method_8450().method_20746(class_1928.field_19399);
        // The rule's current value is kept so that the finally block can put it back.
        int randomTicks = speed.method_20763();
        try (Fx.Saved s = new Fx.Saved()) {
            speed.method_35236(0, Play.server()); // only the aura grows them
            playerOnStoneAt(4100, 4100, ModEffects.GROWTH_AURA.comp_349());
            for (int i = 0; i < 9; i++) {
                // A 3 by 3 grid: i % 3 gives the x offset and i / 3 the z offset, so i = 5 lands
                // at 4104, 4101. The lower block goes at y 99 and the crop at y 100.
                Fx.put(4102 + i % 3, 99, 4100 + i / 3, class_2246.field_10362.method_9564());
                Fx.put(4102 + i % 3, 100, 4100 + i / 3, class_2246.field_10293.method_9564());
            }
            Fx.tick(80);
            int grown = 0;
            for (int i = 0; i < 9; i++)
                grown += Play.world().method_8320(new class_2338(4102 + i % 3, 100, 4100 + i / 3)).method_11654(class_2302.field_10835);
            assertTrue(grown > 0);
        } finally {
            speed.method_35236(randomTicks, Play.server());
        }
    }

    @Test
    void frostAuraFreezesWaterAndSlowsMobs() {
        try (Fx.Saved s = new Fx.Saved()) {
            playerOnStoneAt(4110, 4110, ModEffects.FROST_AURA.comp_349());
            // Water sits three blocks east of the player, level with the floor block.
            Fx.put(4113, 99, 4110, class_2246.field_10382.method_9564());
            Fx.put(4110, 99, 4112, STONE);
            class_1642 zombie = Fx.spawn(class_1299.field_6051, 4110.5, 100, 4112.5);
            Fx.tick(20);
            assertEquals(class_2246.field_10295, Play.world().method_8320(new class_2338(4113, 99, 4110)).method_26204());
            // The zombie two blocks away must carry the effect at amplifier 1.
            assertEquals(1, zombie.method_6112(class_1294.field_5909).method_5578());
            zombie.method_31472();
        }
    }

    @Test
    void corruptTouchWeakensMobsNearby() {
        try (Fx.Saved s = new Fx.Saved()) {
            playerOnStoneAt(4120, 4120, ModEffects.CORRUPT_TOUCH.comp_349());
            Fx.put(4120, 99, 4122, STONE);
            class_1642 zombie = Fx.spawn(class_1299.field_6051, 4120.5, 100, 4122.5);
            Fx.tick(20);
            assertTrue(zombie.method_6059(class_1294.field_5911) && zombie.method_6059(class_1294.field_5909));
            zombie.method_31472();
        }
    }

    @Test
    void emberAuraSpeedsMiningAndWearsTheTool() {
        try (Fx.Saved s = new Fx.Saved()) {
            class_3222 p = playerOnStoneAt(4130, 4130, ModEffects.EMBER_AURA.comp_349());
            class_1799 pick = new class_1799(class_1802.field_8403);
            p.method_6122(class_1268.field_5808, pick);
            // The speed is read before the effect has had a tick to act. After one tick it must be
            // higher.
            float before = p.method_7351(STONE);
            Fx.tick(1);
            assertTrue(p.method_7351(STONE) > before);
            Fx.put(4131, 100, 4130, STONE);
            assertTrue(p.field_13974.method_14266(new class_2338(4131, 100, 4130)));
            // Breaking one stone block must add 2 damage to the pick.
            assertEquals(2, pick.method_7919());
            p.method_6016(ModEffects.EMBER_AURA);
            Fx.tick(1);
            // Removing the effect and ticking once must bring the speed back to exactly the first
            // value.
            assertEquals(before, p.method_7351(STONE));
        }
    }

    @Test
    void growthAuraGrowsKelpUpwardLeavingAStemBelowTheNewTop() {
        class_1928.class_4312 speed = Play.world().method_8450().method_20746(class_1928.field_19399);
        int randomTicks = speed.method_20763();
        try (Fx.Saved s = new Fx.Saved()) {
            speed.method_35236(0, Play.server()); // only the aura grows it
            playerOnStoneAt(4140, 4140, ModEffects.GROWTH_AURA.comp_349());
            // A stone box spanning x 4141 to 4143, y 99 to 102 and z 4139 to 4141. Its centre
            // column is then replaced by kelp at y 100 and water at 101 and 102, so the water is
            // walled in on every side.
            for (class_2338 q : class_2338.method_10097(new class_2338(4141, 99, 4139), new class_2338(4143, 102, 4141)))
                Fx.put(q.method_10263(), q.method_10264(), q.method_10260(), STONE);
            Fx.put(4142, 100, 4140, class_2246.field_9993.method_9564());
            Fx.put(4142, 101, 4140, class_2246.field_10382.method_9564());
            Fx.put(4142, 102, 4140, class_2246.field_10382.method_9564());
            // Over 400 ticks the kelp must grow into y 101 and y 102, leaving a stem at y 100 and
            // a top at y 102.
            Fx.tick(400);
            assertSame(class_2246.field_10463, Fx.at(4142, 100, 4140).method_26204(), "the kelp that grew is a stem now");
            assertSame(class_2246.field_9993, Fx.at(4142, 102, 4140).method_26204(), "with a top above it");
        } finally {
            speed.method_35236(randomTicks, Play.server());
        }
    }
}
