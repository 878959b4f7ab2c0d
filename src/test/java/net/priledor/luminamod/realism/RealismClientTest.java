/*
 * Runs client-side checks: a raw water bottle's tooltip carries the raw-water warning that a plain
 * water potion lacks, salted meat's tooltip names it as salted, and in the lightmap block light 1
 * with no sky light is darker than sky light 1 alone.
 */
package net.priledor.luminamod.realism;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.class_1011;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_9779;
import net.priledor.luminamod.Play;
import org.junit.jupiter.api.Test;

class RealismClientTest {
    static List<String> tooltip(class_1799 stack) {
        // Builds the tooltip as the shared player would see it and turns each line into its plain
        // string.
        return stack.method_7950(class_1792.class_9635.field_51353, Play.player(), class_1836.field_41070).stream().map(class_2561::getString).toList();
    }

    /** The line as the client shows it (the key itself when no language is loaded). */
    static String line(String key) {
        // Tooltip lines are compared against the same lookup, so the checks hold whether or not a
        // language is loaded.
        return class_2561.method_43471("luminamod.realism." + key).getString();
    }

    @Test
    void tooltipsWarnOfRawWaterAndNameSaltedMeat() {
        class_1799 raw = WaterTest.rawBottle();
        assertTrue(tooltip(raw).stream().anyMatch(l -> l.equals(line("raw_water.tooltip"))), "raw: " + tooltip(raw));
        assertFalse(tooltip(class_1844.method_57400(class_1802.field_8574, class_1847.field_8991)).stream().anyMatch(l -> l.equals(line("raw_water.tooltip"))));
        List<String> salted = tooltip(new class_1799(RealismItems.SALTED_MEAT));
        assertTrue(salted.stream().anyMatch(l -> l.equals(line("food.salted"))), "salted: " + salted);
    }

    @Test
    void unlitCaveLightIsDarkerThanDimSkyLight() {
        class_310 client = class_310.method_1551();
        // One rendered frame brings the lightmap up to date before it is read.
        client.field_1773.method_3192(new class_9779.class_9780(1.0F), true);
        class_1011 lightmap = client.field_1773.method_22974().image();
        // As the message states, pixel (1, 0) is block light 1 with no sky and (0, 1) the reverse;
        // & 0xFF keeps one 8-bit channel as the brightness.
        int cave = lightmap.method_4315(1, 0) & 0xFF, sky = lightmap.method_4315(0, 1) & 0xFF;
        assertTrue(cave < sky, "block light 1 without sky " + cave + ", sky light 1 " + sky);
    }
}
