package net.priledor.luminamod.body;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_3222;
import net.priledor.luminamod.Play;
import org.junit.jupiter.api.Test;

class MobHitZoneTest extends BodyTest {
    /** Health a fresh zombie two blocks ahead loses to one punch with the given pitch. */
    private static float punch(float pitch) {
        class_3222 p = BodyPlay.me();
        p.method_5808(2080.5, 64, 0.5, 0, pitch);
        class_1642 zombie = new class_1642(class_1299.field_6051, Play.world());
        zombie.method_5808(2080.5, 64, 2.5, 180, 0);
        Play.world().method_8649(zombie);
        try {
            float before = zombie.method_6032();
            p.field_13974.attackEntity(zombie);
            return before - zombie.method_6032();
        } finally {
            zombie.method_31472();
        }
    }

    @Test
    void aHeadHitDoesMoreAndAFootHitLess() {
        float head = punch(-10);
        float torso = punch(0);
        float feet = punch(38);
        // a zombie's 2 armour points take a little off each hit, so the shares are near, not at, 1.5 and 0.6
        assertEquals(1.5f, head / torso, 0.06f);
        assertEquals(0.6f, feet / torso, 0.05f);
    }
}
