package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.impl.datagen.GeneratingProvider;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2474;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/** Stand-in for Fabric API's FabricTagProvider: runs the mod's configure and writes data/NS/tags/REGISTRY/PATH.json for each tag it filled. */
public abstract class FabricTagProvider<T> extends class_2474<T> implements GeneratingProvider {
	/**
	 * The output argument is ignored in this stub, whereas Fabric API's tag provider passes it to
	 * its super constructor along with the registry key.
	 */
	public FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey, CompletableFuture<class_7225.class_7874> registriesFuture) {
		super(registryKey, registriesFuture);
	}

	@Override
	protected abstract void method_10514(class_7225.class_7874 wrapperLookup); // configure

	/** The registry key of an element added to a tag directly. */
	protected class_5321<T> reverseLookup(T element) {
		throw new UnsupportedOperationException("Adding objects is not supported by " + getClass());
	}

	@Override
	protected FabricTagBuilder method_10512(class_6862<T> tag) { // getOrCreateTagBuilder
		return new FabricTagBuilder(super.method_10512(tag));
	}

	@Override
	public List<Path> generate(FabricDataOutput output) throws IOException {
		List<Path> written = new ArrayList<>();
		for (Map.Entry<class_2960, List<class_2960>> tag : configured().entrySet()) {
			JsonArray values = new JsonArray();
			tag.getValue().forEach(id -> values.add(id.toString()));
			JsonObject json = new JsonObject();
			json.add("values", values);
			class_2960 id = tag.getKey();
			written.add(GeneratingProvider.write(output.getPath(), "data/" + id.method_12836() + "/tags/" + registryRef.method_29177().method_12832() + "/" + id.method_12832() + ".json", json));
		}
		return written;
	}

	/** Extend this class to create block tags. */
	public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
		public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
			super(output, class_7924.field_41254, registriesFuture);
		}

		@Override
		protected class_5321<class_2248> reverseLookup(class_2248 element) {
			return class_5321.method_29179(class_7924.field_41254, class_7923.field_41175.method_10221(element));
		}
	}

	/** Adds elements to a tag by their registry key. */
	public final class FabricTagBuilder extends class_2474.class_5124<T> {
		private FabricTagBuilder(class_2474.class_5124<T> parent) {
			super(parent);
		}

		public FabricTagBuilder add(T element) {
			method_46835(reverseLookup(element));
			return this;
		}
	}
}
