package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;

/** Stand-in for Fabric API's WorldRenderEvents. */
public final class WorldRenderEvents {
	private WorldRenderEvents() {
	}

	/**
	 * Only AFTER_TRANSLUCENT and LAST exist in this stub; Fabric API's WorldRenderEvents has many
	 * more stages of world rendering.
	 */
	public static final Event<AfterTranslucent> AFTER_TRANSLUCENT = EventFactory.createArrayBacked(AfterTranslucent.class,
			listeners -> context -> {
				for (AfterTranslucent l : listeners) l.afterTranslucent(context);
			});

	public static final Event<Last> LAST = EventFactory.createArrayBacked(Last.class,
			listeners -> context -> {
				for (Last l : listeners) l.onLast(context);
			});

	@FunctionalInterface
	public interface AfterTranslucent {
		void afterTranslucent(WorldRenderContext context);
	}

	@FunctionalInterface
	public interface Last {
		void onLast(WorldRenderContext context);
	}
}
