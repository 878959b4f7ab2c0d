package net.caffeinemc.mods.sodium.client.render.chunk.compile;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Sodium's ChunkBuildBuffers: the lines written while building one chunk section. */
public class ChunkBuildBuffers {
    public final List<String> lines = new ArrayList<>();
}
