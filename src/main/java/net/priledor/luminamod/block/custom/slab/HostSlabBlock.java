/*
 * Stands in for its host block: host() is the base block given to the constructor, and hostState()
 * is that block's default state. Forwarded calls therefore see the host's default state, never
 * this slab's own state, so a slab's half or other properties are not passed on. The constructor
 * also sets field_23156 to the given key.
 */
package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.priledor.luminamod.block.custom.cut.Cut;
import net.priledor.luminamod.block.custom.cut.CutPiece;

/**
 * A slab cut from a host block. Entity, particle and drop behaviour is forwarded to
 * {@link #host()}.
 */
public class HostSlabBlock extends CustomSlabBlock implements CutPiece {
    public HostSlabBlock(class_4970.class_2251 settings, class_2248 host, class_5321<class_52> lootTableKey) {
        super(settings, host);
        this.field_23156 = lootTableKey;
    }

    @Override
    public class_2248 host() {
        return getBaseBlock();
    }

    @Override
    public Cut cut() {
        return Cut.SLAB;
    }

    private class_2680 hostState() {
        return host().method_9564();
    }

    @Override
    protected boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) {
        // Neighbouring slabs of this block and the same type cull their sideways faces as the host
        // would.
        if (stateFrom.method_27852(this) && stateFrom.method_11654(field_11501) == state.method_11654(field_11501)
                && direction.method_10166().method_10179()) {
            // The host's default state is tested against itself in the same direction, so two such
            // slabs side by side cull exactly when two host blocks would.
            return hostState().method_26187(hostState(), direction);
        }

        return super.method_9522(state, stateFrom, direction);
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        // This hook and the state-taking ones below pass hostState() in place of the slab's state,
        // so a host that reads its own properties gets their defaults.
        host().method_9591(world, pos, hostState(), entity);
    }

    @Override
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        host().method_9554(world, hostState(), pos, entity, fallDistance);
    }

    @Override
    public void method_9502(class_1922 world, class_1297 entity) {
        host().method_9502(world, entity);
    }

    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        hostState().method_26178(world, pos, entity);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // The host's randomDisplayTick is client-only, and so is this hook.
        host().method_9496(hostState(), world, pos, random);
    }

    @Override
    protected void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool,
                              boolean dropExperience) {
        // The slab's own handling runs first, then the host's runs on its default state at the
        // same position, with the same tool and flag.
        super.method_9565(state, world, pos, tool, dropExperience);

        // The host adds its own extra drops, such as experience.
        hostState().method_26180(world, pos, tool, dropExperience);
    }
}
