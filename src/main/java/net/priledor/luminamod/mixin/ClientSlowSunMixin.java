package net.priledor.luminamod.mixin;

import net.minecraft.class_638;
import net.priledor.luminamod.time.client.TimeFlowClient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Freezes the client's world time on hold ticks. The client advances time by
 * itself every client tick (via {@code setTimeOfDay} in tickTime); skipping that
 * call is what stops the sky from moving.
 */
@Mixin(class_638.class)
public abstract class ClientSlowSunMixin {

	/**
	 * Only the time-set call inside method_29090 is redirected; a tick that is held back drops its
	 * time, so the sky stays put.
	 */
	@Redirect(method = "method_29090",
			at = @At(value = "INVOKE", target = "Lnet/minecraft/class_638;method_8435(J)V"))
	private void luminamod$holdTheSunBack(class_638 world, long timeOfDay) {
		if (TimeFlowClient.advanceThisTick()) {
			world.method_8435(timeOfDay);
		}
	}
}
