package me.shedaniel.clothconfig2.impl.builders;

import java.util.List;
import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.class_2561;

/** Stand-in for Cloth Config's SubCategoryBuilder: a collapsible group of entries; saving it saves each of them. */
public class SubCategoryBuilder {
    private final class_2561 name;
    private final List<AbstractConfigListEntry> entries;
    private boolean expanded;

    public SubCategoryBuilder(class_2561 name, List<AbstractConfigListEntry> entries) { this.name = name; this.entries = entries; }
    public SubCategoryBuilder setExpanded(boolean expanded) { this.expanded = expanded; return this; }
    /**
     * Unlike Cloth Config's sub-category entry, this entry draws nothing; the expanded flag shows
     * only in toString.
     */
    public AbstractConfigListEntry<List<AbstractConfigListEntry>> build() {
        return new AbstractConfigListEntry<>(name, entries, entries, list -> list.forEach(AbstractConfigListEntry::save), null) {
            @Override public String toString() { return name.getString() + (expanded ? " (expanded)" : " (collapsed)") + ": " + entries; }
        };
    }
}
