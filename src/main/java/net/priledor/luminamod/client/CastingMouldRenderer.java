package net.priledor.luminamod.client;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_776;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;
import net.priledor.luminamod.casting.CastingForm;
import net.priledor.luminamod.casting.CastingMouldBlock;
import net.priledor.luminamod.casting.CastingMouldBlockEntity;

/**
 * Draws what a casting mould holds: the poured molten block while it sets, then
 * the cast, filling the whole cavity for a block mould or each quarter for an
 * ingot mould.
 */
public class CastingMouldRenderer implements class_827<CastingMouldBlockEntity> {

    /** Cavity measurements, in sixteenths of a block. */
    private static final float FLOOR = 2, DEPTH = 3;
    /** The block mould's single cavity: x, z and width. */
    private static final float[] WHOLE = {FLOOR, 2, 16 - FLOOR * 2};

    /** The four cavities of an ingot mould: x, z and width. */
    private static final float[][] QUARTERS = {
            {FLOOR, 2, 5},
            {9, 2, 5},
            {FLOOR, 9, 5},
            {9, 9, 5},
    };

    private final class_776 blocks;
    private final class_918 items;

    public CastingMouldRenderer(class_5614.class_5615 context) {
        this.blocks = context.method_32141();
        this.items = context.method_43335();
    }

    @Override
    public void method_3569(CastingMouldBlockEntity mould, float tickDelta, class_4587 matrices,
            class_4597 consumers, int light, int overlay) {
        var state = mould.method_11010();
        // Returns before STAGE is read when the state does not have it.
        if (!state.method_28498(CastingMouldBlock.STAGE))
            return;

        var stage = state.method_11654(CastingMouldBlock.STAGE);
        if (stage == CastingMouldBlock.Stage.EMPTY)
            return;

        boolean molten = stage == CastingMouldBlock.Stage.MOLTEN;
        // A molten mould is glowing: the light does not come from around it.
        var held = molten ? mould.poured() : mould.cast();
        if (held.method_7960())
            return;

        // Molten contents use a fixed light value. A set cast uses the light passed in.
        int drawLight = molten ? 0xF000F0 : light;
        boolean ingots = state.method_11654(CastingMouldBlock.FORM) == CastingForm.INGOTS;
        // Null when the held item is not a block item; such an item is laid flat instead of
        // filled.
        class_2680 block = held.method_7909() instanceof class_1747 item ? item.method_7711().method_9564() : null;

        // Molten blocks fill each quarter. Anything else is laid in the quarter at 0.34 scale. A
        // block mould fills whole even once set, whenever its contents are a block.
        if (ingots) {
            for (var cavity : QUARTERS) {
                if (block != null && molten)
                    fill(matrices, consumers, block, cavity, drawLight, overlay);
                else
                    lay(mould, matrices, consumers, held, cavity, 0.34f, drawLight, overlay);
            }
        } else if (block != null) {
            fill(matrices, consumers, block, WHOLE, drawLight, overlay);
        } else {
            lay(mould, matrices, consumers, held, WHOLE, 0.7f, drawLight, overlay);
        }
    }

    /** The block itself, squashed into the cavity. */
    private void fill(class_4587 matrices, class_4597 consumers, class_2680 block,
            float[] cavity, int light, int overlay) {
        matrices.method_22903();
        // 1/8 and 3/16 equal FLOOR and DEPTH in sixteenths but are written out, so changing those
        // constants will not move the fill. The width scale is 12/16 for WHOLE and 5/16 for each
        // quarter.
        matrices.method_46416(cavity[0] / 16, 1f / 8, cavity[1] / 16);
        matrices.method_22905(cavity[2] / 16, 3f / 16, cavity[2] / 16);
        blocks.method_3353(block, matrices, consumers, light, overlay);
        matrices.method_22909();
    }

    /**
     * The item, lying flat in the middle of the cavity.
     */
    private void lay(CastingMouldBlockEntity mould, class_4587 matrices,
            class_4597 consumers, class_1799 held, float[] cavity, float size,
            int light, int overlay) {
        matrices.method_22903();
        // The centre of the cavity. For WHOLE, 2 + 12/2 = 8, which is the middle of the block. The
        // height of 2.5 sits half a sixteenth above the floor.
        matrices.method_46416(
                (cavity[0] + cavity[2] / 2) / 16, 2.5f / 16,
                (cavity[1] + cavity[2] / 2) / 16);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(90));
        matrices.method_22905(size, size, size);
        items.method_23178(held.method_46651(1), class_811.field_4319, light, overlay,
                matrices, consumers, mould.method_10997(), (int) mould.method_11016().method_10063());
        matrices.method_22909();
    }

}
