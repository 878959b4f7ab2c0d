package net.minecraft;

/** Stand-in for Minecraft's Stats (the stat types and custom stats the mod and the stand-ins name). */
public class class_3468 {
    public static final class_3448<class_2960> field_15419 = new class_3448<>("custom"); // CUSTOM
    public static final class_3448<class_1792> field_15372 = new class_3448<>("used"); // USED
    public static final class_2960 field_15429 = custom("time_since_rest"); // TIME_SINCE_REST
    public static final class_2960 field_15373 = custom("use_cauldron"); // USE_CAULDRON
    public static final class_2960 field_15430 = custom("fill_cauldron"); // FILL_CAULDRON

    private static class_2960 custom(String id) {
        class_2960 key = class_2960.method_60656(id);
        field_15419.method_14956(key);
        return key;
    }
}
