/*
 * Checks thrown loose stones and an arrow against the world. A stone thrown at a cow takes two
 * health and disappears, and the item then waits out a ten-tick cooldown. Glass breaks under a
 * stone while a stone block holds, and an arrow launched at a glass pane breaks it. Each test
 * builds its area with Reach.spot and hands the player back through Reach.back.
 */
package net.priledor.luminamod.item;

import static net.priledor.luminamod.item.Reach.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1430;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.entity.ThrownStoneEntity;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LooseStoneTest {
    @AfterEach
    void putBack() {
        // The loose stone's cooldown is reset to zero before the player is handed back, so a throw
        // made here cannot make a later test's first useHeld come back refused.
        Play.player().method_7357().method_7906(ModItems.LOOSE_STONE, 0);
        back();
    }

    @Test
    void aThrownStoneHitsACowForTwoAndTheNextThrowWaitsTenTicks() {
        class_2338 s = spot(8002, 100, 2);
        class_1430 cow = new class_1430(class_1299.field_6085, Play.world());
        // Facing the thrower, whose stone (thrown from half a block down) meets the middle of the torso: zone factor 1.
        cow.method_5808(s.method_10263() + 1.5, s.method_10264(), s.method_10260() + 0.5, 90.0F, 0.0F);
        Play.world().method_8649(cow);
        class_3222 p = stand(s.method_10263() + 0.5, s.method_10264() - 0.5, s.method_10260() + 0.5, -90.0F, 0.0F,
                new class_1799(ModItems.LOOSE_STONE, 3));
        float health = cow.method_6032();
        useHeld();
        assertEquals(2, p.method_6047().method_7947());
        assertEquals(1, stones(cow).size());
        // A second use at once returns field_5811 and the count stays at 2: the cooldown refuses
        // the throw without spending a stone.
        assertEquals(class_1269.field_5811, useHeld(), "cooling down");
        assertEquals(2, p.method_6047().method_7947());
        ticks(2);
        assertEquals(health - 2.0F, cow.method_6032(), 1.0E-4F);
        assertTrue(stones(cow).isEmpty(), "the stone is gone");
        // The 2 ticks already run plus these 8 make the ten the cooldown needs, so the next
        // useHeld throws and the count drops from 2 to 1.
        ticks(8);
        useHeld();
        assertEquals(1, p.method_6047().method_7947(), "thrown again after ten ticks");
        cow.method_31472();
        ticks(10);
    }

    static java.util.List<ThrownStoneEntity> stones(class_1430 near) {
        // Collects every ThrownStoneEntity inside the cow's box grown by 8; the filter accepts all
        // of them.
        return Play.world().method_8390(ThrownStoneEntity.class, near.method_5829().method_1014(8), e -> true);
    }

    @Test
    void glassStruckByAStoneShattersAndStoneDoesNot() {
        class_2338 s = spot(8014, 100, 2);
        class_2338 glass = s.method_10069(4, 1, 0), wall = s.method_10069(4, 1, 1);
        set(glass, class_2246.field_10033.method_9564());
        stand(s.method_10263() + 0.5, s.method_10264(), s.method_10260() + 0.5, -90.0F, 0.0F, new class_1799(ModItems.LOOSE_STONE));
        useHeld();
        ticks(6);
        assertTrue(at(glass).method_26215(), "glass shattered: " + at(glass));
        set(wall, class_2246.field_10340.method_9564());
        // The cooldown from the first throw is cleared so that the second useHeld, only six ticks
        // later, can throw.
        Play.player().method_7357().method_7906(ModItems.LOOSE_STONE, 0);
        // Standing one block further along z lines the throw up with the wall at z+1 instead of
        // the glass at z.
        stand(s.method_10263() + 0.5, s.method_10264(), s.method_10260() + 1.5, -90.0F, 0.0F, new class_1799(ModItems.LOOSE_STONE));
        useHeld();
        ticks(6);
        assertSame(class_2246.field_10340, at(wall).method_26204());
    }

    @Test
    void anArrowShattersTheGlassPaneItHits() {
        class_2338 s = spot(8026, 100, 2);
        class_2338 pane = s.method_10069(3, 1, 0);
        set(pane, class_2246.field_10285.method_9564());
        class_1667 arrow = new class_1667(Play.world(), s.method_10263() + 0.5, s.method_10264() + 1.5, s.method_10260() + 0.5,
                class_1799.field_8037, class_1799.field_8037);
        // The arrow has empty stacks and a speed of 1.5 along x from a height of one and a half
        // blocks, so three ticks carry it 4.5 blocks, past the pane three blocks ahead.
        arrow.method_18800(1.5, 0, 0);
        Play.world().method_8649(arrow);
        ticks(3);
        assertTrue(at(pane).method_26215(), "pane shattered: " + at(pane));
        arrow.method_31472();
    }
}
