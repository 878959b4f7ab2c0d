package net.minecraft;

/** Stand-in for Minecraft's ComponentHolder. */
public interface class_9322 {
    <T> T method_57824(class_9331<? extends T> type); // get
    default <T> T method_57825(class_9331<? extends T> type, T fallback) { T t = method_57824(type); return t != null ? t : fallback; } // getOrDefault
    default boolean method_57826(class_9331<?> type) { return method_57824(type) != null; } // contains
}
