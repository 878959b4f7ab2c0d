package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.impl.datagen.GeneratingProvider;
import net.minecraft.class_2405;
import net.minecraft.class_7225;

/**
 * Stand-in for Fabric API's FabricDataGenerator. The host makes one for the output folder, hands it to
 * the datagen entrypoint, then calls {@link #run()} to let every added provider write its files.
 */
public final class FabricDataGenerator {
	private final Path outputPath;
	private final String modId;
	private final CompletableFuture<class_7225.class_7874> registries;
	private final List<Pack> packs = new ArrayList<>();

	public FabricDataGenerator(Path outputPath, String modId, CompletableFuture<class_7225.class_7874> registries) {
		this.outputPath = outputPath;
		this.modId = modId;
		this.registries = registries;
	}

	public Pack createPack() {
		Pack pack = new Pack(new FabricDataOutput(outputPath, modId));
		packs.add(pack);
		return pack;
	}

	/** Runs every provider of every pack in the order they were added; returns the files written. */
	public List<Path> run() throws IOException {
		List<Path> written = new ArrayList<>();
		for (Pack pack : packs) {
			for (class_2405 provider : pack.providers) {
				if (!(provider instanceof GeneratingProvider generating)) throw new IllegalStateException("Provider " + provider.method_10321() + " cannot run here");
				written.addAll(generating.generate(pack.output));
			}
		}
		return written;
	}

	public final class Pack {
		private final FabricDataOutput output;
		private final List<class_2405> providers = new ArrayList<>();

		private Pack(FabricDataOutput output) {
			this.output = output;
		}

		public <T extends class_2405> T addProvider(Factory<T> factory) {
			T provider = factory.create(output);
			providers.add(provider);
			return provider;
		}

		public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
			T provider = factory.create(output, registries);
			providers.add(provider);
			return provider;
		}

		@FunctionalInterface
		public interface Factory<T extends class_2405> {
			T create(FabricDataOutput output);
		}

		@FunctionalInterface
		public interface RegistryDependentFactory<T extends class_2405> {
			T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
		}
	}
}
