package net.minecraft;

/** Stand-in for Minecraft's BlockRenderManager: looks up block models and renders blocks and fluids through their renderers. */
public class class_776 {
    private final class_773 models;
    private final class_778 blockModelRenderer;
    private final class_775 fluidRenderer;

    public class_776(class_773 models, class_778 blockModelRenderer, class_775 fluidRenderer) {
        this.models = models; this.blockModelRenderer = blockModelRenderer; this.fluidRenderer = fluidRenderer;
    }

    public class_773 method_3351() { return models; } // getModels
    public class_778 method_3350() { return blockModelRenderer; } // getModelRenderer
    public class_1087 method_3349(class_2680 state) { return models.method_3335(state); } // getModel

    public void method_3355(class_2680 state, class_2338 pos, class_1920 world, class_4587 matrices, class_4588 vertexConsumer, // renderBlock
            boolean cull, class_5819 random) {
        blockModelRenderer.method_3374(world, method_3349(state), state, pos, matrices, vertexConsumer, cull, random, state.method_26190(pos), class_4608.field_21444);
    }
    public void method_3352(class_2338 pos, class_1920 world, class_4588 vertexConsumer, class_2680 blockState, class_3610 fluidState) { // renderFluid
        fluidRenderer.method_3347(world, pos, vertexConsumer, blockState, fluidState);
    }
    public void method_3353(class_2680 state, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) { // renderBlockAsEntity
        class_1087 model = method_3349(state);
        class_5819 random = class_5819.method_43047();
        // Writes the model for every render type, untinted; Minecraft skips invisible blocks,
        // tints by block colours and hands built-in ones to the item renderer.
        class_778.write(model, state, random, matrices, vertexConsumers.getBuffer(class_4696.method_23679(state)), quad -> -1, light, overlay,
                ctx -> model.emitItemQuads(null, () -> random, ctx));
    }
}
