package net.fabricmc.fabric.api.renderer.v1.render;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.minecraft.class_1087;
import net.minecraft.class_2680;
import org.jetbrains.annotations.Nullable;

/** Stand-in for Fabric API's RenderContext: where a model's quads go, through a stack of quad transforms. */
public interface RenderContext {
	BakedModelConsumer bakedModelConsumer();

	void pushTransform(QuadTransform transform);

	void popTransform();

	@FunctionalInterface
	interface QuadTransform {
		/** Changes the quad in place; false drops it. */
		boolean transform(MutableQuadView quad);
	}

	interface BakedModelConsumer extends Consumer<class_1087> {
		@Override
		default void accept(class_1087 model) {
			accept(model, null);
		}

		void accept(class_1087 model, @Nullable class_2680 state);
	}
}
