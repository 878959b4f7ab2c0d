package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3922;
import net.minecraft.class_3924;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;
import net.priledor.luminamod.realism.fire.CampfireFuel;
import net.priledor.luminamod.realism.fire.Melting;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Two once-a-second checks on a lit campfire:
 *  (1) RAIN DOUSES: a fire left open to the rain can go out
 *      (a chance per second);
 *  (2) FUEL: CampfireFuel burns through the fire's fuel.
 * Either one that acts replaces the tick.
 */
@Mixin(class_3924.class)
public abstract class CampfireWeatherMixin {
    @Inject(method = "method_31666", at = @At("HEAD"), cancellable = true)
    private static void luminamod$weather(class_1937 world, class_2338 pos, class_2680 state,
                                          class_3924 campfire, CallbackInfo ci) {
        // Adds 0 to 255 taken from the position, so nearby fires land on different ticks.
        long phase = world.method_8510() + (pos.method_10063() & 0xFFL);
        // phase % 20 fires once per 20 ticks per fire. A 1 in 60 roll on top gives about one douse
        // per minute in rain.
        if (phase % 20 == 0 && !state.method_27852(class_2246.field_23860)
                && LuminaRules.RAIN_DOUSES_CAMPFIRES.on(world)
                && world.method_8520(pos.method_10084())
                && world.field_9229.method_43048(RealismConfig.RAIN_CAMPFIRE_ODDS) == 0) {
            // Called before the state change, while the block still reads as lit.
            class_3922.method_29288(null, world, pos, state);
            world.method_8652(pos, state.method_11657(class_3922.field_17352, false), 3);
            world.method_8396(null, pos, class_3417.field_15222,
                    class_3419.field_15245, 0.6f, 1.0f);
            // Cancelled so the rest of the tick does not run on a fire that was just put out.
            ci.cancel();
            return;
        }
        // Runs only if the douse did not happen. When CampfireFuel reports it acted, the tick is
        // replaced.
        if (phase % 20 == 0 && CampfireFuel.burnSecond(world, pos, state, campfire)) {
            ci.cancel();
            return;
        }
        // PHYSICS: a burning fire melts nearby snow & ice, every
        // 5 seconds, staggered per block
        if (phase % RealismConfig.CAMPFIRE_MELT_INTERVAL == 0 && world instanceof class_3218 server
                && LuminaRules.HEAT_MELTS.on(world)) {
            // Every multiple of 100 is also a multiple of 20, so melting only happens on ticks
            // when neither check above cancelled.
            Melting.meltAround(server, pos);
        }
    }
}
