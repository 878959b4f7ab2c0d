package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;
import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.Requirement;
import net.minecraft.class_2561;

/** Stand-in for Cloth Config's FieldBuilder: the settings shared by value entries. */
public abstract class FieldBuilder<T, SELF extends FieldBuilder<T, SELF>> {
    protected final class_2561 name;
    protected T value, defaultValue;
    protected Consumer<T> saveConsumer;
    protected Requirement requirement;
    protected class_2561[] tooltip = new class_2561[0];

    protected FieldBuilder(class_2561 name, T value) { this.name = name; this.value = value; this.defaultValue = value; }

    @SuppressWarnings("unchecked") private SELF self() { return (SELF) this; }
    public SELF setDefaultValue(T defaultValue) { this.defaultValue = defaultValue; return self(); }
    public SELF setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return self(); }
    public SELF setTooltip(class_2561... tooltip) { this.tooltip = tooltip; return self(); }
    public SELF setRequirement(Requirement requirement) { this.requirement = requirement; return self(); }

    /**
     * The tooltip set above is dropped here, so the entry carries none, while Cloth Config passes
     * it on to the built entry.
     */
    public AbstractConfigListEntry<T> build() {
        return new AbstractConfigListEntry<>(name, value, defaultValue, saveConsumer, requirement == null ? null : requirement::check);
    }
}
