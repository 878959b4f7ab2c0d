package net.minecraft;

/** Stand-in for Minecraft's Sprite: one texture in an atlas (the art itself is not loaded). */
public class class_1058 {
    private final class_2960 atlasId, id;

    public class_1058(class_2960 atlasId, class_2960 id) { this.atlasId = atlasId; this.id = id; }
    @Override public String toString() { return "sprite " + id; }
}
