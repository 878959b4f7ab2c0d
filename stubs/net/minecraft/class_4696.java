package net.minecraft;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;

/** Stand-in for Minecraft's RenderLayers: the layer each block and fluid is drawn on (solid unless Fabric's map says otherwise). */
public class class_4696 {
    public static class_1921 method_23679(class_2680 state) { // getBlockLayer
        class_1921 layer = BlockRenderLayerMap.INSTANCE.getBlockLayer(state.method_26204());
        return layer != null ? layer : class_1921.method_23577();
    }
    public static class_1921 method_23680(class_3610 state) { // getFluidLayer
        class_1921 layer = BlockRenderLayerMap.INSTANCE.getFluidLayer(state.method_15772());
        return layer != null ? layer : class_1921.method_23577();
    }
}
