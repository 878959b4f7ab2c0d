package net.minecraft;

/** Stand-in for Minecraft's LootContextTypes. */
public class class_173 {
    /**
     * Omits optional parameters that Minecraft allows.
     */
    public static final class_176 field_1172 = new class_176(java.util.Set.of(class_181.field_1224, class_181.field_24424, class_181.field_1229)); // BLOCK
    public static final class_176 field_1173 = new class_176(java.util.Set.of(class_181.field_1226, class_181.field_24424, class_181.field_1231)); // ENTITY
}
