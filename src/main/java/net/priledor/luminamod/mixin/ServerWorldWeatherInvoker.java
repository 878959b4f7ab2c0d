/*
 * Casting a class_3218 to this interface calls its method_39501; SlowWeatherMixin uses it to run
 * extra weather steps.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes the server world's weather step.
 */
@Mixin(class_3218.class)
public interface ServerWorldWeatherInvoker {

    @Invoker("method_39501")
    void luminamod$tickWeather();
}
