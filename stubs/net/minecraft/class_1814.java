package net.minecraft;

/** Stand-in for Minecraft's Rarity. */
public enum class_1814 implements class_3542 {
    field_8906("common", class_124.field_1068), field_8907("uncommon", class_124.field_1054), field_8903("rare", class_124.field_1075), field_8904("epic", class_124.field_1076);

    public static final com.mojang.serialization.Codec<class_1814> CODEC = class_3542.method_28140(class_1814::values);
    private final String name;
    private final class_124 formatting;
    class_1814(String name, class_124 formatting) { this.name = name; this.formatting = formatting; }
    public class_124 method_58413() { return formatting; } // getFormatting
    @Override public String method_15434() { return name; }
}
