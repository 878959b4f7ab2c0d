package net.minecraft;

/** Stand-in for Minecraft's TextureMap. */
public class class_4944 {
    private final java.util.Map<class_4945, class_2960> entries = new java.util.LinkedHashMap<>();
    public class_4944() { }
    public class_4944 method_25868(class_4945 key, class_2960 id) { entries.put(key, id); return this; } // put
    public static class_4944 method_25875(class_2960 id) { return new class_4944().method_25868(class_4945.field_23010, id); } // all
    public class_2960 method_25867(class_4945 key) { // getTexture
        for (class_4945 k = key; k != null; k = k.method_25913()) { class_2960 id = entries.get(k); if (id != null) return id; }
        throw new IllegalStateException("Can't find texture for key " + key);
    }
}
