/*
 * Unlit wall torch block: item use is routed to TorchLighting.relightWith, and litFormOf copies
 * the facing property across, so the relit wall torch keeps the wall it hangs on.
 */
package net.priledor.luminamod.realism.torch;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2555;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

/**
 * Realism module: the unlit wall torch block, the wall counterpart of
 * {@link UnlitTorchBlock}.
 */
public class UnlitWallTorchBlock extends class_2555 {

    public UnlitWallTorchBlock(class_4970.class_2251 settings) {
        // The particle matches the one used for douse smoke and is never shown here, because the
        // display tick below spawns nothing.
        super(class_2398.field_11251, settings);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        // Unlit: no flame particles.
    }

    /**
     * Delegates to the same helper as the floor block, so both unlit forms accept the same three
     * relighting items and consume them in the same way.
     */
    protected class_9062 method_55765(class_1799 stack,
                                class_2680 state,
                                class_1937 level,
                                class_2338 pos,
                                class_1657 player,
                                class_1268 hand,
                                class_3965 hit) {
        return TorchLighting.relightWith(stack, level, pos, player, hand);
    }
}
