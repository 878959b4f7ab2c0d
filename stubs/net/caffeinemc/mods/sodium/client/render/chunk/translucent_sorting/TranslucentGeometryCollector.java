package net.caffeinemc.mods.sodium.client.render.chunk.translucent_sorting;

/** Stand-in for Sodium's TranslucentGeometryCollector. */
public class TranslucentGeometryCollector {
}
