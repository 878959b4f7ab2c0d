/*
 * Checks two side effects on the test's own player: an attack's exhaustion moves a fixed amount
 * from vigour to stink, and the life-bloom effect heals before a hit is applied.
 */
package net.priledor.luminamod.body;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1293;
import net.minecraft.class_3222;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.effect.ModEffects;
import org.junit.jupiter.api.Test;

class ExertionTest extends BodyTest {
    @Test
    void vanillaExhaustionSpendsVigourAndAddsStink() {
        class_3222 p = BodyPlay.me();
        p.method_5808(2040.5, 64, 0.5, 0, 0);
        class_3222 target = BodyPlay.join("Target", 2040.5, 1.5);
        try {
            BodyStats body = BodyPlay.body(p);
            float vigour = body.vigour();
            float stink = body.stink();
            p.method_7324(target);
            // One attack adds exactly 0.005 stink and takes about 0.005 vigour.
            assertEquals(stink + 0.005f, body.stink(), 1e-6f);
            assertEquals(vigour - 0.005f, body.vigour(), 1e-4f);
        } finally {
            BodyPlay.leave(target);
        }
    }

    @Test
    void lifeBloomHealsTwoBeforeTheHitLands() {
        class_3222 p = BodyPlay.me();
        BodyPlay.command("/luminamod body damage torso 4");
        p.method_6092(new class_1293(ModEffects.LIFE_BLOOM, 200));
        p.method_5643(Play.world().method_48963().method_48830(), 5.0f);
        // Torso damage of 4 leaves 36, the bloom heals 2 to reach 38, and the 5-point hit then
        // leaves 33, which shows the heal came first.
        assertEquals(33.0f, p.method_6032(), 0.01f);
        assertEquals(33.0f, BodyPlay.body(p).totalHealth(), 0.01f);
    }
}
