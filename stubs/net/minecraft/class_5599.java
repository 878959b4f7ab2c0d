package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

/** Stand-in for Minecraft's EntityModelLoader: builds the model part tree of each registered model layer. */
public class class_5599 {
    public class_630 method_32072(class_5601 layer) { // getModelPart
        EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.providers().get(layer);
        if (provider == null) throw new IllegalArgumentException("No model for layer " + layer);
        return provider.createModelData().method_32109();
    }
}
