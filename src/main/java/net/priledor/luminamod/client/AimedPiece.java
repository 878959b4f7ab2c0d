package net.priledor.luminamod.client;

import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.priledor.luminamod.block.custom.corner.CompositeCornerBlock;
import net.priledor.luminamod.block.custom.corner.Corner;
import net.priledor.luminamod.block.custom.corner.CornerSplitter;
import net.priledor.luminamod.block.custom.guest.Guests;
import net.priledor.luminamod.block.custom.slab.CompositeSlabBlock;

import org.jetbrains.annotations.Nullable;

/**
 * The piece of a block that the player's crosshair is pointing at: a guest
 * plant, one half of a composite slab, or one corner of a composite corner block.
 */
public final class AimedPiece {

    private AimedPiece() {
    }

    /**
     * The piece under the crosshair, or null when the block is not made of pieces.
     *
     * @param state must be the state at {@code pos}.
     */
    @Nullable
    public static class_2680 at(class_1657 player, class_1922 world, class_2338 pos, class_2680 state) {
        // A guest is checked first, so it wins over the slab half or corner it sits in. When no
        // guest is found, the block's own pieces are tried.
        if (Guests.isAimedAt(player, world, pos, state)) {
            class_2680 guest = Guests.guestIn(world, pos, state);
            if (guest != null)
                return guest;
        }

        if (state.method_26204() instanceof CompositeSlabBlock)
            return CompositeSlabBlock.aimedHalf(state, player, world, pos);

        if (state.method_26204() instanceof CompositeCornerBlock) {
            Corner corner = CornerSplitter.aimedCorner(player, pos, state);
            return CompositeCornerBlock.contentAt(world, pos, state).get(corner);
        }

        return null;
    }
}
