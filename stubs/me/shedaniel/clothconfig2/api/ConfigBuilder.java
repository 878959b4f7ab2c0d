/*
 * A concrete class here, whereas Cloth Config's ConfigBuilder is an interface; build() only hands
 * the categories to the screen.
 */
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.Map;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/** Stand-in for Cloth Config's ConfigBuilder: collects categories and builds the screen. */
public class ConfigBuilder {
    private class_437 parent;
    private class_2561 title = class_2561.method_43471("text.cloth-config.config");
    private Runnable savingRunnable = () -> {};
    private final Map<class_2561, ConfigCategory> categories = new LinkedHashMap<>();

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    public ConfigBuilder setParentScreen(class_437 parent) { this.parent = parent; return this; }
    public ConfigBuilder setTitle(class_2561 title) { this.title = title; return this; }
    public ConfigBuilder setSavingRunnable(Runnable runnable) { this.savingRunnable = runnable; return this; }
    public ConfigCategory getOrCreateCategory(class_2561 name) { return categories.computeIfAbsent(name, ConfigCategory::new); }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public class_437 build() { return new ClothConfigScreen(parent, title, categories.values(), savingRunnable); }
}
