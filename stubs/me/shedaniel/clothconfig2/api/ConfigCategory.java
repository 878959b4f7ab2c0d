/*
 * A plain class here; Cloth Config's ConfigCategory is an interface.
 */
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2561;

/** Stand-in for Cloth Config's ConfigCategory: a titled list of entries. */
public class ConfigCategory {
    private final class_2561 name;
    private final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();

    public ConfigCategory(class_2561 name) { this.name = name; }
    public class_2561 getCategoryKey() { return name; }
    public List<AbstractConfigListEntry<?>> getEntries() { return entries; }
    public ConfigCategory addEntry(AbstractConfigListEntry<?> entry) { entries.add(entry); return this; }
}
