package net.minecraft;

/** Stand-in for Minecraft's EntityRendererFactory. */
@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    /** Stand-in for Minecraft's EntityRendererFactory.Context. */
    class class_5618 {
        /**
         * Unlike the game's Context, this one holds only these two of its parts.
         */
        private final class_5599 modelLoader;
        private final class_918 itemRenderer;

        public class_5618(class_5599 modelLoader, class_918 itemRenderer) { this.modelLoader = modelLoader; this.itemRenderer = itemRenderer; }
        public class_5599 method_32170() { return modelLoader; } // getModelLoader
        public class_918 method_32168() { return itemRenderer; } // getItemRenderer
    }
}
