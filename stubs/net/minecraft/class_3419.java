package net.minecraft;

/** Stand-in for Minecraft's SoundCategory. */
public enum class_3419 {
    field_15245("block"), // BLOCKS
    field_15254("neutral"), // NEUTRAL
    field_15248("player"); // PLAYERS

    private final String name;
    class_3419(String name) { this.name = name; }
    public String method_14840() { return name; } // getName
}
