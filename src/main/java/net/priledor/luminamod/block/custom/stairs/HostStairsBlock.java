/*
 * Implements stairs tied to a host block: the superclass gets field_10340's default state, not the
 * host's, and the caller's loot table key replaces the inherited one. For CutPiece it reports
 * host() and Cut.STAIRS, and several entity and world callbacks are forwarded to the host or its
 * default state. method_9522 special-cases two identical neighbouring stairs, asking the host
 * about its own state instead of using the stair logic.
 */
package net.priledor.luminamod.block.custom.stairs;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.priledor.luminamod.block.custom.cut.Cut;
import net.priledor.luminamod.block.custom.cut.CutPiece;

public class HostStairsBlock extends class_2510 implements CutPiece {
    /**
     * Its default state stands in for this block's state in every forwarded call.
     */
    private final class_2248 host;

    public HostStairsBlock(class_4970.class_2251 settings, class_2248 host, class_5321<class_52> lootTableKey) {
        super(class_2246.field_10340.method_9564(), settings);
        this.host = host;
        // Assigned after super, so the caller's key replaces whatever the superclass set there.
        this.field_23156 = lootTableKey;
    }

    @Override public class_2248 host() { return host; }
    @Override public Cut cut() { return Cut.STAIRS; }

    @Override
    public MapCodec<? extends class_2510> method_53969() { return class_2510.field_46460; }

    private class_2680 hostState() { return host.method_9564(); }

    @Override
    protected boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) {
        // All three stair properties must match, direction's axis must pass method_10179, and it
        // must differ from the axis of field_11571; e.g. two matching stairs side by side across
        // their facing.
        if (stateFrom.method_27852(this)
                && stateFrom.method_11654(class_2510.field_11571) == state.method_11654(class_2510.field_11571)
                && stateFrom.method_11654(class_2510.field_11572) == state.method_11654(class_2510.field_11572)
                && stateFrom.method_11654(class_2510.field_11565) == state.method_11654(class_2510.field_11565)
                && direction.method_10166().method_10179()
                && direction.method_10166() != state.method_11654(class_2510.field_11571).method_10166()) {
            // The host's default state is tested against itself, so beyond the checks above the
            // answer ignores the actual neighbour.
            return hostState().method_26187(hostState(), direction);
        }
        return super.method_9522(state, stateFrom, direction);
    }

    @Override public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        // Each forwarded call swaps in hostState() for this block's state, so host code never sees
        // the stair properties.
        host.method_9591(world, pos, hostState(), entity);
    }
    @Override public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        host.method_9554(world, hostState(), pos, entity, fallDistance);
    }
    @Override public void method_9502(class_1922 world, class_1297 entity) { host.method_9502(world, entity); }
    @Override protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        hostState().method_26178(world, pos, entity);
    }

    @Override public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        host.method_9496(hostState(), world, pos, random);
    }

    @Override protected void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
        // The stair's own handling runs first, then the host's, so both take effect.
        super.method_9565(state, world, pos, tool, dropExperience);
        hostState().method_26180(world, pos, tool, dropExperience);
    }
}
