package net.caffeinemc.mods.sodium.client.world;

import net.minecraft.class_1920;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3610;

/** Stand-in for Sodium's LevelSlice: the view of the world a chunk section is built from. */
public class LevelSlice implements class_1920 {
    private final class_1937 world;

    /**
     * Every read goes straight to the live world here, while Sodium's LevelSlice reads section
     * data copied before the build.
     */
    public LevelSlice(class_1937 world) { this.world = world; }
    @Override public class_2680 method_8320(class_2338 pos) { return world.method_8320(pos); }
    @Override public class_3610 method_8316(class_2338 pos) { return world.method_8320(pos).method_26227(); }
    @Override public class_2586 method_8321(class_2338 pos) { return world.method_8321(pos); }
    @Override public int method_31605() { return world.method_31605(); } // getHeight
    @Override public int method_31607() { return world.method_31607(); } // getBottomY
    @Override public net.minecraft.class_3568 method_22336() { return world.method_22336(); } // getLightingProvider
    @Override public int method_23752(class_2338 pos, net.minecraft.class_6539 resolver) { return world.method_23752(pos, resolver); } // getColor
}
