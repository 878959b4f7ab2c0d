/**
 * Stand-in for Fabric Loader's launcher and the game's single-player start: reads fabric.mod.json from
 * the class path, applies the mod's mixin configs with the real Mixin library (through
 * {@link MixinHost} and the {@link MixinAgent} Java agent), calls the "main" entrypoints, then
 * "client", opens the single-player world ({@link SinglePlayer}) and runs each line of standard input
 * as the player's chat command until the input ends or "stop"; with {@code --datagen DIR} calls
 * "fabric-datagen" after "main" instead; with {@code --gametest} runs the "fabric-gametest" entrypoints'
 * game tests in the opened world instead of reading commands, exiting with 1 if any failed. Run it under
 * {@code -javaagent:target/luminamod-agent.jar}.
 */
package net.fabricmc.loader.standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Consumer;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public final class Launcher {
    /** Packages the host itself provides: Minecraft (with Mojang's libraries), Fabric Loader and Fabric API. */
    private static final List<String> HOST_PACKAGES = List.of("net.minecraft.", "com.mojang.", "net.fabricmc.");

    /** What the launcher uses of a fabric.mod.json. */
    public record Mod(String id, Map<String, List<String>> entrypoints, List<String> mixinConfigs) {
        public List<String> entrypoints(String key) {
            return entrypoints.getOrDefault(key, List.of());
        }
    }

    private static Mod mod;

    private Launcher() {}

    public static void main(String[] args) throws Exception {
        Path datagenDir = null;
        boolean gametest = false;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--datagen") && i + 1 < args.length) {
                datagenDir = Path.of(args[++i]);
            } else if (args[i].equals("--gametest")) {
                gametest = true;
            } else {
                System.err.println("usage: Launcher [--datagen DIR | --gametest]");
                System.exit(2);
            }
        }
        Mod started = start();
        runMain(started);
        if (datagenDir != null) {
            runDatagen(started, datagenDir);
            return;
        }
        runClient(started);
        SinglePlayer.loadClientResources();
        startServer();
        if (gametest) {
            int failed = SinglePlayer.runGameTests(started);
            SinglePlayer.stop();
            System.exit(failed == 0 ? 0 : 1);
        }
        readCommands(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
        System.out.println("[luminamod] stopping");
        SinglePlayer.stop();
    }

    /**
     * Reads fabric.mod.json, starts Mixin with the mod's configs and applies every mixin at once,
     * printing one line per config. Throws if any mixin failed to apply. Runs once per JVM; tests
     * call it before anything touches a Minecraft class.
     */
    public static synchronized Mod start() {
        if (mod != null) {
            return mod;
        }
        Mod loaded = readMod();
        List<String> configs = new ArrayList<>();
        for (String config : loaded.mixinConfigs()) {
            List<String> foreign = foreignTargets(loaded, config);
            if (foreign.isEmpty()) {
                configs.add(config);
            } else {
                System.out.println("[luminamod] skipped mixin config " + config + ": its mixins target "
                        + String.join(", ", foreign) + ", of a mod that is not loaded");
            }
        }
        MixinHost.start(loaded.id(), configs);
        List<String> failed = new ArrayList<>();
        for (MixinHost.ConfigResult result : MixinHost.applyAll()) {
            if (result.ok()) {
                System.out.println("[luminamod] applied mixin config " + result.name() + ": " + result.mixins()
                        + " mixins on " + result.targets().size() + " classes");
            } else {
                System.out.println("[luminamod] FAILED mixin config " + result.name() + " (" + result.mixins() + " mixins):");
                for (String failure : result.failures()) {
                    System.out.println("    " + failure);
                }
                failed.add(result.name());
            }
        }
        if (!failed.isEmpty()) {
            throw new IllegalStateException("mixins failed to apply in " + String.join(", ", failed));
        }
        mod = loaded;
        return loaded;
    }

    public static void runMain(Mod started) {
        invoke(started, "main", ModInitializer.class, ModInitializer::onInitialize);
    }

    public static void runClient(Mod started) {
        invoke(started, "client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
    }

    /** The "fabric-datagen" entrypoints, writing under {@code dir} (see {@link SinglePlayer#runDatagen}). */
    public static List<Path> runDatagen(Mod started, Path dir) throws IOException {
        return SinglePlayer.runDatagen(started, dir);
    }

    /** The integrated server's start and the operator player's join (see {@link SinglePlayer#start}). */
    public static void startServer() {
        SinglePlayer.start();
    }

    /**
     * Reads commands from {@code in}, one a line, as the joined player typing them in chat would (a
     * leading "/" is dropped), and runs each through {@link #runCommand}, until the input ends or the
     * player types "stop", which ends the session as the game's /stop does. (Under mvn exec:exec the
     * end of a piped input never reaches the launcher, so end such input with "stop".)
     */
    static void readCommands(BufferedReader in) throws IOException {
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String command = line.strip();
            if (command.startsWith("/")) {
                command = command.substring(1);
            }
            if (command.equals("stop")) {
                return;
            }
            if (!command.isEmpty()) {
                System.out.println("> /" + command);
                runCommand(command);
            }
        }
    }

    /** One command, as the joined player typing it in chat (see {@link SinglePlayer#runCommand}). */
    public static int runCommand(String command) {
        return SinglePlayer.runCommand(command);
    }

    private static <T> void invoke(Mod started, String key, Class<T> type, Consumer<T> call) {
        for (String className : started.entrypoints(key)) {
            System.out.println("[luminamod] " + key + " entrypoint " + className);
            call.accept(type.cast(instantiate(className, key)));
        }
    }

    static Object instantiate(String className, String key) {
        try {
            return Class.forName(className, true, Launcher.class.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the " + key + " entrypoint " + className, e);
        }
    }

    /** Reads fabric.mod.json: the id, the entrypoints by key (class names), the mixin configs for the client. */
    static Mod readMod() {
        JsonObject json = MixinHost.readJson("fabric.mod.json");
        Map<String, List<String>> entrypoints = new LinkedHashMap<>();
        if (json.has("entrypoints")) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("entrypoints").entrySet()) {
                List<String> classes = new ArrayList<>();
                for (JsonElement element : entry.getValue().getAsJsonArray()) {
                    String value = element.isJsonObject()
                            ? element.getAsJsonObject().get("value").getAsString() : element.getAsString();
                    if (value.contains("::")) {
                        throw new IllegalStateException("entrypoint " + value + ": only class names are supported here");
                    }
                    classes.add(value);
                }
                entrypoints.put(entry.getKey(), List.copyOf(classes));
            }
        }
        List<String> configs = new ArrayList<>();
        if (json.has("mixins")) {
            for (JsonElement element : json.getAsJsonArray("mixins")) {
                if (element.isJsonObject()) {
                    JsonObject entry = element.getAsJsonObject();
                    // A config for the dedicated server only is not used in single player.
                    if (entry.has("environment") && entry.get("environment").getAsString().equals("server")) {
                        continue;
                    }
                    configs.add(entry.get("config").getAsString());
                } else {
                    configs.add(element.getAsString());
                }
            }
        }
        return new Mod(json.get("id").getAsString(), entrypoints, List.copyOf(configs));
    }

    /**
     * The classes that a config's mixins target and that neither the host (Minecraft, Fabric) nor the
     * mod itself provides: they belong to another mod, and none is loaded here, so Fabric would find no
     * such mod and the config is skipped. Read from the mixin classes' @Mixin annotations without
     * loading them. A mixin class that is not on the class path is left for Mixin to report.
     */
    static List<String> foreignTargets(Mod owner, String config) {
        JsonObject json = MixinHost.readJson(config);
        String mixinPackage = json.has("package") ? json.get("package").getAsString() + "." : "";
        TreeSet<String> foreign = new TreeSet<>();
        for (String key : List.of("mixins", "client", "server")) {
            if (!json.has(key)) {
                continue;
            }
            for (JsonElement name : json.getAsJsonArray(key)) {
                for (String target : mixinTargets(mixinPackage + name.getAsString())) {
                    if (!providedBy(owner, target)) {
                        foreign.add(target);
                    }
                }
            }
        }
        return List.copyOf(foreign);
    }

    private static boolean providedBy(Mod owner, String className) {
        for (String prefix : HOST_PACKAGES) {
            if (className.startsWith(prefix)) {
                return true;
            }
        }
        for (List<String> classes : owner.entrypoints().values()) {
            for (String entrypoint : classes) {
                String root = entrypoint.substring(0, entrypoint.lastIndexOf('.') + 1);
                if (className.startsWith(root)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The classes named by a mixin class's @Mixin (value and targets), read from its bytes. */
    private static List<String> mixinTargets(String mixinClass) {
        List<String> targets = new ArrayList<>();
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream(mixinClass.replace('.', '/') + ".class")) {
            if (in == null) {
                return targets;
            }
            new ClassReader(in.readAllBytes()).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    if (!descriptor.equals("Lorg/spongepowered/asm/mixin/Mixin;")) {
                        return null;
                    }
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitArray(String name) {
                            return new AnnotationVisitor(Opcodes.ASM9) {
                                @Override
                                public void visit(String unused, Object value) {
                                    if (value instanceof Type type) {
                                        targets.add(type.getClassName());
                                    } else if (value instanceof String target) {
                                        targets.add(target.replace('/', '.'));
                                    }
                                }
                            };
                        }
                    };
                }
            }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read mixin class " + mixinClass, e);
        }
        return targets;
    }
}
