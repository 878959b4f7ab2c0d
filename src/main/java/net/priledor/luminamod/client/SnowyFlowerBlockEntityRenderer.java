/*
 * Draws the flower state held by a SnowyFlowerBlockEntity as ordinary block model geometry at the
 * entity's position, using the render layer that state needs. When the held block is a
 * two-block-tall plant, it also draws the upper-half state one block higher, with its own layer
 * and seed. Nothing is drawn when the entity holds no flower state.
 */
package net.priledor.luminamod.client;

import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4696;
import net.minecraft.class_5614;
import net.minecraft.class_5819;
import net.minecraft.class_776;
import net.minecraft.class_827;
import net.priledor.luminamod.block.custom.snow.SnowyFlowerBlockEntity;

public class SnowyFlowerBlockEntityRenderer implements class_827<SnowyFlowerBlockEntity> {

    /**
     * Holds no state, so the renderer context is not used.
     */
    public SnowyFlowerBlockEntityRenderer(class_5614.class_5615 context) {
    }

    @Override
    public void method_3569(SnowyFlowerBlockEntity entity, float tickDelta, class_4587 matrices,
                       class_4597 vertexConsumers, int light, int overlay) {
        // Get the flower state we want to render
        class_2680 flowerState = entity.getFlowerState();
        // No stored flower means nothing is drawn this frame.
        if (flowerState == null) return;

        class_2338 pos = entity.method_11016();
        class_310 client = class_310.method_1551();
        class_776 blockRenderer = client.method_1541();
        // A new random is made each frame, but the model still looks the same because its seed
        // comes from the position.
        class_5819 random = class_5819.method_43047();

        // Get the vertex consumer for the flower's render type
        class_4588 vertexConsumer = vertexConsumers.getBuffer(
                class_4696.method_23679(flowerState)
        );

        // Start matrix stack and render the base part
        matrices.method_22903();
        // The cull flag is false, so every face is drawn, even faces a neighbour would hide; the
        // position-based seed keeps random model variants stable between frames.
        blockRenderer.method_3350().method_3374(
                entity.method_10997(),
                blockRenderer.method_3349(flowerState),
                flowerState,
                pos,
                matrices,
                vertexConsumer,
                false,
                random,
                flowerState.method_26190(pos),
                overlay
        );
        matrices.method_22909();

        // If it's a tall plant, render the upper half one block above too
        if (flowerState.method_26204() instanceof class_2320) {
            // The stored state is reused with its half property set to upper, so the top model is
            // chosen whichever half was stored.
            class_2680 topState = flowerState.method_11657(class_2320.field_10929, class_2756.field_12609);
            class_2338 topPos = pos.method_10084();

            class_4588 topVertexConsumer = vertexConsumers.getBuffer(
                    class_4696.method_23679(topState)
            );

            matrices.method_22903();
            // Shifts drawing one block up to match topPos; the pop that follows undoes the shift,
            // leaving the caller's matrix unchanged.
            matrices.method_46416(0.0F, 1.0F, 0.0F);
            blockRenderer.method_3350().method_3374(
                    entity.method_10997(),
                    blockRenderer.method_3349(topState),
                    topState,
                    topPos,
                    matrices,
                    topVertexConsumer,
                    false,
                    random,
                    topState.method_26190(topPos),
                    overlay
            );
            matrices.method_22909();
        }
    }
}
