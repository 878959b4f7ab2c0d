package net.minecraft;

/** Stand-in for Minecraft's SpriteIdentifier: a texture in an atlas. */
public record class_4730(class_2960 atlas, class_2960 texture) {
}
