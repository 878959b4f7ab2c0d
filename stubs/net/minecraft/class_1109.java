package net.minecraft;

/** Stand-in for Minecraft's PositionedSoundInstance: a sound event with its category, volume and pitch. */
public class class_1109 implements class_1113 {
    private final class_3414 sound;
    private final String category;
    private final float volume, pitch;

    public class_1109(class_3414 sound, String category, float volume, float pitch) {
        this.sound = sound; this.category = category; this.volume = volume; this.pitch = pitch;
    }
    public static class_1109 method_4757(class_3414 sound, float pitch, float volume) { // master
        return new class_1109(sound, "master", volume, pitch);
    }
    @Override public String toString() { return "sound " + sound + " " + category + " volume " + volume + " pitch " + pitch; }
}
