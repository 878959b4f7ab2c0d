/*
 * Base block stub; state ids, drops and breaking are simpler here than in the game.
 */
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.List;

/** Stand-in for Minecraft's Block. */
public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> field_46280 = method_54094(class_2248::new); // CODEC
    protected final class_2689<class_2248, class_2680> field_10647; // stateManager
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.method_11668(class_2248::method_9564, class_2680::new);
        method_9590(field_10647.method_11664());
    }

    @Override protected MapCodec<? extends class_2248> method_53969() { return field_46280; } // getCodec
    @Override protected class_2248 method_26160() { return this; } // asBlock
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { } // appendProperties
    public class_2689<class_2248, class_2680> method_9595() { return field_10647; } // getStateManager
    public final class_2680 method_9564() { return defaultState; } // getDefaultState
    protected final void method_9590(class_2680 state) { this.defaultState = state; } // setDefaultState
    public class_2680 method_9605(class_1750 ctx) { return method_9564(); } // getPlacementState
    /**
     * Packs the registry id into the high 16 bits and the state index into the low ones, unlike
     * the game's shared id list: block 12, state 3 gives 786435.
     */
    public static int method_9507(class_2680 state) { // getRawIdFromState
        if (state == null) return 0;
        class_2248 b = state.method_26204();
        int blockId = class_7923.field_41175.method_10206(b);
        return blockId << 16 | b.field_10647.method_11662().indexOf(state);
    }
    /**
     * Unknown block ids give air; an out-of-range index gives the block's default state.
     */
    public static class_2680 method_9531(int raw) { // getStateFromRawId
        class_2248 b = class_7923.field_41175.method_10200(raw >>> 16);
        if (b == null) return class_2246.field_10124.method_9564();
        List<class_2680> states = b.field_10647.method_11662();
        int i = raw & 0xFFFF;
        return i < states.size() ? states.get(i) : b.method_9564();
    }
    public static class_2248 method_9503(class_1792 item) { return item instanceof class_1747 bi ? bi.method_7711() : class_2246.field_10124; } // getBlockFromItem
    @Override public class_1792 method_8389() { // asItem
        return class_1792.field_8003.getOrDefault(this, class_1802.field_8162);
    }
    public class_2498 method_9573(class_2680 state) { return field_23162; } // getSoundGroup
    public float method_9499() { return field_23163; } // getSlipperiness
    public String method_9539() { // getTranslationKey
        class_2960 id = class_7923.field_41175.method_10221(this);
        // Unregistered blocks give block.unregistered, where the game's key ends in
        // unregistered_sadface.
        return id == null ? "block.unregistered" : "block." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }
    public class_5250 method_9518() { return class_2561.method_43471(method_9539()); } // getName

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) { // createCuboidShape
        return class_259.method_1081(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }
    public static boolean method_9614(class_265 shape) { return class_259.isFullCube(shape); } // isShapeFullCube
    public static boolean method_9501(class_265 shape, class_2350 side) { return class_259.coversFace(shape, side); } // isFaceFullSquare

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) { } // randomDisplayTick
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) { } // onPlaced
    /**
     * The game also spawns break particles and angers piglins at guarded blocks.
     */
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) { // onBreak
        world.method_33596(player, class_5712.field_28165, pos);
        return state;
    }
    /**
     * The game also counts the mined statistic here.
     */
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 be, class_1799 tool) { // afterBreak
        player.method_7322(0.005F);
        method_9511(state, world, pos, be, player, tool);
    }
    public void method_9585(class_1936 world, class_2338 pos, class_2680 state) { } // onBroken
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) { } // onSteppedOn
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) { entity.method_5747(fallDistance, 1.0F, entity.method_48923().method_48827()); } // onLandedUpon
    public void method_9502(class_1922 world, class_1297 entity) { } // onEntityLand
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) { return new class_1799(this); } // getPickStack

    public static List<class_1799> method_9562(class_2680 state, class_3218 world, class_2338 pos, class_2586 be) { // getDroppedStacks
        return method_9609(state, world, pos, be, null, class_1799.field_8037);
    }
    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 be, class_1297 entity, class_1799 tool) { // getDroppedStacks
        class_8567.class_8568 builder = new class_8567.class_8568(world).method_51874(class_181.field_24424, class_243.method_24953(pos))
                .method_51874(class_181.field_1229, tool).method_51877(class_181.field_1226, entity).method_51877(class_181.field_1228, be);
        return state.method_26189(builder);
    }
    /**
     * Unlike the game, this and the next overload never call onStacksDropped.
     */
    public static void method_9497(class_2680 state, class_1937 world, class_2338 pos) { // dropStacks
        if (world instanceof class_3218 sw) for (class_1799 s : method_9562(state, sw, pos, null)) method_9577(world, pos, s);
    }
    public static void method_9610(class_2680 state, class_1936 world, class_2338 pos, class_2586 be) { // dropStacks
        if (world instanceof class_3218 sw) for (class_1799 s : method_9562(state, sw, pos, be)) method_9577(sw, pos, s);
    }
    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 be, class_1297 entity, class_1799 tool) { // dropStacks
        if (world instanceof class_3218 sw) {
            for (class_1799 s : method_9609(state, sw, pos, be, entity, tool)) method_9577(world, pos, s);
            state.method_26180(sw, pos, tool, true);
        }
    }
    /**
     * The item spawns at the exact centre with no doTileDrops check; the game jitters the spot and
     * honours that rule.
     */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) { // dropStack
        if (world.field_9236 || stack.method_7960()) return;
        class_1542 item = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack);
        world.method_8649(item);
    }
    public static void method_36992(class_1937 world, class_2338 pos, class_2350 dir, class_1799 stack) { // dropStack
        if (world.field_9236 || stack.method_7960()) return;
        class_1542 item = new class_1542(world, pos.method_10263() + 0.5 + dir.method_10148() * 0.5, pos.method_10264() + 0.5 + dir.method_10164() * 0.5,
                pos.method_10260() + 0.5 + dir.method_10165() * 0.5, stack);
        world.method_8649(item);
    }
    @Override public String toString() { return "Block{" + class_7923.field_41175.method_10221(this) + "}"; }
}
