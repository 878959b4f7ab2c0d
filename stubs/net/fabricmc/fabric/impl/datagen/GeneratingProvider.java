package net.fabricmc.fabric.impl.datagen;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;

/** Stand-in for Fabric API's datagen internals: a provider that writes its JSON files under the output folder. */
public interface GeneratingProvider {
	/** Writes every file of this provider; returns their paths. */
	List<Path> generate(FabricDataOutput output) throws IOException;

	/** Writes one JSON file at {@code root/relative}, pretty-printed. */
	static Path write(Path root, String relative, JsonElement json) throws IOException {
		Path file = root.resolve(relative);
		Files.createDirectories(file.getParent());
		Files.writeString(file, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n", StandardCharsets.UTF_8);
		return file;
	}
}
