/*
 * Keeps keys by code and translation key and answers key-held queries from a set that the
 * package-level setter fills, where Minecraft asks GLFW for the window's key state.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for Minecraft's InputUtil: keys by code and translation key, and which keys are held. */
public class class_3675 {
    private static final Map<String, class_306> KEYS = new HashMap<>();
    private static final Set<Integer> HELD = new HashSet<>();
    public static final class_306 field_16237 = class_307.field_1668.method_1447(-1); // UNKNOWN_KEY

    /**
     * An unregistered name gives the unknown key here, while Minecraft parses a code from a
     * type-prefixed name and throws otherwise.
     */
    public static class_306 method_15981(String translationKey) { // fromTranslationKey
        return KEYS.getOrDefault(translationKey, field_16237);
    }
    public static boolean method_15987(long handle, int code) { return HELD.contains(code); } // isKeyPressed

    static void setHeld(class_306 key, boolean held) {
        if (key.type != class_307.field_1668) return;
        if (held) HELD.add(key.code); else HELD.remove(key.code);
    }

    private static String keyName(int code) {
        if (code >= 'A' && code <= 'Z' || code >= '0' && code <= '9') return String.valueOf((char) Character.toLowerCase(code));
        return switch (code) {
            case -1 -> "unknown";
            case 32 -> "space";
            case 256 -> "escape";
            case 257 -> "enter";
            case 258 -> "tab";
            case 340 -> "left.shift";
            case 341 -> "left.control";
            case 342 -> "left.alt";
            default -> String.valueOf(code);
        };
    }

    /** Stand-in for Minecraft's InputUtil.Key. */
    public static final class class_306 {
        private final String translationKey;
        private final class_307 type;
        private final int code;

        private class_306(String translationKey, class_307 type, int code) {
            this.translationKey = translationKey; this.type = type; this.code = code;
        }
        public class_307 method_1442() { return type; } // getCategory
        public int method_1444() { return code; } // getCode
        public String method_1441() { return translationKey; } // getTranslationKey
        @Override public String toString() { return translationKey; }
    }

    /** Stand-in for Minecraft's InputUtil.Type. */
    public enum class_307 {
        field_1668("key.keyboard"); // KEYSYM

        private final String prefix;
        private final Map<Integer, class_306> byCode = new HashMap<>();

        class_307(String prefix) { this.prefix = prefix; }

        public class_306 method_1447(int code) { // createFromCode
            String name = prefix + "." + keyName(code);
            class_306 key = byCode.get(code);
            if (key == null) {
                key = new class_306(name, this, code);
                byCode.put(code, key);
                KEYS.put(name, key);
            }
            return key;
        }
    }
}
