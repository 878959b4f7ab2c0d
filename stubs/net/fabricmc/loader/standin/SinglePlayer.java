/**
 * The host's side of a single-player session, for the {@link Launcher} and the tests: the integrated
 * server with its overworld, the one operator player that joins it (and the client's view of it),
 * commands typed by that player, leaving; the data-generation and game-test runs. Kept apart from the
 * Launcher so that no game class is loaded before Mixin has started.
 */
package net.fabricmc.loader.standin;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.gametest.v1.FabricGameTest;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.impl.networking.LocalConnection;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_4516;
import net.minecraft.class_5455;
import net.minecraft.class_6302;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public final class SinglePlayer {
    /** The joined player's name, as in a development client. */
    public static final String PLAYER_NAME = "Player";
    /** Each game test's area is this wide, and the areas stand this far apart (no two share a chunk). */
    private static final int GAME_TEST_AREA = 16, GAME_TEST_SPACING = 64;

    private static MinecraftServer server;
    private static class_3222 player;

    private SinglePlayer() {}

    /**
     * The client's first resource load, which the game runs once the client entrypoints have run: the
     * client-asset reload listeners registered through Fabric's ResourceManagerHelper run.
     */
    public static void loadClientResources() {
        reload(class_3264.field_14188);
    }

    /** Runs the reload listeners of one resource type with the manager of those resources. */
    private static void reload(class_3264 type) {
        // The stand-in ResourceManager has no members: the listeners read nothing from it.
        ((ResourceManagerHelper.Impl) ResourceManagerHelper.get(type)).reload(new class_3300() {});
    }

    /**
     * Opens the world, as when a player starts single player: the server with its overworld, the biome
     * modifications applied to its biomes (Fabric's finalizeWorldGen), its data loaded (SERVER_DATA reload listeners), its command manager (CommandRegistrationCallback fires as it
     * builds the dispatcher), SERVER_STARTED; then one operator player joins the overworld: the player
     * manager adds it, the client gets its world and player, and the play connection opens
     * (ServerPlayConnectionEvents.JOIN). Returns the open session's player if one is open.
     */
    public static synchronized class_3222 start() {
        if (player != null) {
            return player;
        }
        server = new MinecraftServer(new Random().nextLong());
        BiomeModifications.finalizeWorldGen();
        reload(class_3264.field_14190);
        int commands = server.method_3734().method_9235().getRoot().getChildren().size();
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        System.out.println("[luminamod] server started: overworld, " + commands + " commands");

        class_3218 overworld = server.method_30002();
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + PLAYER_NAME).getBytes(StandardCharsets.UTF_8));
        class_3222 joining = new class_3222(server, overworld, uuid, PLAYER_NAME);
        server.method_3760().connect(joining, true);

        class_310 client = class_310.method_1551();
        class_638 clientWorld = new class_638(class_1937.field_25179, client.field_1769);
        client.method_1481(clientWorld);
        class_746 clientPlayer = new class_746(clientWorld, uuid, PLAYER_NAME);
        clientPlayer.method_5808(joining.method_23317(), joining.method_23318(), joining.method_23321(),
                joining.method_36454(), joining.method_36455());
        client.field_1724 = clientPlayer;

        LocalConnection.join(server, joining);
        player = joining;
        System.out.println("[luminamod] " + PLAYER_NAME + " joined the overworld (operator, permission level "
                + server.method_3760().permissionLevel(joining) + ")");
        return joining;
    }

    /**
     * One command, as the joined player typing it in chat: the server's command manager runs it with the
     * player's command source; its feedback and errors reach the player, who prints them.
     */
    public static int runCommand(String command) {
        return server.method_3734().method_44252(start().method_5671(), command);
    }

    /** Leaving the world: the player's connection closes, then the server stops. */
    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        LocalConnection.disconnect();
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(server);
        server = null;
        player = null;
    }

    public static MinecraftServer server() {
        return server;
    }

    public static class_3222 player() {
        return player;
    }

    /**
     * The "fabric-datagen" entrypoints, writing under {@code dir}: each gets a FabricDataGenerator whose
     * output is {@code dir}, then the providers it added run and write their files.
     */
    public static List<Path> runDatagen(Launcher.Mod started, Path dir) throws IOException {
        List<Path> written = new ArrayList<>();
        for (String className : started.entrypoints("fabric-datagen")) {
            System.out.println("[luminamod] fabric-datagen entrypoint " + className);
            FabricDataGenerator generator = new FabricDataGenerator(dir, started.id(),
                    CompletableFuture.completedFuture(class_5455.STANDIN));
            ((DataGeneratorEntrypoint) Launcher.instantiate(className, "fabric-datagen")).onInitializeDataGenerator(generator);
            written.addAll(generator.run());
        }
        System.out.println("[luminamod] data generation wrote " + written.size() + " files under " + dir);
        return written;
    }

    /**
     * The "fabric-gametest" entrypoints, as Fabric API's game-test server runs them in the open world:
     * for each method carrying @GameTest, an area of the overworld of its own is cleared, and the method
     * runs through FabricGameTest.invokeTestMethod with a TestContext of its tick limit there; the server
     * and the test then tick until it passes, fails or times out. Prints one line per test and one with
     * the counts; returns how many failed.
     */
    public static int runGameTests(Launcher.Mod started) {
        class_3218 world = server.method_30002();
        class_2338 first = world.method_43126().method_10069(GAME_TEST_SPACING, 0, 0);
        int passed = 0, failed = 0;
        for (String className : started.entrypoints("fabric-gametest")) {
            System.out.println("[luminamod] fabric-gametest entrypoint " + className);
            FabricGameTest tests = (FabricGameTest) Launcher.instantiate(className, "fabric-gametest");
            Method[] methods = tests.getClass().getDeclaredMethods();
            Arrays.sort(methods, Comparator.comparing(Method::getName));
            for (Method method : methods) {
                if (!method.isAnnotationPresent(class_6302.class)) {
                    continue;
                }
                class_2338 origin = first.method_10069(GAME_TEST_SPACING * (passed + failed), 0, 0);
                clearArea(world, origin);
                class_4516 context = new class_4516(world, origin, method.getAnnotation(class_6302.class).method_35932());
                String test = tests.getClass().getSimpleName() + "." + method.getName();
                if (context.runToCompletion(c -> tests.invokeTestMethod(c, method))) {
                    passed++;
                    System.out.println("[luminamod] " + test + ": passed");
                } else {
                    failed++;
                    Throwable failure = context.failure();
                    System.out.println("[luminamod] " + test + ": failed: " + (failure instanceof class_4516.GameTestException
                            ? failure.getMessage() : failure));
                }
            }
        }
        System.out.println("[luminamod] game tests: " + passed + " passed, " + failed + " failed");
        return failed;
    }

    /** As the game clears a test's area before it runs: air in every block, no entity but players. */
    private static void clearArea(class_3218 world, class_2338 origin) {
        class_2338 corner = origin.method_10069(GAME_TEST_AREA - 1, GAME_TEST_AREA - 1, GAME_TEST_AREA - 1);
        for (class_2338 pos : class_2338.method_10097(origin, corner)) {
            world.method_8652(pos, class_2246.field_10124.method_9564(), 2);
        }
        class_238 box = new class_238(origin.method_10263(), origin.method_10264(), origin.method_10260(),
                corner.method_10263() + 1, corner.method_10264() + 1, corner.method_10260() + 1);
        world.method_8390(class_1297.class, box, entity -> !(entity instanceof class_1657)).forEach(class_1297::method_31472);
    }
}
