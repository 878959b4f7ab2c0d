package net.priledor.luminamod.body.clothing;

import java.util.List;
import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

/**
 * The one item class used by every piece of clothing.
 * <p>
 * The four slots express themselves through tags, not subclasses, so a single
 * class is enough.
 */
public class ClothingItem extends class_1792 {

    public ClothingItem(class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Unregistered items resolve to NONE, so they still show 0 warmth and 100% breathability.
        // Locale.ROOT keeps the digits locale-independent, and 2.5 prints as 3.
        ClothingProperties props = ClothingProperties.of(stack);

        // Whole-number warmth, breathability as a percentage, and a usage hint.
        tooltip.add(class_2561.method_43469("luminamod.clothing.warmth",
                        String.format(Locale.ROOT, "%.0f", props.insulation()))
                .method_27692(class_124.field_1065));
        // Fraction scaled to a whole percent: 0.35 shows as 35.
        tooltip.add(class_2561.method_43469("luminamod.clothing.breathability",
                        Math.round(props.breathability() * 100))
                .method_27692(class_124.field_1075));
        tooltip.add(class_2561.method_43471("luminamod.clothing.hint").method_27692(class_124.field_1063));
    }
}
