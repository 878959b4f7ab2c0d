/*
 * Picks which stored material a particle in a composite slab or corner cell should use. When the
 * crosshair targets that exact cell and a player exists, the part the player aims at decides.
 * Otherwise the particle's position within the cell decides. Cells of any other block give null.
 */
package net.priledor.luminamod.client;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.priledor.luminamod.block.custom.corner.CompositeCornerBlock;
import net.priledor.luminamod.block.custom.corner.Corner;
import net.priledor.luminamod.block.custom.corner.CornerBlock;
import net.priledor.luminamod.block.custom.corner.CornerSplitter;
import net.priledor.luminamod.block.custom.slab.CompositeSlabBlock;
import net.priledor.luminamod.block.custom.slab.DoubleSlabSplitter;
import net.priledor.luminamod.block.custom.slab.SlabPart;
import net.priledor.luminamod.block.custom.slab.SlabUtil;

import org.jetbrains.annotations.Nullable;

/**
 * Resolves the material of the part of a composite slab or corner block that a particle belongs to.
 */
public final class PartialBlockParticles {

    private PartialBlockParticles() {}

    /** The material this cell shows, or null when the cell is not a partial block. */
    @Nullable
    public static class_2680 materialFor(class_1922 world, class_2338 pos, class_2680 state, class_243 particlePos) {
        // The slab check runs first; a block that is neither kind falls through to null.
        if (state.method_26204() instanceof CompositeSlabBlock) {
            return slabMaterial(world, pos, state, particlePos);
        }
        if (state.method_26204() instanceof CompositeCornerBlock) {
            return cornerMaterial(world, pos, state, particlePos);
        }
        return null;
    }

    @Nullable
    private static class_2680 slabMaterial(class_1922 world, class_2338 pos, class_2680 state, class_243 particlePos) {
        class_2350.class_2351 axis = state.method_11654(CompositeSlabBlock.AXIS);
        SlabPart part = state.method_11654(CompositeSlabBlock.PART);
        // For FIRST or SECOND the state alone decides the half; only BOTH needs the checks below.
        boolean second = part == SlabPart.SECOND;

        // Both halves share a cell: pick the half the player aims at when this cell is targeted,
        // otherwise the half the particle spawned in.
        if (part == SlabPart.BOTH) {
            if (isCrosshairOn(pos)) {
                class_310 client = class_310.method_1551();
                // Without a player there is nothing to aim from, so the particle position is used
                // instead.
                second = client.field_1724 != null
                        ? DoubleSlabSplitter.isAimingAtSecondHalf(client.field_1724, pos, axis)
                        : SlabUtil.isSecondHalf(particlePos, pos, axis);
            } else {
                second = SlabUtil.isSecondHalf(particlePos, pos, axis);
            }
        }

        // Whatever contentAt holds for that half is passed through, which may be null.
        return CompositeSlabBlock.contentAt(world, pos, state).get(second);
    }

    @Nullable
    private static class_2680 cornerMaterial(class_1922 world, class_2338 pos, class_2680 state, class_243 particlePos) {
        Corner corner;
        class_310 client = class_310.method_1551();

        // Both the crosshair match and a present player are needed; otherwise the nearest corner
        // to the particle is used.
        if (isCrosshairOn(pos) && client.field_1724 != null) {
            corner = CornerSplitter.aimedCorner(client.field_1724, pos, state);
        } else {
            class_2350.class_2351 axis = state.method_11654(CornerBlock.AXIS);
            // Offsets are relative to the cell's minimum corner, so a particle at x = 10.25 in the
            // cell at x = 10 gives 0.25.
            corner = Corner.nearest(axis,
                    particlePos.field_1352 - pos.method_10263(),
                    particlePos.field_1351 - pos.method_10264(),
                    particlePos.field_1350 - pos.method_10260());
        }
        return CompositeCornerBlock.contentAt(world, pos, state).get(corner);
    }

    /**
     * True only for a block hit at exactly pos; a missing hit, another hit type, or a different
     * cell gives false.
     */
    private static boolean isCrosshairOn(class_2338 pos) {
        class_239 hit = class_310.method_1551().field_1765;
        return hit != null && hit.method_17783() == class_239.class_240.field_1332
                && hit instanceof class_3965 blockHit && blockHit.method_17777().equals(pos);
    }
}
