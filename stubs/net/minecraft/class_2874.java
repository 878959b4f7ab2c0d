package net.minecraft;

import java.util.OptionalLong;

/** Stand-in for Minecraft's DimensionType. */
public record class_2874(OptionalLong comp_641, boolean comp_642, boolean comp_643, boolean comp_644, int minY, int height, float comp_656) { // fixedTime, hasSkyLight, hasCeiling, ultrawarm, minY, height, ambientLight
    /**
     * Any other world key gets the overworld values, not a type read from data.
     */
    static class_2874 forWorld(class_5321<class_1937> key) {
        if (key == class_1937.field_25180) return new class_2874(OptionalLong.of(18000L), false, true, true, 0, 256, 0.1F);
        if (key == class_1937.field_25181) return new class_2874(OptionalLong.of(6000L), false, false, false, 0, 256, 0.0F);
        return new class_2874(OptionalLong.empty(), true, false, false, -64, 384, 0.0F);
    }
}
