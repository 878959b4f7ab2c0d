package net.minecraft;

/** Stand-in for Minecraft's WorldView. */
public interface class_4538 extends class_1920, class_1941 {
    class_2791 method_8392(int chunkX, int chunkZ); // getChunk
    default class_2791 method_22350(class_2338 pos) { return method_8392(pos.method_10263() >> 4, pos.method_10260() >> 4); } // getChunk
    default boolean method_8393(int chunkX, int chunkZ) { return true; } // isChunkLoaded (every column is available in the stand-in world)
    default boolean method_22340(class_2338 pos) { return method_8393(pos.method_10263() >> 4, pos.method_10260() >> 4); } // isChunkLoaded
    boolean method_8608(); // isClient
    class_2874 method_8597(); // getDimension
    class_5455 method_30349(); // getRegistryManager
    class_6880<class_1959> method_23753(class_2338 pos); // getBiome
    int method_8615(); // getSeaLevel
    default boolean method_22347(class_2338 pos) { return method_8320(pos).method_26215(); } // isAir
    default int method_8624(class_2902.class_2903 type, int x, int z) { // getTopY
        return method_8392(x >> 4, z >> 4).method_12005(type, x & 15, z & 15) + 1;
    }
    default class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) { // getTopPosition
        return new class_2338(pos.method_10263(), method_8624(type, pos.method_10263(), pos.method_10260()), pos.method_10260());
    }
    @Override default int method_31607() { return method_8597().minY(); } // getBottomY
    @Override default int method_31605() { return method_8597().height(); } // getHeight
    @Override default int method_23752(class_2338 pos, class_6539 resolver) { // getColor
        return resolver.getColor(method_23753(pos).comp_349(), pos.method_10263(), pos.method_10260());
    }
    /**
     * Always 0 here, so the light level lookup below applies no sky darkening, whereas in
     * Minecraft each world supplies its own ambient darkness.
     */
    default int method_8594() { return 0; } // getAmbientDarkness
    default int method_22339(class_2338 pos) { return method_22335(pos, method_8594()); } // getLightLevel
    default boolean method_8585(class_2338 pos) { return method_8316(pos).method_15767(class_3486.field_15517); } // isWater
}
