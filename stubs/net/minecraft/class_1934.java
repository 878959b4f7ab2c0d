package net.minecraft;

/** Stand-in for Minecraft's GameMode. */
public enum class_1934 implements class_3542 {
    field_9215("survival"), field_9220("creative"), field_9216("adventure"), field_9219("spectator"); // SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
    private final String id;
    class_1934(String id) { this.id = id; }
    public int method_8379() { return ordinal(); } // getId
    public String method_8381() { return id; } // getName (id)
    public boolean method_8386() { return this == field_9215 || this == field_9216; } // isSurvivalLike
    public boolean method_8388() { return this == field_9216 || this == field_9219; } // isBlockBreakingRestricted
    public static class_1934 method_8384(int id) { return id >= 0 && id < values().length ? values()[id] : field_9215; } // byId
    public static class_1934 method_8385(String id) { for (class_1934 m : values()) if (m.id.equals(id)) return m; return field_9215; } // byName
    @Override public String method_15434() { return id; }
}
