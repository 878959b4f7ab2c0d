package net.minecraft;

import java.util.function.Predicate;

/** Stand-in for Minecraft's Heightmap. */
public class class_2902 {
    /** Stand-in for Minecraft's Heightmap.Type. */
    public static enum class_2903 implements class_3542 {
        field_13194("WORLD_SURFACE_WG", s -> !s.method_26215()), field_13202("WORLD_SURFACE", s -> !s.method_26215()),
        field_13195("OCEAN_FLOOR_WG", class_2680::method_51366), field_13200("OCEAN_FLOOR", class_2680::method_51366),
        field_13197("MOTION_BLOCKING", s -> s.method_51366() || !s.method_26227().method_15769()),
        field_13203("MOTION_BLOCKING_NO_LEAVES", s -> (s.method_51366() || !s.method_26227().method_15769()) && !(s.method_26204() instanceof class_2397));
        private final String id;
        private final Predicate<class_2680> predicate;
        class_2903(String id, Predicate<class_2680> p) { this.id = id; this.predicate = p; }
        public Predicate<class_2680> method_16402() { return predicate; } // getBlockPredicate
        @Override public String method_15434() { return id; }
    }
}
