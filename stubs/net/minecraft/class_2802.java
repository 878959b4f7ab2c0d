package net.minecraft;

/** Stand-in for Minecraft's ChunkManager. */
public abstract class class_2802 implements AutoCloseable {
    public abstract class_2818 method_21730(int chunkX, int chunkZ); // getWorldChunk
    public abstract class_1922 method_16399(); // getWorld
    /**
     * Always true in this stub, unlike the game, which checks whether the chunk is loaded.
     */
    public boolean method_12123(int chunkX, int chunkZ) { return true; } // isChunkLoaded
    @Override public void close() { }
}
