package net.minecraft;

/** Stand-in for Minecraft's TexturedModelData: model data with its texture size; builds the model part tree. */
public class class_5607 {
    private final class_5609 data;
    private final int textureWidth, textureHeight;

    private class_5607(class_5609 data, int textureWidth, int textureHeight) {
        this.data = data; this.textureWidth = textureWidth; this.textureHeight = textureHeight;
    }
    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) { // of
        return new class_5607(data, textureWidth, textureHeight);
    }
    public class_630 method_32109() { // createModel
        class_630 root = new class_630("root", null);
        data.parts.forEach((name, box) -> root.children.put(name, new class_630(name, box)));
        return root;
    }
}
