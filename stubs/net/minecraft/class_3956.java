package net.minecraft;

/** Stand-in for Minecraft's RecipeType. */
public interface class_3956<T extends class_1860<?>> {
    class_3956<class_3955> field_17545 = method_17726("crafting"); // CRAFTING
    class_3956<class_3861> field_17546 = method_17726("smelting"); // SMELTING
    class_3956<class_3859> field_17547 = method_17726("blasting"); // BLASTING
    class_3956<class_3862> field_17548 = method_17726("smoking"); // SMOKING
    class_3956<class_3920> field_17549 = method_17726("campfire_cooking"); // CAMPFIRE_COOKING
    class_3956<class_3975> field_17641 = method_17726("stonecutting"); // STONECUTTING

    static <T extends class_1860<?>> class_3956<T> method_17726(String id) { // register
        return class_2378.method_10230(class_7923.field_41188, class_2960.method_60656(id), new class_3956<T>() {
            @Override public String toString() { return id; }
        });
    }
}
