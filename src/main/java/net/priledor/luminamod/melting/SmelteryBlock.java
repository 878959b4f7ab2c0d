/*
 * Implements the smeltery block: a horizontally facing block that can be lit, whose outline is
 * three boxes rotated to match its facing, backed by a SmelteryBlockEntity that holds its
 * inventory. On placement it faces the player, and rotation and mirroring remap FACING. Only the
 * server runs the entity's tick. Right-click opens the entity's GUI on the server. Replacing it
 * with another block drops its contents. While LIT, client display ticks emit chimney smoke on
 * every call, a crucible particle about one call in ten, and a sound with 10% odds.
 */
package net.priledor.luminamod.melting;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;
import net.priledor.luminamod.block.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

/**
 * The smeltery: a base with a crucible and a chimney. Right-clicking opens its GUI, and a
 * lit smeltery gives off chimney smoke, crucible particles and an occasional sound.
 */
public class SmelteryBlock extends class_2237 {

    /**
     * Used by the block-codec override below, and rebuilds the block from its settings through the
     * constructor.
     */
    public static final MapCodec<SmelteryBlock> CODEC = method_54094(SmelteryBlock::new);

    /**
     * Selects the outline from SHAPES and turns the particle points.
     */
    public static final class_2753 FACING = class_2741.field_12481;
    /** True while the block is burning a fuel item — drives the lit texture and particles. */
    public static final class_2746 LIT = class_2741.field_12548;

    /** Shape parts in the north-facing frame, in pixels: base, crucible and chimney. */
    private static final double[][] PARTS = {
            {0, 0, 0, 16, 8, 16},
            {2, 8, 2, 12, 14, 12},
            {12.5, 8, 12.5, 15.5, 16, 15.5},
    };
    /** Top of the chimney in pixels, in the north-facing frame. */
    private static final double[] CHIMNEY_TOP = {14, 16, 14};
    /** Center of the crucible, for its particles. */
    private static final double[] CRUCIBLE_MIDDLE = {7, 12.5, 7};

    /**
     * One outline per horizontal facing, indexed by method_10161 of the facing, filled once in the
     * static block.
     */
    private static final class_265[] SHAPES = new class_265[4];

    static {
        // Each part's box comes from turning its min and max corners, and turning can swap which
        // corner is smaller, so min and max are taken again per axis. For east, the chimney part
        // maps min (12.5, 12.5) to (3.5, 12.5) and max (15.5, 15.5) to (0.5, 15.5), giving x
        // 0.5..3.5 and z 12.5..15.5.
        for (class_2350 facing : class_2350.class_2353.field_11062) {
            // Starts empty, and each part is unioned in.
            class_265 shape = class_259.method_1073();
            for (double[] part : PARTS) {
                double[] min = turned(facing, part[0], part[2]);
                double[] max = turned(facing, part[3], part[5]);
                shape = class_259.method_1084(shape, class_2248.method_9541(
                        Math.min(min[0], max[0]), part[1],
                        Math.min(min[1], max[1]),
                        Math.max(min[0], max[0]), part[4],
                        Math.max(min[1], max[1])));
            }
            SHAPES[facing.method_10161()] = shape;
        }
    }

    /** A point of the north-facing frame rotated to another horizontal facing. */
    private static double[] turned(class_2350 facing, double x, double z) {
        // Turns about the block centre (8, 8). The chimney top (14, 14) becomes (2, 2) facing
        // south, (2, 14) facing east and (14, 2) facing west.
        return switch (facing) {
            case field_11035 -> new double[] {16 - x, 16 - z};
            case field_11034 -> new double[] {16 - z, x};
            case field_11039 -> new double[] {z, 16 - x};
            default -> new double[] {x, z}; // north
        };
    }

    public SmelteryBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(FACING, class_2350.field_11043).method_11657(LIT, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, LIT);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Faces opposite the player's horizontal facing, so the front points at the player. LIT
        // keeps its default false.
        return method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring is done as the rotation the mirror gives for the current facing.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPES[state.method_11654(FACING).method_10161()];
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SmelteryBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state,
                                                             class_2591<T> type) {
        // Clients get no ticker. On the server, method_31618 yields the ticker only when the given
        // type is the smeltery's entity type.
        return world.field_9236 ? null
                : method_31618(type, ModBlockEntities.SMELTERY_BLOCK_ENTITY, SmelteryBlockEntity::tick);
    }

    /** Opens the GUI — what a right-click on the block does. */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                      class_3965 hit) {
        // Only the server opens the screen. The client just returns the result method_29236 gives
        // for its side.
        if (!world.field_9236 && world.method_8321(pos) instanceof SmelteryBlockEntity smeltery) {
            player.method_17355(smeltery);
        }
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Contents drop only when the block itself changes, not when only FACING or LIT does. The
        // neighbour update follows the drop.
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof SmelteryBlockEntity smeltery) {
            class_1264.method_5451(world, pos, smeltery);
            world.method_8455(pos, this);
        }
        // The superclass call comes last, after the contents have been read from the entity.
        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    protected boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        // Output strength is derived from the block entity's inventory by class_1703.method_7608.
        return class_1703.method_7608(world.method_8321(pos));
    }

    /** Chimney smoke, crucible particles and an occasional sound while lit. */
    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Nothing shows while unlit, so every effect follows the LIT state that the entity's tick
        // sets.
        if (!state.method_11654(LIT)) {
            return;
        }

        class_2350 facing = state.method_11654(FACING);

        // smoke from the chimney
        double[] chimney = turned(facing, CHIMNEY_TOP[0], CHIMNEY_TOP[2]);
        // Pixel coordinates divided by 16 give offsets within the block. The smoke gets an upward
        // velocity of 0.04.
        world.method_8406(class_2398.field_17430,
                pos.method_10263() + chimney[0] / 16, pos.method_10264() + CHIMNEY_TOP[1] / 16, pos.method_10260() + chimney[1] / 16,
                0.0D, 0.04D, 0.0D);

        double x = pos.method_10263() + 0.5D;
        double z = pos.method_10260() + 0.5D;
        // About one call in ten plays the sound, at volume 1 and pitch 0.8, from the block's
        // bottom centre.
        if (random.method_43058() < 0.1D) {
            world.method_8486(x, pos.method_10264(), z, class_3417.field_17605,
                    class_3419.field_15245, 1.0F, 0.8F, false);
        }

        // particles from the crucible, now and then
        if (random.method_43048(10) == 0) {
            double[] crucible = turned(facing, CRUCIBLE_MIDDLE[0], CRUCIBLE_MIDDLE[2]);
            world.method_8406(class_2398.field_11239,
                    pos.method_10263() + crucible[0] / 16, pos.method_10264() + CRUCIBLE_MIDDLE[1] / 16, pos.method_10260() + crucible[1] / 16,
                    0.0D, 0.0D, 0.0D);
        }
    }
}
