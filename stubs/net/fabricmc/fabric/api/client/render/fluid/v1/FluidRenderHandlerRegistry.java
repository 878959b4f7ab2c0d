package net.fabricmc.fabric.api.client.render.fluid.v1;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.class_3611;
import org.jetbrains.annotations.Nullable;

/** Stand-in for Fabric API's FluidRenderHandlerRegistry: the render handler of each fluid. */
public interface FluidRenderHandlerRegistry {
	/**
	 * Fabric API's registry also has setBlockTransparency and isBlockTransparent, which this stub
	 * lacks.
	 */
	FluidRenderHandlerRegistry INSTANCE = new FluidRenderHandlerRegistry() {
		private final Map<class_3611, FluidRenderHandler> handlers = new IdentityHashMap<>();

		@Override
		@Nullable
		public FluidRenderHandler get(class_3611 fluid) {
			return handlers.get(fluid);
		}

		@Override
		public void register(class_3611 fluid, FluidRenderHandler renderer) {
			handlers.put(fluid, renderer);
		}
	};

	@Nullable
	FluidRenderHandler get(class_3611 fluid);

	void register(class_3611 fluid, FluidRenderHandler renderer);

	default void register(class_3611 still, class_3611 flow, FluidRenderHandler renderer) {
		register(still, renderer);
		register(flow, renderer);
	}
}
