package net.minecraft;

/** Stand-in for Minecraft's RecipeCategory. */
public enum class_7800 {
    field_40634("building_blocks"), field_40642("misc"); // BUILDING_BLOCKS, MISC
    private final String name;
    class_7800(String name) { this.name = name; }
    public String method_46203() { return name; } // getName
}
