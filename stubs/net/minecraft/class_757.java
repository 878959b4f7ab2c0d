package net.minecraft;

/** Stand-in for Minecraft's GameRenderer: renders a frame (world view, HUD, screen) into recorded lines. */
public class class_757 {
    private static final class_5944 POSITION_COLOR_PROGRAM = new class_5944();
    private final class_310 client;
    private final class_4184 camera = new class_4184();
    private final class_765 lightmapTextureManager = new class_765();
    public class_765 method_22974() { return lightmapTextureManager; } // getLightmapTextureManager
    /** The draw context of the last frame; its lines say what the HUD and screen drew. */
    public class_332 lastFrame;

    public class_757(class_310 client) { this.client = client; }

    public static class_5944 method_34540() { return POSITION_COLOR_PROGRAM; } // getPositionColorProgram

    private double method_3196(class_4184 camera, float tickDelta, boolean changingFov) { // getFov
        // Returns the raw FOV option; Minecraft also scales it by FOV effects.
        return client.field_1690.method_41808().method_41753();
    }

    private void method_3198(class_4587 matrices, float tickDelta) { // tiltViewWhenHurt
        // A fixed 40 degree roll when dead and none when hurt; Minecraft eases the death roll in
        // over time and tilts on damage.
        if (client.method_1560() instanceof class_1309 living && living.method_29504())
            matrices.method_22907(class_7833.field_40718.rotationDegrees(40.0F));
    }

    public void method_3192(class_9779 tickCounter, boolean tick) { // render
        float tickDelta = tickCounter.method_60637(false);
        class_4587 matrices = new class_4587();
        if (client.field_1687 != null && client.method_1560() != null) {
            lightmapTextureManager.method_3313(tickDelta);
            camera.method_19321(client.field_1687, client.method_1560(), false, false, tickDelta);
            com.mojang.blaze3d.systems.RenderSystem.record("fov " + method_3196(camera, tickDelta, true));
            method_3198(matrices, tickDelta);
            client.field_1769.render(tickCounter, camera, matrices);
        }
        class_332 context = new class_332(client, client.method_22940().method_23000());
        client.field_1705.method_1753(context, tickCounter);
        if (client.field_1755 != null) client.field_1755.method_25394(context, 0, 0, tickDelta);
        context.method_51452();
        lastFrame = context;
    }
}
