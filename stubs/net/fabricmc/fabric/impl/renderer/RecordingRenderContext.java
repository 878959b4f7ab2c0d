package net.fabricmc.fabric.impl.renderer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1087;
import net.minecraft.class_2680;

/**
 * Stand-in for Fabric API's block render context: every model handed to it is turned into quads by
 * {@code quadsOf}, run through the pushed transforms, and the surviving quads are recorded as text lines
 * (and handed to an optional sink).
 */
public final class RecordingRenderContext implements RenderContext {
	private final Deque<QuadTransform> transforms = new ArrayDeque<>();
	private final Function<class_1087, List<QuadData>> quadsOf;
	private final Consumer<QuadData> sink;
	private final List<String> lines = new ArrayList<>();

	/** @param quadsOf the quads of a baked model, as fresh mutable copies */
	public RecordingRenderContext(Function<class_1087, List<QuadData>> quadsOf) {
		this(quadsOf, quad -> {
		});
	}

	/** @param sink also receives every quad that survives the transforms, after its line is recorded */
	public RecordingRenderContext(Function<class_1087, List<QuadData>> quadsOf, Consumer<QuadData> sink) {
		this.quadsOf = quadsOf;
		this.sink = sink;
	}

	public List<String> lines() {
		return lines;
	}

	/** Runs the pushed transforms (last pushed first) on the quad and records it if none drops it. */
	public void emit(QuadData quad) {
		for (QuadTransform transform : transforms) {
			if (!transform.transform(quad)) return;
		}
		lines.add(quad.toString());
		sink.accept(quad);
	}

	@Override
	public BakedModelConsumer bakedModelConsumer() {
		return (model, state) -> {
			lines.add("model " + model + (state == null ? "" : " state " + state));
			for (QuadData quad : quadsOf.apply(model)) emit(quad);
		};
	}

	@Override
	public void pushTransform(QuadTransform transform) {
		transforms.push(transform);
	}

	@Override
	public void popTransform() {
		transforms.pop();
	}
}
