package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/** Stand-in for Fabric API's HudRenderCallback: called after the HUD is drawn, in registration order. */
@FunctionalInterface
public interface HudRenderCallback {
	Event<HudRenderCallback> EVENT = EventFactory.createArrayBacked(HudRenderCallback.class,
			listeners -> (drawContext, tickCounter) -> {
				for (HudRenderCallback l : listeners) l.onHudRender(drawContext, tickCounter);
			});

	void onHudRender(class_332 drawContext, class_9779 tickCounter);
}
