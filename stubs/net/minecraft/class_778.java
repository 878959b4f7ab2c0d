package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.impl.renderer.QuadData;
import net.fabricmc.fabric.impl.renderer.RecordingRenderContext;
import org.joml.Matrix4f;

/** Stand-in for Minecraft's BlockModelRenderer: writes a model's quads (vanilla ones or those a Fabric model emits), tinted and lit, to a vertex consumer. */
public class class_778 {
    private final class_324 colors;

    public class_778(class_324 colors) { this.colors = colors; }

    public void method_3374(class_1920 world, class_1087 model, class_2680 state, class_2338 pos, class_4587 matrices, // render
            class_4588 vertexConsumer, boolean cull, class_5819 random, long seed, int overlay) {
        // Uses one light value for the whole block and ignores cull and seed; Minecraft culls
        // hidden faces, reseeds random per face, and lights and shades each face on its own.
        int light = class_761.method_23794(world, pos);
        write(model, state, random, matrices, vertexConsumer, quad -> quad.colorIndex() == -1 ? -1 : colors.method_1697(state, world, pos, quad.colorIndex()),
                light, overlay, ctx -> model.emitBlockQuads(world, state, pos, () -> random, ctx));
    }

    interface Tint { int of(QuadData quad); }

    /** Runs the model through a render context (its own quads for a vanilla model) and writes every quad that comes out. */
    static void write(class_1087 model, class_2680 state, class_5819 random, class_4587 matrices, class_4588 consumer, Tint tint,
            int light, int overlay, java.util.function.Consumer<RecordingRenderContext> emit) {
        Matrix4f m = matrices.method_23760().method_23761();
        RecordingRenderContext context = new RecordingRenderContext(part -> quadsOf(part, state, random), quad -> {
            int color = tint.of(quad);
            class_2350 face = quad.nominalFace();
            class_2382 normal = face == null ? new class_2382(0, 1, 0) : face.method_10163();
            for (int v = 0; v < 4; v++) {
                consumer.method_22918(m, quad.x(v), quad.y(v), quad.z(v)).method_1336(color >> 16 & 255, color >> 8 & 255, color & 255, 255)
                        .method_22913(quad.u(v), quad.v(v)).method_60796(overlay & 0xFFFF, overlay >> 16 & 0xFFFF)
                        .method_22921(light & 0xFFFF, light >> 16 & 0xFFFF).method_22914(normal.method_10263(), normal.method_10264(), normal.method_10260());
            }
        });
        if (model.isVanillaAdapter()) context.bakedModelConsumer().accept(model, state);
        else emit.accept(context);
        if (consumer instanceof class_287 recorder) recorder.lines.addAll(context.lines());
    }

    /** A vanilla model's quads, as mutable copies. */
    static List<QuadData> quadsOf(class_1087 model, class_2680 state, class_5819 random) {
        List<QuadData> quads = new ArrayList<>();
        for (class_2350 face : class_2350.values()) add(quads, model.method_4707(state, face, random), face);
        add(quads, model.method_4707(state, null, random), null);
        return quads;
    }

    private static void add(List<QuadData> out, List<class_777> quads, class_2350 cullFace) {
        for (class_777 quad : quads) {
            int[] data = quad.method_3357();
            QuadData copy = new QuadData();
            for (int v = 0; v < 4; v++) {
                int o = v * 8;
                copy.pos(v, Float.intBitsToFloat(data[o]), Float.intBitsToFloat(data[o + 1]), Float.intBitsToFloat(data[o + 2]))
                        .uv(v, Float.intBitsToFloat(data[o + 4]), Float.intBitsToFloat(data[o + 5]));
            }
            copy.colorIndex(quad.method_3359()).cullFace(cullFace);
            copy.nominalFace(quad.method_3358());
            out.add(copy);
        }
    }
}
