package net.minecraft;

/** Stand-in for Minecraft's TextRenderer: a fixed-width font, each character 6 pixels wide, 9 high. */
public class class_327 {
    public final int field_2000 = 9; // fontHeight

    public int method_1727(String text) { return text == null ? 0 : text.codePointCount(0, text.length()) * 6; } // getWidth
    public int method_27525(class_5348 text) { return method_1727(text.getString()); } // getWidth
}
