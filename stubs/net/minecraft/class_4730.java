package net.minecraft;

/** Stand-in for Minecraft's SpriteIdentifier: a texture in an atlas. */
public record class_4730(class_2960 atlas, class_2960 texture) {
    public class_2960 method_24144() { return atlas; } // getAtlasId
    public class_2960 method_24147() { return texture; } // getTextureId
    public class_1058 method_24148() { // getSprite
        return class_310.method_1551().method_1554().method_24153(atlas).method_4608(texture);
    }
}
