/*
 * Checks how the client draws the smeltery's screen and the casting mould's poured metal.
 * Server-side setup goes through Play: placing blocks, filling slots, server ticks and a use by
 * the player on the block's top face. The client side is reached through the screen the client
 * opens, or through a block entity copied to the client and rendered by its registered renderer.
 * The @AfterEach hook closes the screen, gives the player back its inventory handler and an empty
 * hand, empties any smeltery and removes the block.
 */
package net.priledor.luminamod.client;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.*;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.block.ModBlockEntities;
import net.priledor.luminamod.casting.CastingMouldBlockEntity;
import net.priledor.luminamod.melting.Melting;
import net.priledor.luminamod.melting.SmelteryBlockEntity;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SmelteryAndMouldTest {
    private final class_310 client = Frame.CLIENT;
    private final class_2338 pos = new class_2338(3540, 100, 3540);

    @AfterEach
    void back() {
        // Closing the client screen keeps the next test from starting with the smeltery screen
        // open.
        client.method_1507(null);
        // The player's open handler points back at its own inventory handler, undoing the handler
        // that the use opened.
        Play.player().field_7512 = Play.player().field_7498;
        Play.player().method_6122(class_1268.field_5808, class_1799.field_8037);
        // Any smeltery is emptied before the block is removed.
        if (Play.world().method_8321(pos) instanceof SmelteryBlockEntity smeltery) smeltery.method_5448();
        Play.world().method_8652(pos, class_2246.field_10124.method_9564(), 3);
        Frame.clear();
    }

    private void use(class_1799 held) {
        class_3222 player = Play.player();
        player.method_6122(class_1268.field_5808, held);
        // The hit is the centre of the block's top face.
        player.field_13974.method_14262(player, Play.world(), held, class_1268.field_5808,
                new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5), class_2350.field_11036, pos, false));
    }

    private static class_1792 item(String id) {
        // The id is looked up in the item registry.
        return class_7923.field_41178.method_10223(class_2960.method_60654(id));
    }

    @Test
    void smelteryScreenDrawsTheFlameAndArrowOfItsProgress() {
        Play.world().method_8652(pos, ModBlocks.SMELTERY.method_9564(), 3);
        SmelteryBlockEntity smeltery = (SmelteryBlockEntity) Play.world().method_8321(pos);
        smeltery.method_5447(0, new class_1799(item("luminamod:raw_irythium"), 4));
        // The fuel goes into the slot whose index SmelteryBlockEntity.FUEL holds.
        smeltery.method_5447(SmelteryBlockEntity.FUEL, new class_1799(class_1802.field_8713));
        // Runs ten server ticks; the condition that always returns false means the ticks end with
        // no extra time spent.
        for (int i = 0; i < 10; i++) Play.server().method_3748(() -> false);
        // An empty-handed use opens the smeltery's handler on the server.
        use(class_1799.field_8037);
        // Opens the client screen for the server player's current handler, so the screen reads the
        // same progress.
        class_3929.open(Melting.SCREEN_HANDLER, Play.player().field_7512, client, class_2561.method_43470("Smeltery"));
        // Fails if the handler type is bound to any screen class other than SmelteryScreen.
        assertInstanceOf(SmelteryScreen.class, client.field_1755);
        List<String> drawn = Frame.render();
        // lit with fresh fuel: the whole flame; 9 ticks of melting: the arrow's first pixels
        assertTrue(drawn.contains("sprite minecraft:container/furnace/lit_progress part 0,0 of 14x14 at 154,91 size 14x14"), drawn.toString());
        // The flame is drawn whole, 14 by 14. Only 2 of the arrow's 24 pixels are drawn after nine
        // ticks of melting.
        assertTrue(drawn.contains("sprite minecraft:container/furnace/burn_progress part 0,0 of 24x16 at 205,63 size 2x16"), drawn.toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    void pouredMetalIsDrawnGlowingInTheMouldCavity() {
        Play.world().method_8652(pos, ModBlocks.CASTING_MOULD.method_9564(), 3);
        // The molten item is poured into the mould by using it on the mould's top face.
        use(new class_1799(item("luminamod:molten_emberium")));
        // the client gets the block and its block entity data with the chunk
        class_2680 state = Play.world().method_8320(pos);
        Frame.set(pos, state);
        class_2586 server = Play.world().method_8321(pos), mould = client.field_1687.method_8321(pos);
        // Without this data copy, the client mould would be empty and draw nothing.
        mould.method_58690(server.method_16887(Play.world().method_30349()), Play.world().method_30349());
        // The renderer is built from the block entity renderer factories with a context holding
        // the block renderer, then looked up by the mould's block entity type.
        class_827<CastingMouldBlockEntity> renderer = (class_827<CastingMouldBlockEntity>) class_5616.method_32145(
                new class_5614.class_5615(client.method_1541(), null)).get(ModBlockEntities.CASTING_MOULD_BLOCK_ENTITY);
        class_4597.class_4598 consumers = client.method_22940().method_23000();
        // Light 0 is passed in, yet the output below shows light 240,240, so the metal is drawn at
        // full brightness whatever the world light.
        renderer.method_3569((CastingMouldBlockEntity) mould, 0, new class_4587(), consumers, 0, class_4608.field_21444);
        // Flushing the buffers writes the drawn vertices into the logged lines before they are
        // copied.
        consumers.method_22993();
        List<String> drawn = List.copyOf(consumers.lines);
        consumers.lines.clear();
        // the molten block squashed into the cavity (2..14 across, 2..5 high), at full brightness
        assertTrue(drawn.contains("layer solid: 24 vertices"), drawn.toString());
        // The first vertex is at 2/16 = 0.125 across and 5/16 = 0.3125 high, which is the top of
        // the cavity.
        assertTrue(drawn.get(5).startsWith("vertex 0.125,0.3125,0.125 color 255,255,255,255 uv 0.0,0.0 overlay 0,10 light 240,240"), drawn.get(5));
    }
}
