package net.priledor.luminamod.realism.fire;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_4538;
import net.minecraft.class_6880;
import net.minecraft.class_6908;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;

/** A fire factor depending on the climate of the biome. */
public final class ClimateFire {

    private ClimateFire() { }

    /** The climate factor at a position. 1.0 in ultrawarm dimensions, when the rule is off,
     *  and in biomes without a special climate. */
    public static float factor(class_4538 view, class_2338 pos) {
        // Views that are not a class_1937 also get 1.0.
        if (!(view instanceof class_1937 world) || world.method_8597().comp_644() || LuminaRules.CLIMATE_FIRE.off(world)) return 1.0F;

        class_6880<class_1959> entry = world.method_23753(pos);
        class_1959 biome = entry.comp_349();

        // The cold check comes first, so a cold biome carrying one of the tags below still gets
        // 0.25. Only biomes that are neither cold nor tagged can reach 2.5.
        if (biome.method_8712() < 0.15F) return RealismConfig.FIRE_SPREAD_COLD; // cold biomes
        if (entry.method_40220(class_6908.field_36516) || entry.method_40220(class_6908.field_37391)) return RealismConfig.FIRE_SPREAD_WET;
        if (!biome.method_48163()) return RealismConfig.FIRE_SPREAD_DRY;
        return 1.0F;
    }
}
