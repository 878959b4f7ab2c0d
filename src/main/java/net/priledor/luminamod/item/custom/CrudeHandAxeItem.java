/*
 * A tool item that hands CrudeToolMaterial's single instance and the MINEABLE block tag to its
 * base class at construction. Beyond that, it only appends five styled text lines, built from
 * luminamod.crude_axe keys, to a supplied list.
 */
package net.priledor.luminamod.item.custom;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.priledor.luminamod.body.tools.CrudeToolMaterial;

/**
 * A crude hand axe that mines the blocks tagged {@link #MINEABLE}.
 */
public class CrudeHandAxeItem extends class_1766 {
    /**
     * A tag key in the block registry with the id luminamod:crude_tool_mineable. Which blocks it
     * holds comes from tag data, not from this code.
     */
    public static final class_6862<class_2248> MINEABLE = class_6862.method_40092(
            class_7924.field_41254, class_2960.method_60655("luminamod", "crude_tool_mineable"));

    public CrudeHandAxeItem(class_1792.class_1793 settings) {
        super(CrudeToolMaterial.INSTANCE, MINEABLE, settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> lines, class_1836 type) {
        lines.add(class_2561.method_43471("luminamod.crude_axe.hint").method_27692(class_124.field_1080));
        lines.add(class_2561.method_43471("luminamod.crude_axe.acts_as").method_27692(class_124.field_1080));
        lines.add(class_2561.method_43471("luminamod.crude_axe.mines").method_27692(class_124.field_1063));
        lines.add(class_2561.method_43471("luminamod.crude_axe.tier").method_27692(class_124.field_1063));
        // The lines fall into three styles: the first two share one, the next two share another,
        // and this last line has a third.
        lines.add(class_2561.method_43471("luminamod.crude_axe.too_hard").method_27692(class_124.field_1079));
    }
}
