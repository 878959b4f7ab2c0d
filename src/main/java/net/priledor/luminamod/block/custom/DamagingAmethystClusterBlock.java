/*
 * A crystal cluster block that uses its outline shape as its collision shape and damages living
 * entities touching it on the server. Damage is applied at most once per cooldown interval,
 * measured by the entity's own age in ticks.
 */
package net.priledor.luminamod.block.custom;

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

    public DamagingAmethystClusterBlock(int height, int xzOffset, class_4970.class_2251 settings,
                                        float collisionDamage, int damageCooldownTicks) {
        super(height, xzOffset, settings);
        this.collisionDamage = collisionDamage;
        this.damageCooldownTicks = damageCooldownTicks;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos,
                                 class_3726 context) {
        // Makes the outline the solid shape, so entities actually collide with the cluster and
        // trigger the damage.
        return method_9530(state, world, pos, context);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if (world.method_8608()) return;

        if (entity instanceof class_1309 living) {
            // Throttling uses the entity's age: with a cooldown of 20, damage lands only at ages
            // 0, 20, 40 and so on, while a cooldown of 0 or less damages on every collision tick.
            if (damageCooldownTicks > 0 && living.field_6012 % damageCooldownTicks != 0) {
                return;
            }
            // The cast relies on the client check above, which has already returned for non-server
            // worlds.
            class_1282 src =
                    ((class_3218) world).method_48963().method_48826();
            living.method_5643(src, collisionDamage);
            // The parent collision behaviour runs only for living entities, and only on ticks
            // where damage was applied.
            super.method_9548(state, world, pos, entity);
        }
    }
}
