/*
 * Makes drinking a Glacium bottle freeze nearby creatures. When the world is a class_3218 and the
 * drinker a class_1657, every living non-class_1657 entity in a box around the drinker gets
 * ModEffects.ICE_PRISON. The base class then handles the stack and supplies the return value.
 */
package net.priledor.luminamod.fluid.impl;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.effect.ModEffects;
import net.priledor.luminamod.fluid.base.FluidEffectConfig;
import net.priledor.luminamod.fluid.bottle.BaseFluidBottle;

public class GlaciumBottle extends BaseFluidBottle {

    /**
     * Margin passed to method_1014 on the drinker's bounding box to form the search area; a larger
     * value reaches entities farther away.
     */
    private static final double ICE_PRISON_RADIUS = 6.0;
    /**
     * 200 ticks, which is 10 seconds at the same rate that makes 1200 ticks a minute.
     */
    private static final int ICE_PRISON_DURATION = 200;

    public GlaciumBottle(final class_1792.class_1793 settings, final FluidEffectConfig effectConfig) {
        super(settings, effectConfig);
    }

    @Override
    public class_1799 method_7861(final class_1799 stack, final class_1937 world, final class_1309 user) {
        // Both checks must pass before any search happens. The filter drops every class_1657, the
        // drinker included, and any entity failing method_5805. An empty result simply applies
        // nothing.
        if (world instanceof class_3218 && user instanceof class_1657 player) {
            // Get nearby entities within radius
            final List<class_1309> nearbyEntities = world.method_8390(
                    class_1309.class,
                    player.method_5829().method_1014(ICE_PRISON_RADIUS),
                    entity -> !(entity instanceof class_1657) && entity.method_5805()
            );
            
            LuminaMod.LOGGER.info("GlaciumBottle: finishUsing called, found {} nearby entities", nearbyEntities.size());

            // Apply Ice Prison effect to all nearby entities
            for (final class_1309 entity : nearbyEntities) {
                // Each target gets its own new instance at amplifier 0, the lowest level.
                entity.method_6092(new class_1293(
                        ModEffects.ICE_PRISON,
                        ICE_PRISON_DURATION,
                        0
                ));
                // Logged at info once per target, so a large group fills the log with one line
                // each.
                LuminaMod.LOGGER.info("GlaciumBottle: Applied Ice Prison to {}", entity.method_5477().getString());
            }
        }

        // The loop never touches stack, so the returned stack is decided by the base class alone.
        return super.method_7861(stack, world, user);
    }

}
