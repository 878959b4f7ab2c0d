/*
 * Schedules a tick for this block rather than acting at once: both method_9615 and method_9612
 * call method_39279 with the argument 2. method_9588 then runs checkFallable against the world as
 * it is at that tick.
 */
package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_1540;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class GravitySlabBlock extends CustomSlabBlock {
    public GravitySlabBlock(class_4970.class_2251 settings, class_2248 baseBlock) {
        super(settings, baseBlock);
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        world.method_39279(pos, this, 2);
    }


    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos,
                                  class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        world.method_39279(pos, this, 2);
    }



    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        checkFallable(state, world, pos);
    }
    private void checkFallable(class_2680 state, class_1937 world, class_2338 pos) {
        // Acts only when the state directly below passes canFallThrough and the position is not
        // below world.method_31607(). class_1540.method_40005 is reached only on a class_3218
        // world, so on any other world nothing happens.
        if (canFallThrough(world.method_8320(pos.method_10074())) && pos.method_10264() >= world.method_31607()) {
            if (world instanceof class_3218 serverWorld) {
                class_1540.method_40005(serverWorld, pos, state);
            }
        }
    }

    public static boolean canFallThrough(class_2680 state) {
        return class_2346.method_10128(state);
    }




}
