package me.shedaniel.clothconfig2.impl.builders;

import net.minecraft.class_2561;

/** Stand-in for Cloth Config's BooleanToggleBuilder. */
public class BooleanToggleBuilder extends FieldBuilder<Boolean, BooleanToggleBuilder> {
    /**
     * Takes no reset-button text, unlike Cloth Config's constructor.
     */
    public BooleanToggleBuilder(class_2561 name, boolean value) { super(name, value); }
}
