package net.minecraft;

/** Stand-in for Minecraft's SimpleDefaultedRegistry: unknown ids and values fall back to the default entry. */
public class class_2348<T> extends class_2370<T> implements class_7922<T> {
    private final class_2960 defaultId;

    public class_2348(String defaultId, class_5321<? extends class_2378<T>> key, String bootstrapClass) {
        super(key, bootstrapClass);
        this.defaultId = class_2960.method_60654(defaultId);
    }
    @Override public class_2960 method_10137() { return defaultId; }
    @Override public class_2960 method_10221(T value) { class_2960 id = super.method_10221(value); return id != null ? id : defaultId; }
    @Override public T method_10223(class_2960 id) { T t = super.method_10223(id); return t != null || defaultId.equals(id) ? t : super.method_10223(defaultId); }
    @Override public java.util.Optional<T> method_17966(class_2960 id) { return java.util.Optional.ofNullable(super.method_10223(id)); }
}
