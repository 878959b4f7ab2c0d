package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's SpriteAtlasTexture: hands out one sprite per texture id (a blank placeholder: no art is loaded). */
public class class_1059 {
    private final class_2960 id;
    private final Map<class_2960, class_1058> sprites = new HashMap<>();

    public class_1059(class_2960 id) { this.id = id; }
    public class_1058 method_4608(class_2960 texture) { return sprites.computeIfAbsent(texture, t -> new class_1058(id, t)); } // getSprite
}
