/*
 * Hides the face shared with a neighbouring block of this same kind, and for any other neighbour
 * uses the parent class's face rule.
 */
package net.priledor.luminamod.block.custom;

import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_8923;

public class LightGlassBlock extends class_8923 {
    public LightGlassBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    // Faces against another block of this kind are hidden.
    @Override
    protected boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) {
        // The match is on the block, not the full state, so neighbours that differ only in state
        // still hide the face.
        if (stateFrom.method_27852(this)) return true;
        return super.method_9522(state, stateFrom, direction);
    }
}
