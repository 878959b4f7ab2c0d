package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Function;
import net.minecraft.class_2561;

/** Stand-in for Cloth Config's EnumSelectorBuilder: a choice among an enum's constants, each shown by a name provider. */
public class EnumSelectorBuilder<T extends Enum<?>> extends FieldBuilder<T, EnumSelectorBuilder<T>> {
    private final Class<T> type;
    private Function<Enum, class_2561> nameProvider = e -> class_2561.method_43470(e.name());

    public EnumSelectorBuilder(class_2561 name, Class<T> type, T value) { super(name, value); this.type = type; }
    public EnumSelectorBuilder<T> setEnumNameProvider(Function<Enum, class_2561> nameProvider) { this.nameProvider = nameProvider; return this; }
    public class_2561 nameOf(T value) { return nameProvider.apply(value); }
    public Class<T> type() { return type; }
}
