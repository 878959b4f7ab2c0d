/*
 * Draws each worn clothing piece as a shell over the player model. For each slot, the renderer
 * reads the worn stack, skips empty stacks and items with no texture, and chooses one of two shell
 * models. It then turns on only the parts that slot covers, poses the model with this frame's limb
 * and head angles, and draws it with the item's texture. The two models are built once and reused
 * for every piece and every frame, so their state is set again before each draw.
 */
package net.priledor.luminamod.body.client.clothing;

import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5599;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.priledor.luminamod.body.clothing.ClothingAttachment;
import net.priledor.luminamod.body.clothing.ClothingInventory;
import net.priledor.luminamod.body.clothing.ClothingSlot;

/**
 * Draws a shell over each equipped clothing piece on the player model. Leg pieces use the
 * inner shell, everything else the outer one.
 */
public class ClothingFeatureRenderer
        extends class_3887<class_742, class_591<class_742>> {

    /**
     * Built from the LEGS layer, which is inflated by 0.3. The outer model is built from the BODY
     * layer, inflated by 0.4, so it sits slightly further out.
     */
    private final class_572<class_742> inner;
    private final class_572<class_742> outer;

    public ClothingFeatureRenderer(class_3883<class_742, class_591<class_742>> context,
                                   class_5599 models) {
        super(context);
        this.inner = new class_572<>(models.method_32072(ClothingModels.LEGS));
        this.outer = new class_572<>(models.method_32072(ClothingModels.BODY));
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 consumers, int light, class_742 player,
                            float limbAngle, float limbDistance, float tickDelta, float animationProgress,
                            float headYaw, float headPitch) {
        ClothingInventory clothing = ClothingAttachment.of(player);
        for (ClothingSlot slot : ClothingSlot.ALL) {
            // The inventory is indexed by the slot's ordinal, so the order of ClothingSlot must
            // match the inventory's layout.
            class_1799 worn = clothing.method_5438(slot.ordinal());
            if (worn.method_7960()) {
                continue;
            }
            renderPiece(matrices, consumers, light, player, slot, worn,
                    limbAngle, limbDistance, animationProgress, headYaw, headPitch);
        }
    }

    private void renderPiece(class_4587 matrices, class_4597 consumers, int light, class_742 player,
                             ClothingSlot slot, class_1799 worn, float limbAngle, float limbDistance,
                             float animationProgress, float headYaw, float headPitch) {
        // Null for any item outside the luminamod namespace. The result is cached per item, so the
        // texture path is built only once.
        class_2960 texture = ClothingTextures.of(worn);
        if (texture == null) {
            return;
        }

        // Only LEGS uses the inner shell. For example, a FEET piece is drawn on the outer shell
        // even though it shows the same two parts as the legs.
        class_572<class_742> model = slot == ClothingSlot.LEGS ? inner : outer;
        this.method_17165().method_2818(model);
        model.method_2805(false);
        // Parts are chosen after the visibility reset on the line above. Otherwise, parts left on
        // by the previous piece on this shared model would be drawn too.
        showParts(model, slot);

        model.method_17087(player, limbAngle, limbDistance, animationProgress, headYaw, headPitch);

        class_4588 buffer = consumers.getBuffer(class_1921.method_25448(texture));
        model.method_60879(matrices, buffer, light, class_4608.field_21444);
    }

    /**
     * All parts are hidden first; show only the parts the piece belongs to.
     */
    private void showParts(class_572<class_742> model, ClothingSlot slot) {
        // There is no default case, so any slot other than these four turns on no part here.
        switch (slot) {
            case HEAD -> model.field_3398.field_3665 = true;
            case CHEST -> {
                model.field_3391.field_3665 = true;
                model.field_3401.field_3665 = true;
                model.field_27433.field_3665 = true;
            }
            case LEGS -> {
                model.field_3391.field_3665 = true;
                model.field_3392.field_3665 = true;
                model.field_3397.field_3665 = true;
            }
            case FEET -> {
                model.field_3392.field_3665 = true;
                model.field_3397.field_3665 = true;
            }
        }
    }
}
