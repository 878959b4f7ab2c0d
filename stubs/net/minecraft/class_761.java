package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's WorldRenderer: records section rebuilds, world events and the block outline as text lines. */
public class class_761 {
    private final class_310 client;
    public final List<String> lines = new ArrayList<>();

    public class_761(class_310 client) { this.client = client; }

    public static int method_23794(class_1920 world, class_2338 pos) { // getLightmapCoordinates
        // Uses sky light and block light only; Minecraft also lifts block light to the state's own
        // luminance and gives emissive blocks full light.
        return world.method_8314(class_1944.field_9284, pos) << 20 | world.method_8314(class_1944.field_9282, pos) << 4;
    }

    public void method_18146(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) { // scheduleBlockRenders
        lines.add("rebuild sections " + (minX >> 4) + "," + (minY >> 4) + "," + (minZ >> 4)
                + " to " + (maxX >> 4) + "," + (maxY >> 4) + "," + (maxZ >> 4));
    }
    public void method_8570(class_1922 world, class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { // updateBlock
        // Marks only the block's own section and ignores flags; Minecraft marks the sections of
        // every block within one of pos.
        method_18146(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263(), pos.method_10264(), pos.method_10260());
    }
    public void method_8567(int eventId, class_2338 pos, int data) { // processWorldEvent
        lines.add("world event " + eventId + " at " + pos.method_10263() + "," + pos.method_10264() + "," + pos.method_10260() + " data " + data);
    }

    /** Draws one frame of the world as seen from the camera: fog, the outline of the block under the crosshair, Fabric's world render events. */
    public void render(class_9779 tickCounter, class_4184 camera, class_4587 matrices) {
        float viewDistance = client.field_1690.method_42503().method_41753() * 16.0F;
        // thickFog is fixed at false here; Minecraft takes it from the dimension and the boss
        // bars.
        class_758.method_3211(camera, class_758.class_4596.field_20945, viewDistance, false, tickCounter.method_60637(false));
        class_758.method_3211(camera, class_758.class_4596.field_20946, viewDistance, false, tickCounter.method_60637(false));
        class_4597.class_4598 consumers = client.method_22940().method_23000();
        if (client.field_1765 instanceof class_3965 hit && hit.method_17783() == class_239.class_240.field_1332) {
            class_2338 pos = hit.method_17777();
            class_2680 state = client.field_1687.method_8320(pos);
            if (!state.method_26215()) {
                class_243 cam = camera.method_19326();
                method_22712(matrices, consumers.getBuffer(class_1921.method_23577()), camera.method_19331(),
                        cam.field_1352, cam.field_1351, cam.field_1350, pos, state);
            }
        }
        net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext context = new net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext() {
            @Override public class_4587 matrixStack() { return matrices; }
            @Override public class_4184 camera() { return camera; }
        };
        // Only these two Fabric world render events fire; Fabric also fires START, AFTER_ENTITIES,
        // BLOCK_OUTLINE, END and others.
        net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents.AFTER_TRANSLUCENT.invoker().afterTranslucent(context);
        net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents.LAST.invoker().onLast(context);
        consumers.method_22993();
        lines.addAll(consumers.lines);
        consumers.lines.clear();
        RenderSystem.record("world frame");
    }

    private void method_22712(class_4587 matrices, class_4588 vertexConsumer, class_1297 entity, // drawBlockOutline
            double cameraX, double cameraY, double cameraZ, class_2338 pos, class_2680 state) {
        class_265 shape = state.method_26172(client.field_1687, pos, class_3726.method_16194());
        if (shape.method_1110()) return;
        lines.add("outline of " + state + " at " + pos.method_10263() + "," + pos.method_10264() + "," + pos.method_10260());
        double ox = pos.method_10263() - cameraX, oy = pos.method_10264() - cameraY, oz = pos.method_10260() - cameraZ;
        for (class_238 box : shape.method_1090()) {
            double[] xs = {box.field_1323, box.field_1320}, ys = {box.field_1322, box.field_1325}, zs = {box.field_1321, box.field_1324};
            for (int a = 0; a < 2; a++) for (int b = 0; b < 2; b++) {
                edge(matrices, vertexConsumer, ox + xs[0], oy + ys[a], oz + zs[b], ox + xs[1], oy + ys[a], oz + zs[b]);
                edge(matrices, vertexConsumer, ox + xs[a], oy + ys[0], oz + zs[b], ox + xs[a], oy + ys[1], oz + zs[b]);
                edge(matrices, vertexConsumer, ox + xs[a], oy + ys[b], oz + zs[0], ox + xs[a], oy + ys[b], oz + zs[1]);
            }
        }
    }

    private static void edge(class_4587 matrices, class_4588 consumer, double x1, double y1, double z1, double x2, double y2, double z2) {
        org.joml.Matrix4f m = matrices.method_23760().method_23761();
        consumer.method_22918(m, (float) x1, (float) y1, (float) z1).method_1336(0, 0, 0, 102).method_22914(0, 1, 0);
        consumer.method_22918(m, (float) x2, (float) y2, (float) z2).method_1336(0, 0, 0, 102).method_22914(0, 1, 0);
    }
}
