/*
 * A status effect that attaches a modifier of -1.0 to the class_5134.field_23719 attribute, under
 * the id luminamod:ice_prison, while it is being built.
 */
package net.priledor.luminamod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

public class IcePrisonEffect extends class_1291 {

    public IcePrisonEffect(class_4081 category, int color) {
        // The category and color go to class_1291 before the modifier is attached.
        super(category, color);
        // Prevent movement: adding -1.0 to the movement speed brings it down to 0.
        this.method_5566(class_5134.field_23719,
            class_2960.method_60655("luminamod", "ice_prison"),
            -1.0,
            class_1322.class_1323.field_6331);
    }
}
