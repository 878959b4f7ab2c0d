package net.minecraft;

/** Stand-in for Minecraft's Dilation: how far a model's boxes grow on each side. */
public record class_5605(float radiusX, float radiusY, float radiusZ) {
    public class_5605(float radius) { this(radius, radius, radius); }
}
