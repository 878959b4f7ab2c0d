package net.minecraft;

/** Stand-in for Minecraft's HeightLimitView. */
public class class_5539 {
    public int method_31600() { return 0; } // getTopY
    public int method_31602(int p0) { return 0; } // getSectionIndex
    public int method_31605() { return 0; } // getHeight
    public int method_31607() { return 0; } // getBottomY
    public int method_32890() { return 0; } // countVerticalSections
    public class_5539() {}
}
