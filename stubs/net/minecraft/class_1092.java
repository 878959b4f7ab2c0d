package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;

/** Stand-in for Minecraft's BakedModelManager: the texture atlases, and the block models baked from Fabric's model plugins. */
public class class_1092 {
    private final Map<class_2960, class_1059> atlases = new HashMap<>();
    private final class_773 blockModels = new class_773(this);

    public class_1059 method_24153(class_2960 id) { return atlases.computeIfAbsent(id, class_1059::new); } // getAtlas
    public class_773 method_4743() { return blockModels; } // getBlockModels

    /** Bakes the model each block state was given (one bake per unbaked model) into the block models. */
    public void loadBlockModels() {
        Map<class_1100, class_1087> baked = new IdentityHashMap<>();
        class_7775 baker = new class_7775() {};
        class_3665 settings = new class_3665() {};
        ModelLoadingPlugin.Plugins.loadBlockStateModels().forEach((state, unbaked) -> blockModels.models.put(state,
                baked.computeIfAbsent(unbaked, u -> {
                    u.method_45785(id -> null);
                    return u.method_4753(baker, sprite -> method_24153(sprite.atlas()).method_4608(sprite.texture()), settings);
                })));
    }
}
