package net.minecraft;

/** Stand-in for Minecraft's BiomeColors. */
public class class_1163 {
    private static final class_6539 GRASS_COLOR = (biome, x, z) -> biome.method_8711(x, z);

    public static int method_4962(class_1920 world, class_2338 pos) { return world.method_23752(pos, GRASS_COLOR); } // getGrassColor
}
