package me.shedaniel.clothconfig2.api;

import java.util.List;
import me.shedaniel.clothconfig2.impl.builders.BooleanToggleBuilder;
import me.shedaniel.clothconfig2.impl.builders.EnumSelectorBuilder;
import me.shedaniel.clothconfig2.impl.builders.SubCategoryBuilder;
import me.shedaniel.clothconfig2.impl.builders.TextDescriptionBuilder;
import net.minecraft.class_2561;

/** Stand-in for Cloth Config's ConfigEntryBuilder: starts the builders of the entry kinds the mod uses. */
public class ConfigEntryBuilder {
    /**
     * Only four entry kinds start here, while Cloth Config's builder also starts int, string and
     * other fields.
     */
    public TextDescriptionBuilder startTextDescription(class_2561 text) { return new TextDescriptionBuilder(text); }
    public BooleanToggleBuilder startBooleanToggle(class_2561 name, boolean value) { return new BooleanToggleBuilder(name, value); }
    public <T extends Enum<?>> EnumSelectorBuilder<T> startEnumSelector(class_2561 name, Class<T> type, T value) {
        return new EnumSelectorBuilder<>(name, type, value);
    }
    public SubCategoryBuilder startSubCategory(class_2561 name, List<AbstractConfigListEntry> entries) {
        return new SubCategoryBuilder(name, entries);
    }
}
