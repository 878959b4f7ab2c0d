/**
 * Stand-in for Fabric Loader's Mixin start-up: starts the real Mixin library (sponge-mixin) and
 * MixinExtras with a mod's mixin configs, moves Mixin on to its DEFAULT phase and hands the transformer
 * to {@link MixinAgent}. {@link #applyAll} then loads every class the configs target, so that each
 * mixin is applied (or fails) at once and can be counted.
 */
package net.fabricmc.loader.standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.FabricUtil;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.extensibility.IMixinConfig;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinHost {
    /**
     * What became of one config after {@link #applyAll}: how many mixins it lists for this side, the
     * classes they target, and each failure. Mixin applies every mixin of a target when it loads, or
     * fails, so a config without failures had all its mixins applied.
     */
    public record ConfigResult(String name, int mixins, Set<String> targets, List<String> failures) {
        public boolean ok() {
            return failures.isEmpty();
        }
    }

    private static boolean started;
    private static final List<Config> configs = new ArrayList<>();

    private MixinHost() {}

    public static synchronized boolean started() {
        return started;
    }

    /**
     * Starts Mixin with the given configs (resource names on the class path) on the client side, the
     * side single player runs. Every config's mixins are read and checked here; a broken config throws.
     */
    public static synchronized void start(String modId, List<String> configNames) {
        if (started) {
            throw new IllegalStateException("Mixin has already been started");
        }
        if (!MixinAgent.installed()) {
            throw new IllegalStateException("the Mixin agent is not installed: run the JVM with -javaagent:target/luminamod-agent.jar");
        }
        started = true;
        MixinBootstrap.init();
        for (MixinEnvironment.Phase phase : List.of(MixinEnvironment.Phase.PREINIT, MixinEnvironment.Phase.DEFAULT)) {
            // A mixin whose target class is missing is an error here, not a warning: each target
            // must be declared by a stand-in.
            MixinEnvironment.getEnvironment(phase).setOption(MixinEnvironment.Option.DEBUG_TARGETS, true);
        }
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (String name : configNames) {
            Mixins.addConfiguration(name);
        }
        // Mixin drops its queue of configs once it has read them; they are kept here for applyAll.
        configs.addAll(Mixins.getConfigs());
        for (Config config : configs) {
            config.getConfig().decorate(FabricUtil.KEY_MOD_ID, modId);
        }
        if (StandinMixinService.phaseSwitch == null || StandinMixinService.transformerFactory == null) {
            throw new IllegalStateException("Mixin did not pick the stand-in service; check META-INF/services on the class path");
        }
        StandinMixinService.phaseSwitch.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = StandinMixinService.transformerFactory.createTransformer();
        // MixinExtras hooks into the transformer, so it starts after it and before any config is read.
        MixinExtrasBootstrap.init();
        // Selects and prepares every config now (reads each mixin class), so errors show at start.
        transformer.couldTransformClass(MixinEnvironment.getCurrentEnvironment(), "java.lang.Object");
        MixinAgent.activate(transformer);
    }

    /**
     * Loads (without initialising) every class a started config targets, so that each mixin is applied
     * now, and reports per config what was applied and what failed.
     */
    public static synchronized List<ConfigResult> applyAll() {
        ClassLoader loader = MixinHost.class.getClassLoader();
        List<ConfigResult> results = new ArrayList<>();
        for (Config config : configs) {
            IMixinConfig mixinConfig = config.getConfig();
            Set<String> targets = new TreeSet<>();
            for (String target : mixinConfig.getTargets()) {
                targets.add(target.replace('/', '.'));
            }
            List<String> failures = new ArrayList<>();
            for (String target : targets) {
                try {
                    Class.forName(target, false, loader);
                } catch (Throwable error) {
                    failures.add(target + ": " + error);
                    continue;
                }
                if (!MixinAgent.handed.contains(target)) {
                    failures.add(target + ": loaded before Mixin started, so no mixin was applied to it");
                }
            }
            for (String failure : MixinAgent.failures) {
                String failed = failure.substring(0, failure.indexOf(':'));
                if (targets.contains(failed) && failures.stream().noneMatch(f -> f.startsWith(failed + ":"))) {
                    failures.add(failure);
                }
            }
            results.add(new ConfigResult(config.getName(), listedMixins(config.getName()), targets, failures));
        }
        return results;
    }

    /** How many mixins a config lists for the client side ("mixins" plus "client"). */
    static int listedMixins(String configName) {
        JsonObject json = readJson(configName);
        int count = 0;
        for (String key : List.of("mixins", "client")) {
            JsonArray list = json.getAsJsonArray(key);
            count += list == null ? 0 : list.size();
        }
        return count;
    }

    static JsonObject readJson(String resource) {
        try (InputStream in = MixinHost.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException(resource + " is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }
}
