package net.fabricmc.fabric.api.rendering.data.v1;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Fabric API's RenderAttachedBlockView, which Fabric adds to every BlockRenderView: the
 * render attachment of the block entity at a position, if it provides one.
 */
public interface RenderAttachedBlockView {
	@Nullable
	default Object getBlockEntityRenderAttachment(class_2338 pos) {
		class_2586 blockEntity = this instanceof class_1922 view ? view.method_8321(pos) : null;
		return blockEntity instanceof RenderAttachmentBlockEntity attached ? attached.getRenderAttachmentData() : null;
	}
}
