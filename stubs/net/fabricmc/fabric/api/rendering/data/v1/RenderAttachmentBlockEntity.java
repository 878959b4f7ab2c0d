package net.fabricmc.fabric.api.rendering.data.v1;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Fabric API's RenderAttachmentBlockEntity: a block entity that hands data to its block's model. */
public interface RenderAttachmentBlockEntity {
	@Nullable
	Object getRenderAttachmentData();
}
