package net.priledor.luminamod.body.client.clothing;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_8136;
import net.priledor.luminamod.LuminaMod;

/**
 * Registers the two shell layers and builds their cubes. Each shell is the player model
 * inflated by a dilation so it sits just outside the skin.
 */
public final class ClothingModels {

    public static final class_5601 LEGS = layer("clothing_legs");
    public static final class_5601 BODY = layer("clothing_body");

    /**
     * Legs inflate less than the body shell.
     */
    private static final float LEGS_DILATION = 0.3f;
    private static final float BODY_DILATION = 0.4f;

    private ClothingModels() {}

    public static void register() {
        // Both shells use a 64 by 32 texture layout, which every clothing texture must follow.
        EntityModelLayerRegistry.registerModelLayer(LEGS, () ->
                class_5607.method_32110(
                        class_8136.method_49032(new class_5605(LEGS_DILATION)), 64, 32));
        EntityModelLayerRegistry.registerModelLayer(BODY, () ->
                class_5607.method_32110(
                        class_8136.method_49032(new class_5605(BODY_DILATION)), 64, 32));
        LuminaMod.LOGGER.info("Clothing model layers registered");
    }

    private static class_5601 layer(String name) {
        // Gives ids like luminamod:clothing_legs, each with layer name "main".
        return new class_5601(
                class_2960.method_60655("luminamod", name), "main");
    }
}
