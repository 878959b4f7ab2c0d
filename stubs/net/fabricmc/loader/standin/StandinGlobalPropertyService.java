/**
 * Stand-in for Fabric Loader's global property service for Mixin: the blackboard where Mixin keeps its
 * process-wide values (its config queue, its init state). Named in
 * META-INF/services/org.spongepowered.asm.service.IGlobalPropertyService.
 */
package net.fabricmc.loader.standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public final class StandinGlobalPropertyService implements IGlobalPropertyService {
    private record Key(String name) implements IPropertyKey {}

    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();

    @Override
    public IPropertyKey resolveKey(String name) {
        return new Key(name);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key) {
        return (T) VALUES.get(((Key) key).name());
    }

    @Override
    public void setProperty(IPropertyKey key, Object value) {
        // A null value removes the name, because ConcurrentHashMap holds no null values; a later
        // lookup then gets null or the given default.
        if (value == null) {
            VALUES.remove(((Key) key).name());
        } else {
            VALUES.put(((Key) key).name(), value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) VALUES.getOrDefault(((Key) key).name(), defaultValue);
    }

    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) {
        Object value = VALUES.get(((Key) key).name());
        return value == null ? defaultValue : value.toString();
    }
}
