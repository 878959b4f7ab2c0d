/*
 * Runs the body's client side against a live client and server: the HUD body in place of hearts,
 * the body screen and its key, head-wound view effects, clothing sockets, the downed screen's dice
 * throws and the worn clothing layer. Drawing is read from the text lines Client.frame returns,
 * fog and field of view from RenderSystem.LOG. Every test starts from Client.save and ends with
 * restore, which puts back the body, the downed state and the open screen; tests that switch the
 * body game rule put it back themselves.
 */
package net.priledor.luminamod.body.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.class_1007;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5599;
import net.minecraft.class_5617;
import net.minecraft.class_5619;
import net.priledor.luminamod.body.clothing.ClothingAttachment;
import net.priledor.luminamod.body.clothing.ClothingInventory;
import net.priledor.luminamod.item.ModItems;
import net.minecraft.class_481;
import net.minecraft.class_490;
import net.priledor.luminamod.config.LuminaRules;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.body.client.downed.DownedScreen;
import net.priledor.luminamod.body.client.screen.BodyScreen;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BodyClientTest {
    private final class_310 client = class_310.method_1551();
    private Client.Saved saved;

    @BeforeEach
    void save() {
        saved = Client.save();
    }

    @AfterEach
    void restore() {
        saved.restore();
    }

    @Test
    void hudDrawsTheBodyInsteadOfHeartsAndFlashesTheHitZone() {
        Client.ticks(12);
        List<String> calm = Client.frame();
        assertTrue(calm.stream().noneMatch(l -> l.contains("hud/heart/")), "vanilla hearts drawn");
        assertTrue(calm.stream().anyMatch(l -> l.contains("luminamod:hud/thirst_full")));
        // The head flash rectangle must be absent before the hit, so the later check shows the
        // damage drew it.
        assertFalse(calm.contains("fill 94,182,105,194 color 0xC0FFFFFF"));
        Play.command("/luminamod body damage head 2");
        Client.ticks(1);
        assertTrue(Client.frame().contains("fill 94,182,105,194 color 0xC0FFFFFF"), "head flash");
    }

    @Test
    void keyBOpensTheBodyScreenWithItsEightZones() {
        // 66 is the GLFW code for B; the key is held, counted as one press and released before the
        // client tick, which is when the press is handled.
        class_3675.class_306 b = class_3675.class_307.field_1668.method_1447(66);
        class_304.method_1416(b, true);
        class_304.method_1420(b);
        class_304.method_1416(b, false);
        client.method_1574();
        assertInstanceOf(BodyScreen.class, client.field_1755);
        List<String> drawn = Client.frame();
        // Each of the eight zone labels must open a text line of the frame.
        for (String zone : List.of("Head", "Torso", "Left Arm", "Right Arm", "Left Leg", "Right Leg", "Left Foot", "Right Foot"))
            assertTrue(drawn.stream().anyMatch(l -> l.startsWith("text '" + zone + "'")), zone);
        client.method_1507(new class_490(client.field_1724));
        // Corner of the 176 by 166 panel centred on the screen, the same arithmetic the socket
        // test uses.
        int left = (client.field_1755.field_22789 - 176) / 2, top = (client.field_1755.field_22790 - 166) / 2;
        // A click 50 right and 40 down from that corner must be taken and must swap the inventory
        // for the body screen.
        assertTrue(client.field_1755.method_25402(left + 50, top + 40, 0));
        assertInstanceOf(BodyScreen.class, client.field_1755);
    }

    @Test
    void hurtHeadDrawsTheRimNarrowsTheViewAndShortensTheFog() {
        // 1.5 is a quarter of the 6.0 the head holds unhurt in the survival tests, which is the
        // 0.75 loss in both expected values below.
        Play.command("/luminamod body set head 1.5");
        Client.ticks(1);
        // Cleared first so the fov and fog entries checked come from this frame only.
        RenderSystem.LOG.clear();
        List<String> hud = Client.frame();
        assertTrue(hud.stream().anyMatch(l -> l.startsWith("vertex 0.0,0.0,0.0 color 110,15,16,")), "rim");
        assertTrue(RenderSystem.LOG.contains("fov 52.66666615009308"), RenderSystem.LOG.toString()); // 70 - 26 * (0.75 - 0.25) / 0.75
        assertTrue(RenderSystem.LOG.contains("fogEnd 85.894745"), RenderSystem.LOG.toString()); // 192 * (1 - 0.75 * 0.7 / 0.95)
    }

    @Test
    void gettingUpLeavesAFadingGlare() {
        Play.command("/luminamod fate set @s 1");
        Play.command("/luminamod body set head 0");
        Client.ticks(2);
        // Switching the body rule off for one tick and back on lifts the downed state here; the
        // player is then up with no screen open and the glare overlay is drawn.
        var body = Play.world().method_8450().method_20746(LuminaRules.BODY.key());
        body.method_20758(false, Play.server());
        Client.ticks(1);
        body.method_20758(true, Play.server());
        Client.ticks(2);
        assertFalse(BodyStatsApi.get(Play.player()).isDowned());
        assertEquals(null, client.field_1755);
        assertTrue(Client.frame().stream().anyMatch(l -> l.startsWith("vertex 0.0,0.0,0.0 color 176,20,20,")), "glare");
    }

    @Test
    void inventoryDrawsTheClothingSocketsAndKeepsTheirClicksInside() {
        client.method_1507(new class_490(client.field_1724));
        int left = (client.field_1755.field_22789 - 176) / 2, top = (client.field_1755.field_22790 - 166) / 2;
        List<String> drawn = Client.frame();
        // Each socket is an 18 px fill from left - 22 to left - 4, rows 18 px apart starting at
        // top + 7.
        for (int row = 0; row < 4; row++) // the four sockets, 21 px left of the panel
            assertTrue(drawn.contains("fill " + (left - 22) + "," + (top + 7 + row * 18) + "," + (left - 4) + "," + (top + 25 + row * 18) + " color 0xFF373737"), "socket " + row);
        // A click 4 px into the first socket is consumed; one 40 px left of the panel is not.
        assertTrue(client.field_1755.method_25402(left - 21 + 4, top + 8 + 4, 1), "click kept inside");
        assertFalse(client.field_1755.method_25402(left - 40, top + 12, 1));
        client.method_1507(new class_481(client.field_1724));
        // The other inventory screen lists the player's slots minus the four sockets.
        assertEquals(client.field_1724.field_7498.field_7761.size() - 4, ((class_481) client.field_1755).method_17577().field_7761.size());
    }

    @Test
    void downedClientOpensDownedScreenAndAThrowSendsTheRoll() {
        Play.command("/luminamod fate set @s 1");
        Play.command("/luminamod body set head 0");
        // Fate 1 and a head at 0 leave the player downed, the state each dice test starts from.
        assertTrue(BodyStatsApi.get(Play.player()).isDowned());
        Client.ticks(6);
        assertInstanceOf(DownedScreen.class, client.field_1755);
        // Press, a drag with motion 10 and -30, and release make one throw; the server stats then
        // hold exactly one roll, green or red.
        client.field_1755.method_25402(200, 180, 0);
        client.field_1755.method_25403(210, 150, 0, 10, -30);
        client.field_1755.method_25406(210, 150, 0);
        var stats = BodyStatsApi.get(Play.player());
        assertEquals(1, stats.fateGreens() + stats.fateReds());
    }

    @Test
    void theRollsResultComesBackAndTheClientShowsIt() {
        Play.command("/luminamod fate set @s 1");
        Play.command("/luminamod body set head 0");
        Client.ticks(6);
        // A press and release with no drag also throws.
        client.field_1755.method_25402(200, 180, 0);
        client.field_1755.method_25406(200, 150, 0);
        Client.ticks(31); // the dice rest at the latest 30 ticks after the result
        // The expected text depends on which counter the roll raised, and the line must start with
        // a number and ' - '.
        String said = BodyStatsApi.get(Play.player()).fateGreens() == 1 ? "success! 2 more to get up" : "failure. 2 more and you die";
        assertTrue(Client.frame().stream().anyMatch(l -> l.matches("text '\\d+ - " + said + "'.*")), said);
    }

    @Test
    void wornClothingIsDrawnOnThePlayerModel() {
        // Builds the player renderers and takes the default model to draw the client's own player
        // with.
        class_1007 renderer = (class_1007) class_5619.method_32177(new class_5617.class_5618(new class_5599(), null)).get("default");
        ClothingInventory clothing = ClothingAttachment.of(client.field_1724);
        // Slot 1 of the clothing inventory gets the sweater; finally empties it again, since the
        // saved state covers only the body.
        clothing.method_5447(1, new class_1799(ModItems.WOOL_SWEATER));
        try {
            class_4597.class_4598 consumers = client.method_22940().method_23000();
            renderer.method_3936(client.field_1724, 0, 1, new class_4587(), consumers, 0xF000F0);
            // Flushing writes each layer's summary line; 72 is 3 boxes times 6 faces times 4
            // vertices.
            consumers.method_22993();
            // body and both arms: 3 boxes of 6 faces
            assertTrue(consumers.lines.contains("layer armor_cutout_no_cull[luminamod:textures/clothing/wool_sweater.png]: 72 vertices"));
            // Cleared so these recorded lines do not carry into later draws.
            consumers.lines.clear();
        } finally {
            clothing.method_5447(1, class_1799.field_8037);
        }
    }

    @Test
    void aThrowWaitsForTheLastRollToBeShownBeforeTheDiceCanBeTakenAgain() {
        Play.command("/luminamod fate set @s 1");
        Play.command("/luminamod body set head 0");
        Client.ticks(6);
        var stats = BodyStatsApi.get(Play.player());
        for (int i = 0; i < 2; i++) { // the second throw comes while the first number is still landing
            client.field_1755.method_25402(200, 180, 0);
            client.field_1755.method_25406(200, 150, 0);
        }
        // The throw made while the first number was landing is ignored, so only one roll is
        // counted.
        assertEquals(1, stats.fateGreens() + stats.fateReds());
        Client.ticks(30 + 15 + 20 + 1); // forced to rest, read, counted, held
        // Once those 66 ticks are over the dice can be taken again, and this throw counts as the
        // second roll.
        client.field_1755.method_25402(200, 180, 0);
        client.field_1755.method_25406(200, 150, 0);
        assertEquals(2, stats.fateGreens() + stats.fateReds());
    }

    @Test
    void withTheBodyRuleOffTheVanillaBarsAndNoBodyScreen() {
        var body = Play.world().method_8450().method_20746(LuminaRules.BODY.key());
        body.method_20758(false, Play.server());
        try {
            Client.ticks(1);
            List<String> hud = Client.frame();
            assertTrue(hud.stream().anyMatch(l -> l.contains("minecraft:hud/heart/full")));
            assertTrue(hud.stream().noneMatch(l -> l.contains("luminamod:hud/thirst")));
            // Only a press is counted here, without the key held; with the rule off no screen
            // opens.
            class_304.method_1420(class_3675.class_307.field_1668.method_1447(66));
            client.method_1574();
            assertEquals(null, client.field_1755);
        } finally {
            // Switched back on in finally so a failed check does not leave the rule off for later
            // tests.
            body.method_20758(true, Play.server());
        }
    }
}
