package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

/** Stand-in for Fabric API's FabricDataOutput: the folder a data pack is generated into, and the mod it belongs to. */
public class FabricDataOutput {
	private final Path path;
	private final String modId;

	public FabricDataOutput(Path path, String modId) {
		this.path = path;
		this.modId = modId;
	}

	public Path getPath() {
		return path;
	}

	public String getModId() {
		return modId;
	}
}
