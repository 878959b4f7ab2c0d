package net.fabricmc.fabric.api.resource;

import net.minecraft.class_4013;

/** Stand-in for Fabric API's SimpleSynchronousResourceReloadListener: an identified listener reloaded on the main thread. */
public interface SimpleSynchronousResourceReloadListener extends IdentifiableResourceReloadListener, class_4013 {
}
