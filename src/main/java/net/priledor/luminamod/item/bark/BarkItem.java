/*
 * An item that behaves as its base class except for appending two styled text lines, each built
 * from a luminamod.bark key, to a supplied list.
 */
package net.priledor.luminamod.item.bark;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class BarkItem extends class_1792 {
    public BarkItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> lines, class_1836 type) {
        lines.add(class_2561.method_43471("luminamod.bark.hint").method_27692(class_124.field_1080));
        // The number 1 is passed as the argument filled into the fuel key's text.
        lines.add(class_2561.method_43469("luminamod.bark.fuel", 1).method_27692(class_124.field_1063));
    }
}
