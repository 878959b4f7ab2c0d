/*
 * Map colours keyed by id; an id outside 0 to 63 gives the clear colour in this stub, where
 * Minecraft throws.
 */
package net.minecraft;

/** Stand-in for Minecraft's MapColor. */
public class class_3620 {
    private static final class_3620[] COLORS = new class_3620[64];
    public static final class_3620 field_16008 = new class_3620(0, 0); // CLEAR
    public static final class_3620 field_15978 = field_16008;
    public static final class_3620 field_15996 = new class_3620(1, 8368696); // PALE_GREEN
    public static final class_3620 field_15986 = new class_3620(2, 16247203); // PALE_YELLOW
    public static final class_3620 field_15987 = new class_3620(7, 31744); // DARK_GREEN
    public static final class_3620 field_16022 = new class_3620(5, 10526880); // IRON_GRAY
    public static final class_3620 field_15979 = new class_3620(4, 16711680); // BRIGHT_RED
    public static final class_3620 field_16019 = new class_3620(12, 4210943); // WATER_BLUE
    public static final class_3620 field_15984 = new class_3620(13, 9402184); // OAK_TAN
    public static final class_3620 field_16023 = new class_3620(11, 7368816); // STONE_GRAY
    public static final class_3620 field_16000 = new class_3620(6, 10526975); // PALE_PURPLE (ice)
    public static final class_3620 field_15966 = new class_3620(10, 9923917); // DIRT_BROWN
    public static final class_3620 WHITE = new class_3620(8, 16777215); // WHITE
    public final int field_16011, field_16021; // color, id
    private class_3620(int id, int color) { this.field_16021 = id; this.field_16011 = color; if (COLORS[id] == null) COLORS[id] = this; }
    public static class_3620 method_38480(int id) { class_3620 c = id >= 0 && id < 64 ? COLORS[id] : null; return c == null ? field_16008 : c; } // get
}
