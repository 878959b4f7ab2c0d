package net.minecraft;

/** Stand-in for Minecraft's HeightLimitView. */
public interface class_5539 {
    int method_31605(); // getHeight
    int method_31607(); // getBottomY
    default int method_31600() { return method_31607() + method_31605(); } // getTopY
    default int method_32890() { return method_31597() - method_32891(); } // countVerticalSections
    default int method_32891() { return class_4076.method_18675(method_31607()); } // getBottomSectionCoord
    default int method_31597() { return class_4076.method_18675(method_31600() - 1) + 1; } // getTopSectionCoord
    default boolean method_31606(class_2338 pos) { return method_31601(pos.method_10264()); } // isOutOfHeightLimit
    default boolean method_31601(int y) { return y < method_31607() || y >= method_31600(); } // isOutOfHeightLimit
    default int method_31602(int y) { return class_4076.method_18675(y) - method_32891(); } // getSectionIndex
    default int method_31603(int index) { return index + method_32891(); } // sectionIndexToCoord
}
