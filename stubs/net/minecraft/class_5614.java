package net.minecraft;

/** Stand-in for Minecraft's BlockEntityRendererFactory. */
public interface class_5614<T extends class_2586> {
    /** Stand-in for Minecraft's BlockEntityRendererFactory.Context. */
    public static class class_5615 {
        public class_776 method_32141() { return null; } // getRenderManager
        public class_918 method_43335() { return null; } // getItemRenderer
        public class_5615() {}
    }
}
