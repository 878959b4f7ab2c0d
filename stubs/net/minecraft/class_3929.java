package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's HandledScreens: the screen factory registered for each screen handler type. */
public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437 & class_3936<M>> void method_17542( // register
            class_3917<? extends M> type, class_3930<M, U> provider) {
        if (PROVIDERS.putIfAbsent(type, provider) != null) throw new IllegalStateException("Duplicate screen registration for " + type);
    }

    /** Opens the registered screen for a handler the player now has open. */
    @SuppressWarnings("unchecked")
    public static <T extends class_1703> void open(class_3917<?> type, T handler, class_310 client, class_2561 title) {
        class_3930<T, ?> provider = (class_3930<T, ?>) PROVIDERS.get(type);
        if (provider == null) throw new IllegalStateException("No screen registered for " + type);
        client.method_1507(provider.create(handler, client.field_1724.method_31548(), title));
    }

    /** Stand-in for Minecraft's HandledScreens.Provider. */
    @FunctionalInterface
    public interface class_3930<T extends class_1703, U extends class_437 & class_3936<T>> {
        U create(T handler, class_1661 inventory, class_2561 title);
    }
}
