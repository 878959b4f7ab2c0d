/*
 * A cluster block that hurts living entities touching it, on the server only. It limits how often
 * it deals damage with the entity's field_6012 counter. Its collision shape is the same shape
 * method_9530 gives.
 */
package net.priledor.luminamod.block.custom.crystal;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5542;

public class DamagingAmethystClusterBlock extends class_5542 {
    private final float collisionDamage;
    private final int damageCooldownTicks;

    public DamagingAmethystClusterBlock(
            int height, int xzOffset,
            class_4970.class_2251 settings,
            float collisionDamage, int damageCooldownTicks) {
        super(height, xzOffset, settings);
        this.collisionDamage = collisionDamage;
        this.damageCooldownTicks = damageCooldownTicks;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Collision uses the same shape as method_9530, so entities touch the visible crystal
        // rather than a different box.
        return method_9530(state, world, pos, context);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // Client worlds return early, which also keeps the class_3218 cast below valid.
        if (world.method_8608()) return;

        if (entity instanceof class_1309 living) {
            // With a cooldown of 20, only calls where field_6012 is a multiple of 20 deal damage;
            // a cooldown of 0 or less removes the gate.
            if (damageCooldownTicks > 0 && living.field_6012 % damageCooldownTicks != 0) return;
            class_1282 src = ((class_3218) world).method_48963().method_48826();
            living.method_5643(src, collisionDamage);
            // The superclass handling runs only after damage is dealt, and only for living
            // entities.
            super.method_9548(state, world, pos, entity);
        }
    }
}
