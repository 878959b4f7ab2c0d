package me.shedaniel.clothconfig2.impl.builders;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.class_2561;

/** Stand-in for Cloth Config's TextDescriptionBuilder: a row of text only. */
public class TextDescriptionBuilder {
    private final class_2561 text;

    public TextDescriptionBuilder(class_2561 text) { this.text = text; }
    public AbstractConfigListEntry<class_2561> build() {
        return new AbstractConfigListEntry<>(text, text, text, null, () -> false) {
            @Override public String toString() { return text.getString(); }
        };
    }
}
