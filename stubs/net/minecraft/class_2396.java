package net.minecraft;

/** Stand-in for Minecraft's ParticleType. */
public abstract class class_2396<T extends class_2394> {
    private final boolean alwaysShow;
    protected class_2396(boolean alwaysShow) { this.alwaysShow = alwaysShow; }
    public boolean method_10299() { return alwaysShow; } // shouldAlwaysSpawn
    @Override public String toString() { class_2960 id = class_7923.field_41180.method_10221(this); return id == null ? super.toString() : id.toString(); }
}
