/*
 * Fixed sound groups, each pairing a volume and pitch with five sound events that the getters hand
 * back unchanged.
 */
package net.minecraft;

/** Stand-in for Minecraft's BlockSoundGroup (the groups the mod names). */
public class class_2498 {
    public static final class_2498 field_11544 = new class_2498(1.0F, 1.0F, s("block.stone.break"), s("block.stone.step"), s("block.stone.place"), class_3417.field_14658, s("block.stone.fall")); // STONE
    public static final class_2498 field_11547 = new class_2498(1.0F, 1.0F, s("block.wood.break"), s("block.wood.step"), class_3417.field_14718, s("block.wood.hit"), s("block.wood.fall")); // WOOD
    public static final class_2498 field_11537 = new class_2498(1.0F, 1.0F, class_3417.field_15081, s("block.glass.step"), class_3417.field_14843, class_3417.field_14583, s("block.glass.fall")); // GLASS
    public static final class_2498 field_11533 = new class_2498(1.0F, 1.5F, s("block.metal.break"), s("block.metal.step"), s("block.metal.place"), s("block.metal.hit"), s("block.metal.fall")); // METAL
    public static final class_2498 field_11548 = new class_2498(1.0F, 1.0F, s("block.snow.break"), s("block.snow.step"), s("block.snow.place"), s("block.snow.hit"), s("block.snow.fall")); // SNOW
    public static final class_2498 field_27197 = new class_2498(1.0F, 1.0F, s("block.amethyst_block.break"), s("block.amethyst_block.step"), s("block.amethyst_block.place"), s("block.amethyst_block.hit"), s("block.amethyst_block.fall")); // AMETHYST_BLOCK
    public static final class_2498 field_27198 = new class_2498(1.0F, 1.0F, s("block.amethyst_cluster.break"), s("block.amethyst_cluster.step"), s("block.amethyst_cluster.place"), s("block.amethyst_cluster.hit"), s("block.amethyst_cluster.fall")); // AMETHYST_CLUSTER

    private final float volume, pitch;
    private final class_3414 breakSound, stepSound, placeSound, hitSound, fallSound;

    public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound, class_3414 hitSound, class_3414 fallSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    /**
     * Builds a new sound event from a vanilla id on each call, so these groups hold their own
     * instances rather than the game's registered sound-event constants.
     */
    private static class_3414 s(String id) { return class_3414.method_47908(class_2960.method_60656(id)); }

    public float method_10597() { return volume; } // getVolume
    public float method_10599() { return pitch; } // getPitch
    public class_3414 method_10595() { return breakSound; } // getBreakSound
    public class_3414 method_10594() { return stepSound; } // getStepSound
    public class_3414 method_10598() { return placeSound; } // getPlaceSound
    public class_3414 method_10596() { return hitSound; } // getHitSound
    public class_3414 method_10593() { return fallSound; } // getFallSound
}
