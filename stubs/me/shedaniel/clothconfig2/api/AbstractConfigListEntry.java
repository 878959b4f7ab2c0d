/*
 * Holds the value in plain fields and draws nothing, unlike Cloth Config's
 * AbstractConfigListEntry, which is an abstract screen widget.
 */
package me.shedaniel.clothconfig2.api;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import net.minecraft.class_2561;

/** Stand-in for Cloth Config's AbstractConfigListEntry: one row of a config screen, holding a value until saved. */
public class AbstractConfigListEntry<T> {
    private final class_2561 name;
    private T value;
    private final T defaultValue;
    private final Consumer<T> saveConsumer;
    private final BooleanSupplier requirement;

    public AbstractConfigListEntry(class_2561 name, T value, T defaultValue, Consumer<T> saveConsumer, BooleanSupplier requirement) {
        this.name = name; this.value = value; this.defaultValue = defaultValue;
        this.saveConsumer = saveConsumer; this.requirement = requirement;
    }

    public class_2561 getFieldName() { return name; }
    public T getValue() { return value; }
    public void setValue(T value) { if (isEditable()) this.value = value; }
    public T getDefaultValue() { return defaultValue; }
    public boolean isEditable() { return requirement == null || requirement.getAsBoolean(); }
    public void save() { if (saveConsumer != null) saveConsumer.accept(value); }
    @Override public String toString() { return name.getString() + ": " + value; }
}
