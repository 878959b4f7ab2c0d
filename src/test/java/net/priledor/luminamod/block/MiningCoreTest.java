/*
 * Places a mining core on a stone floor and mines a stone block three cells east of it twice. The
 * first break turns the block into cobblestone and drops one cobblestone item; the second turns it
 * into bedrock. After DEFAULT_REGEN_DELAY server ticks the block must be stone again.
 */
package net.priledor.luminamod.block;

import static net.priledor.luminamod.block.Hands.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.block.custom.mining.MiningCoreBlockEntity;
import org.junit.jupiter.api.Test;

class MiningCoreTest {
    @Test
    void stoneNearACoreTurnsToCobblestoneThenBedrockAndComesBackAfterTheDelay() {
        class_2338 floor = new class_2338(1900, 100, 1000);
        // The cleared box reaches four cells east of the floor, which leaves the stone three cells
        // east of the core standing in open air.
        clear(floor.method_10069(-1, 0, -1), floor.method_10069(4, 2, 1));
        set(floor, class_2246.field_10340.method_9564());
        use(new class_1799(ModBlocks.MINING_CORE), floor, class_2350.field_11036, 0.5, 1.0, 0.5);
        class_2338 core = floor.method_10084();
        assertTrue(Play.world().method_8321(core) instanceof MiningCoreBlockEntity, String.valueOf(Play.world().method_8321(core)));

        class_2338 stone = core.method_10069(3, 0, 0);
        set(stone, class_2246.field_10340.method_9564());
        // Mined from 2.5 blocks east at yaw 90, facing west, pitched down 20 degrees.
        breakFrom(stone, stone.method_10263() + 2.5, stone.method_10264(), stone.method_10260() + 0.5, 90.0F, 20.0F);
        assertSame(class_2246.field_10445, at(stone).method_26204(), at(stone).toString());
        List<class_1799> loot = drops(stone, stone);
        assertEquals(1, count(loot, class_2246.field_10445.method_8389()), loot.toString());
        breakFrom(stone, stone.method_10263() + 2.5, stone.method_10264(), stone.method_10260() + 0.5, 90.0F, 20.0F);
        assertSame(class_2246.field_9987, at(stone).method_26204());
        // The drops of the second break are collected, but their count is not checked.
        drops(stone, stone);

        // The loop runs DEFAULT_REGEN_DELAY + 1 ticks (i from 0 through the delay), one tick past
        // the delay.
        for (int i = 0; i <= MiningCoreBlockEntity.DEFAULT_REGEN_DELAY; i++) Play.server().method_3748(() -> true);
        assertSame(class_2246.field_10340, at(stone).method_26204());
    }
}
