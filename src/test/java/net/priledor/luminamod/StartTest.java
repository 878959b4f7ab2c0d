/*
 * Checks that the whole game starts. Every mixin config must load with its full count of mixins.
 * The game-test run, started as a separate JVM on this one's class path, must exit with status 0.
 */
package net.priledor.luminamod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import net.fabricmc.loader.standin.Launcher;
import net.fabricmc.loader.standin.MixinHost;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void everyMixinConfigAppliesAtTheStart() {
        List<MixinHost.ConfigResult> results = MixinHost.applyAll();
        // The names are compared as an ordered list, so a config that is added, dropped or
        // reordered fails here even if every config applies.
        assertEquals(List.of("luminamod.mixins.json", "luminamod.realism.mixins.json",
                "luminamod.multifluid.mixins.json", "luminamod.lithium.mixins.json"),
                results.stream().map(MixinHost.ConfigResult::name).toList());
        for (MixinHost.ConfigResult result : results) {
            assertTrue(result.ok(), result.name() + ": " + result.failures());
        }
        // This is the total over all four configs, so adding or removing any mixin class means
        // changing 117.
        assertEquals(117, results.stream().mapToInt(MixinHost.ConfigResult::mixins).sum());
    }

    /** `./start.sh --gametest`'s run, in a JVM of its own as the game-test server is a server of its own (its tests leave rules on). */
    @Test
    void everyGameTestPassesUnderTheGameTestStart() throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
        // The child JVM gets only this JVM's -javaagent arguments, so an agent attached to the
        // tests attaches there too; other JVM flags are not carried over.
        ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(a -> a.startsWith("-javaagent:")).forEach(command::add);
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), Launcher.class.getName(), "--gametest"));
        Process run = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The output is read to its end before waiting, so the child never blocks on a full pipe.
        String out = new String(run.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // On a non-zero exit, the failure message keeps only the output lines that contain
        // "failed".
        assertEquals(0, run.waitFor(), out.lines().filter(line -> line.contains("failed")).collect(Collectors.joining("\n")));
    }
}
