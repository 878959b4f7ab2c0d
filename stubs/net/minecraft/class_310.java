package net.minecraft;

import java.util.concurrent.Executor;

/** Stand-in for Minecraft's MinecraftClient: the one client, holding the world, player, screen and options the mod reads. */
public class class_310 implements Executor {
    private static class_310 instance;

    public class_638 field_1687; // world
    public class_746 field_1724; // player
    public class_437 field_1755; // currentScreen
    public class_239 field_1765; // crosshairTarget
    public class_1297 field_1719; // cameraEntity
    public class_636 field_1761; // interactionManager
    public final class_315 field_1690 = new class_315(); // options
    public final class_327 field_1772 = new class_327(); // textRenderer
    public final class_761 field_1769; // worldRenderer
    public final class_757 field_1773; // gameRenderer
    public final class_329 field_1705; // inGameHud
    private final class_1041 window = new class_1041(1L, 854, 480, 2.0);
    private final class_1144 soundManager = new class_1144();
    private final class_324 blockColors = new class_324();
    private final class_1092 bakedModelManager = new class_1092();
    private final class_776 blockRenderManager;
    private final class_4599 bufferBuilders = new class_4599();
    private final class_340 debugHud;

    private class_310() {
        instance = this;
        blockRenderManager = new class_776(bakedModelManager.method_4743(), new class_778(blockColors), new class_775());
        field_1769 = new class_761(this);
        field_1773 = new class_757(this);
        field_1705 = new class_329(this);
        debugHud = new class_340(this);
        field_1761 = new class_636(this);
    }

    /**
     * Builds the client on the first call, where the game's getInstance only returns the client
     * made at startup.
     */
    public static class_310 method_1551() { return instance != null ? instance : new class_310(); } // getInstance

    public class_1041 method_22683() { return window; } // getWindow
    public class_1144 method_1483() { return soundManager; } // getSoundManager
    public class_324 method_1505() { return blockColors; } // getBlockColors
    public class_1092 method_1554() { return bakedModelManager; } // getBakedModelManager
    public class_776 method_1541() { return blockRenderManager; } // getBlockRenderManager
    public class_4599 method_22940() { return bufferBuilders; } // getBufferBuilders
    public class_340 getDebugHud() { return debugHud; }
    /**
     * Falls back to the player when no camera entity is set; the game returns the field as it is,
     * null included.
     */
    public class_1297 method_1560() { return field_1719 != null ? field_1719 : field_1724; } // getCameraEntity

    /** Tasks handed to the client run at once: client and stand-in server share one thread. */
    @Override public void execute(Runnable task) { task.run(); }

    public void method_1507(class_437 screen) { // setScreen
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }

    public void method_1481(class_638 world) { field_1687 = world; } // joinWorld

    /**
     * Ticks only the world and fires END_CLIENT_TICK, but not Fabric's START_CLIENT_TICK, which
     * the game fires at the start of its tick.
     */
    public void method_1574() { // tick
        if (field_1687 != null) field_1687.method_29090();
        net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void method_1511() { // doItemPick
        if (field_1724 == null || field_1687 == null || !(field_1765 instanceof class_3965 hit)
                || hit.method_17783() != class_239.class_240.field_1332) return;
        class_2338 pos = hit.method_17777();
        class_2680 state = field_1687.method_8320(pos);
        if (state.method_26215()) return;
        class_2248 block = state.method_26204();
        class_1799 stack = block.method_9574(field_1687, pos, state);
        if (stack.method_7960()) return;
        if (field_1724.method_31549().field_7477) field_1724.method_31548().method_7398(stack);
    }
}
