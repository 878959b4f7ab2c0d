package me.shedaniel.clothconfig2.gui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/** Stand-in for Cloth Config's ClothConfigScreen: lists the entries; saveAll saves each entry, then runs the saving runnable. */
public class ClothConfigScreen extends class_437 {
    private final class_437 parent;
    private final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    public ClothConfigScreen(class_437 parent, class_2561 title, Collection<ConfigCategory> categories, Runnable savingRunnable) {
        super(title);
        this.parent = parent;
        this.categories = new ArrayList<>(categories);
        this.savingRunnable = savingRunnable;
    }

    public List<ConfigCategory> getCategories() { return categories; }

    public void saveAll(boolean openOtherScreens) {
        for (ConfigCategory category : categories) category.getEntries().forEach(AbstractConfigListEntry::save);
        savingRunnable.run();
        if (openOtherScreens && field_22787 != null) field_22787.method_1507(parent);
    }

    /**
     * This stub draws each entry only as a line of plain text, grey when not editable, while Cloth
     * Config's screen draws an editable widget for each entry.
     */
    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(field_22793, field_22785, field_22789 / 2, 8, 0xFFFFFFFF);
        int y = 30;
        for (ConfigCategory category : categories) {
            for (AbstractConfigListEntry<?> entry : category.getEntries()) {
                context.method_51439(field_22793, class_2561.method_43470(entry.toString()), 20, y, entry.isEditable() ? 0xFFFFFFFF : 0xFF808080, false);
                y += 12;
            }
        }
    }
}
