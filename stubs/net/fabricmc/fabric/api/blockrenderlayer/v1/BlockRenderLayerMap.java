package net.fabricmc.fabric.api.blockrenderlayer.v1;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_3611;
import org.jetbrains.annotations.Nullable;

/** Stand-in for Fabric API's BlockRenderLayerMap: the render layer of blocks and fluids that are not solid. */
public interface BlockRenderLayerMap {
	BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap() {
		private final Map<class_2248, class_1921> blocks = new IdentityHashMap<>();
		private final Map<class_3611, class_1921> fluids = new IdentityHashMap<>();

		@Override
		public void putBlock(class_2248 block, class_1921 renderLayer) {
			blocks.put(block, renderLayer);
		}

		@Override
		public void putFluids(class_1921 renderLayer, class_3611... fluids) {
			for (class_3611 fluid : fluids) this.fluids.put(fluid, renderLayer);
		}

		@Override
		@Nullable
		public class_1921 getBlockLayer(class_2248 block) {
			return blocks.get(block);
		}

		@Override
		@Nullable
		public class_1921 getFluidLayer(class_3611 fluid) {
			return fluids.get(fluid);
		}
	};

	void putBlock(class_2248 block, class_1921 renderLayer);

	void putFluids(class_1921 renderLayer, class_3611... fluids);

	/** The layer put for this block, or null (read by the host's RenderLayers). */
	@Nullable
	class_1921 getBlockLayer(class_2248 block);

	/** The layer put for this fluid, or null (read by the host's RenderLayers). */
	@Nullable
	class_1921 getFluidLayer(class_3611 fluid);
}
