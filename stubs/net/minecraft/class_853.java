package net.minecraft;

/** Stand-in for Minecraft's ChunkRendererRegion: the view of the world a chunk section is built from. */
public class class_853 implements class_1920 {
    protected final class_1937 field_4490; // world

    public class_853(class_1937 world) { this.field_4490 = world; }

    @Override public class_2680 method_8320(class_2338 pos) { return field_4490.method_8320(pos); } // getBlockState
    @Override public class_3610 method_8316(class_2338 pos) { return field_4490.method_8320(pos).method_26227(); } // getFluidState
    @Override public class_2586 method_8321(class_2338 pos) { return field_4490.method_8321(pos); } // getBlockEntity
    @Override public float method_24852(class_2350 direction, boolean shaded) { return field_4490.method_24852(direction, shaded); } // getBrightness
    @Override public class_3568 method_22336() { return field_4490.method_22336(); } // getLightingProvider
    @Override public int method_23752(class_2338 pos, class_6539 resolver) { return field_4490.method_23752(pos, resolver); } // getColor
    @Override public int method_31605() { return field_4490.method_31605(); } // getHeight
    @Override public int method_31607() { return field_4490.method_31607(); } // getBottomY
}
