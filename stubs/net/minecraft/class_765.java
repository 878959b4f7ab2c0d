package net.minecraft;

/** Stand-in for Minecraft's LightmapTextureManager: a 16x16 image of brightness by block light (x) and sky light (y). */
public class class_765 {
    private final class_1011 image = new class_1011(16, 16, false);

    public class_1011 image() { return image; }

    public void method_3313(float delta) { // update
        for (int sky = 0; sky < 16; sky++) {
            for (int block = 0; block < 16; block++) {
                int level = Math.round(255 * Math.max(block, sky) / 15.0F);
                image.method_4305(block, sky, 0xFF000000 | level << 16 | level << 8 | level);
            }
        }
    }
}
