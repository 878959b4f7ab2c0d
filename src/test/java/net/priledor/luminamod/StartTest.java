package net.priledor.luminamod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.fabricmc.loader.standin.MixinHost;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void everyMixinConfigAppliesAtTheStart() {
        List<MixinHost.ConfigResult> results = MixinHost.applyAll();
        assertEquals(List.of("luminamod.mixins.json", "luminamod.realism.mixins.json",
                "luminamod.multifluid.mixins.json", "luminamod.lithium.mixins.json"),
                results.stream().map(MixinHost.ConfigResult::name).toList());
        for (MixinHost.ConfigResult result : results) {
            assertTrue(result.ok(), result.name() + ": " + result.failures());
        }
        assertEquals(117, results.stream().mapToInt(MixinHost.ConfigResult::mixins).sum());
    }
}
