package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's BlockColors: the tint provider of each block, here or in Fabric's registry (-1, no tint, without one). */
public class class_324 {
    private final Map<class_2248, class_322> providers = new HashMap<>();

    public void method_1690(class_322 provider, class_2248... blocks) { // registerColorProvider
        for (class_2248 block : blocks) providers.put(block, provider);
    }
    public int method_1697(class_2680 state, class_1920 world, class_2338 pos, int tintIndex) { // getColor
        class_322 provider = providers.get(state.method_26204());
        if (provider == null) provider = net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry.BLOCK.get(state.method_26204());
        return provider == null ? -1 : provider.getColor(state, world, pos, tintIndex);
    }
}
