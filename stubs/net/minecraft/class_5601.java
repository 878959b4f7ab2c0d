package net.minecraft;

/** Stand-in for Minecraft's EntityModelLayer: a model id and a layer name. */
public record class_5601(class_2960 id, String name) {
    @Override public String toString() { return id + "#" + name; }
}
