package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's KeyBinding: a named binding to a key; the host presses keys through the static methods. */
public class class_304 {
    private static final Map<class_3675.class_306, class_304> KEY_TO_BINDINGS = new HashMap<>();
    private final String translationKey;
    private final class_3675.class_306 boundKey;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {
        this(translationKey, class_3675.class_307.field_1668, code, category);
    }
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.boundKey = type.method_1447(code);
        KEY_TO_BINDINGS.put(boundKey, this);
    }

    /** A key went down: counts one press for the binding on that key. */
    public static void method_1420(class_3675.class_306 key) { // onKeyPressed
        class_304 binding = KEY_TO_BINDINGS.get(key);
        if (binding != null) binding.timesPressed++;
    }
    /** A key is now held or released. */
    public static void method_1416(class_3675.class_306 key, boolean pressed) { // setKeyPressed
        class_3675.setHeld(key, pressed);
        class_304 binding = KEY_TO_BINDINGS.get(key);
        if (binding != null) binding.pressed = pressed;
    }

    public boolean method_1434() { return pressed; } // isPressed
    public boolean method_1436() { // wasPressed
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
    public boolean method_1415() { return boundKey.equals(class_3675.field_16237); } // isUnbound
    public String method_1428() { return boundKey.method_1441(); } // getBoundKeyTranslationKey
    @Override public String toString() { return translationKey + " on " + boundKey; }
}
