package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's ModelData: named boxes (x, y, z, sizeX, sizeY, sizeZ, each grown by the dilation). */
public class class_5609 {
    public final Map<String, float[]> parts = new LinkedHashMap<>();

    public class_5609 add(String name, float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
        parts.put(name, new float[]{x - dilation.radiusX(), y - dilation.radiusY(), z - dilation.radiusZ(),
                sizeX + 2 * dilation.radiusX(), sizeY + 2 * dilation.radiusY(), sizeZ + 2 * dilation.radiusZ()});
        return this;
    }
}
