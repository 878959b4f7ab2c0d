package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_1303;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_6019;
import net.minecraft.class_7924;

/** A slab of ore: mined, it drops experience as an ore does, each slab of it its own roll. */
public class OreSlabBlock extends CustomSlabBlock {

    private final class_6019 experience;

    public OreSlabBlock(class_4970.class_2251 settings, class_2248 baseBlock, class_6019 experience) {
        super(settings, baseBlock);
        this.experience = experience;
    }

    @Override
    protected void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool,
                              boolean dropExperience) {
        super.method_9565(state, world, pos, tool, dropExperience);
        if (!dropExperience || silkTouch(world, tool)) {
            return;
        }
        // A double slab is two slabs' worth of ore.
        int slabs = state.method_11654(field_11501) == class_2771.field_12682 ? 2 : 1;
        int xp = 0;
        for (int i = 0; i < slabs; i++) {
            xp += experience.method_35008(world.field_9229);
        }
        if (xp > 0) {
            class_1303.method_31493(world, class_243.method_24953(pos), xp);
        }
    }

    /** Silk touch takes the ore whole, and no experience comes out of it. */
    private static boolean silkTouch(class_3218 world, class_1799 tool) {
        return world.method_30349().method_30530(class_7924.field_41265)
                .method_40264(class_1893.field_9099)
                .map(silk -> class_1890.method_8225(silk, tool) > 0)
                .orElse(false);
    }
}
