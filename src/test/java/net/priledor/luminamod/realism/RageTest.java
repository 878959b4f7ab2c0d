package net.priledor.luminamod.realism;

import static net.priledor.luminamod.realism.Realm.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1299;
import net.minecraft.class_1430;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.realism.combat.Rage;
import org.junit.jupiter.api.Test;

class RageTest {
    /** The health a fresh cow loses to one punch of the player. */
    static float punch(class_2338 p) {
        class_1430 cow = AnimalsTest.spawn(new class_1430(class_1299.field_6085, w()), p);
        float full = cow.method_6032();
        Play.player().field_13974.attackEntity(cow);
        cow.method_31472();
        return full - cow.method_6032();
    }

    @Test
    void hitsStokeRageAndRageHitsHarder() {
        class_3222 player = Play.player();
        class_2338 p = spot(7930, 100, 2);
        try {
            float calm = punch(p);
            assertTrue(Rage.of(player) > 0, "a landed blow stokes rage");
            float angry = punch(p);
            assertTrue(angry > calm, "calm " + calm + ", angry " + angry);
        } finally {
            Rage.calm(player);
        }
    }
}
