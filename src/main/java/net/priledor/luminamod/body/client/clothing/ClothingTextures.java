package net.priledor.luminamod.body.client.clothing;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Maps a worn item to its shell texture by convention: the item's own path under
 * {@code textures/clothing/}.
 */
public final class ClothingTextures {

    private static final Map<class_1792, class_2960> CACHE = new HashMap<>();

    private ClothingTextures() {}

    /** The shell for a worn item, or {@code null} when there is nothing to draw. */
    public static class_2960 of(class_1799 stack) {
        class_1792 item = stack.method_7909();
        // computeIfAbsent stores no null result, so items with no texture are resolved again on
        // every call.
        return CACHE.computeIfAbsent(item, ClothingTextures::resolve);
    }

    private static class_2960 resolve(class_1792 item) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        // Only this mod's own items have shell textures.
        if (!id.method_12836().equals("luminamod")) {
            return null;
        }
        // For example, item luminamod:wool_coat maps to luminamod:textures/clothing/wool_coat.png.
        return class_2960.method_60655("luminamod",
                "textures/clothing/" + id.method_12832() + ".png");
    }
}
