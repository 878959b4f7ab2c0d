package net.minecraft;

/** Stand-in for Minecraft's Formatting. */
public enum class_124 implements class_3542 {
    /**
     * Only part of the game's set: black, dark_blue, dark_purple, reset and the other styles
     * besides bold are absent.
     */
    field_1077("dark_green", '2', 0x00AA00), field_1062("dark_aqua", '3', 0x00AAAA), field_1079("dark_red", '4', 0xAA0000),
    field_1065("gold", '6', 0xFFAA00), field_1080("gray", '7', 0xAAAAAA), field_1063("dark_gray", '8', 0x555555),
    field_1078("blue", '9', 0x5555FF), field_1060("green", 'a', 0x55FF55), field_1075("aqua", 'b', 0x55FFFF),
    field_1061("red", 'c', 0xFF5555), field_1076("light_purple", 'd', 0xFF55FF), field_1054("yellow", 'e', 0xFFFF55),
    field_1068("white", 'f', 0xFFFFFF), field_1067("bold", 'l', null);

    private final String name;
    private final char code;
    private final Integer color;
    class_124(String name, char code, Integer color) { this.name = name; this.code = code; this.color = color; }
    public Integer method_532() { return color; } // getColorValue
    public boolean method_543() { return color != null; } // isColor
    @Override public String method_15434() { return name; }
    @Override public String toString() { return "\u00a7" + code; }
}
