/*
 * Unlit floor torch block: it suppresses the torch's random display particles and sends item use
 * to TorchLighting.relightWith, which on the server replaces it with the lit floor torch by way of
 * Torches.relight and litFormOf.
 */
package net.priledor.luminamod.realism.torch;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2527;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

/**
 * Realism module: the unlit floor torch block. Shows no flame and can be relit with an item
 * (see {@link TorchLighting#relightWith}).
 */
public class UnlitTorchBlock extends class_2527 {

    public UnlitTorchBlock(class_4970.class_2251 settings) {
        // The particle type handed to the torch superclass is the same one Torches.smoke emits
        // when a torch is doused.
        super(class_2398.field_11251, settings);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        // Unlit: no flame particles.
    }

    /**
     * Flint and steel, a fire charge or a torch relight the block; any other item gets PASS back,
     * so normal item handling continues.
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
