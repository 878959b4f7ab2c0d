package net.minecraft;

/** Stand-in for Minecraft's BlockEntityRendererFactory. */
@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 context);

    /** Stand-in for Minecraft's BlockEntityRendererFactory.Context. */
    class class_5615 {
        private final class_776 renderManager;
        private final class_918 itemRenderer;

        /**
         * Minecraft's context also holds dispatchers and more; this stub keeps only these two.
         */
        public class_5615(class_776 renderManager, class_918 itemRenderer) { this.renderManager = renderManager; this.itemRenderer = itemRenderer; }
        public class_776 method_32141() { return renderManager; } // getRenderManager
        public class_918 method_43335() { return itemRenderer; } // getItemRenderer
    }
}
